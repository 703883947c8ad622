/*
 * Serializable id-and-name pair for a merchant brand, where both values are non-null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class ApplicableMerchantBrands(
    val id: String,
    val name: String,
) : Serializable
