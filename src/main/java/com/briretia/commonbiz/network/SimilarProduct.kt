/*
 * Nullable fields describing a related product, with its price held as a string and an optional
 * brand.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class SimilarProduct(
    val id: String?,
    val name: String?,
    val imageUrl: String?,
    val linkUrl: String?,
    val productPrice: String?,
    val merchantBrand: InspirationMerchantBrand?
) : Serializable
