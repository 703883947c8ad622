/*
 * Describes one sellable variant mapped from JSON, with prices kept as ready-made strings and
 * optional image dimensions; every field may be null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class Sku(
    @JsonFieldName("actionUrl2")
    val actionUrl: String?,
    @JsonFieldName("currency")
    val currency: String?,
    @JsonFieldName("id")
    val id: String?,
    @JsonFieldName("name")
    val name: String?,
    @JsonFieldName("originalPriceString")
    val originalPriceString: String?,
    @JsonFieldName("profileUrl")
    val profileUrl: String?,
    @JsonFieldName("redirectUrl")
    val redirectUrl: String?,
    @JsonFieldName("sellingPricePerInstalment")
    val sellingPricePerInstalment: String?,
    @JsonFieldName("sellingPriceString")
    val sellingPriceString: String?,
    @JsonFieldName("version")
    val version: String?,
    @JsonFieldName("extra")
    val extra: String?,
    @JsonFieldName("profileWidth")
    val profileWidth: Int?,
    @JsonFieldName("profileHeight")
    val profileHeight: Int?
) : Serializable
