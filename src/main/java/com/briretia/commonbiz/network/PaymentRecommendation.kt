/*
 * A serializable list of recommended merchant brands with a title; either field may be null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentRecommendation(val recommendations: List<RecommendedMerchantBrandData>?, val title: String?) : Serializable
