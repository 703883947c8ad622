/*
 * Describes one SKU: its display order, price, image, name and link, with an optional brand.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * Every property must be passed, because none has a default, and linkUrl, labelId and picId cannot
 * be null.
 */
data class InspirationSku(
    val displayOrder: Int?,
    val merchantBrand: InspirationMerchantBrand?,
    val productPrice: String?,
    val skuImageUrl: String?,
    var skuName: String?,
    var linkUrl: String,
    var labelId: String,
    var picId: String

) : Serializable
