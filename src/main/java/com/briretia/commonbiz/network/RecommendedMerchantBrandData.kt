/*
 * Pairs an optional merchant brand with an optional type string.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class RecommendedMerchantBrandData(
    val merchantBrand: RecommendedMerchantBrand?,
    val type: String?
) : Serializable
