/*
 * Pairs a required SKUId with an optional model extras string and model version.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class ObserveMerchantSku(
    val SKUId: String,
    val modelExtras: String?,
    val modelVersion: String?
) : Serializable
