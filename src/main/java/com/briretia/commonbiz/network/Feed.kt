/*
 * Describes one feed section as a type string plus optional categories, deal block, banners and
 * merchant brands, which Gson maps from the annotated JSON keys.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class Feed(
    @JsonFieldName("type")
    val type: String,
    @JsonFieldName("categories")
    val categories: List<Category>?,
    @JsonFieldName("dealBlock")
    val dealBlock: DealBlock?,
    @JsonFieldName("banners")
    val banners: List<Banner>?,
    @JsonFieldName("merchantBrands")
    val merchantBrands: List<MerchantBrand>?,
) : Serializable
