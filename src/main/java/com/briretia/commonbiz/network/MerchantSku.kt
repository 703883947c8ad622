/*
 * Gson-mapped, Serializable record of one merchant SKU's links, image, product id and extra data,
 * with every field nullable.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Gson fills imgUrl from either "imgUrl" or "imageUrl" in the JSON.
 */
data class MerchantSku(
    @JsonFieldName("actionUrl") val actionUrl: String?,
    @JsonFieldName(value = "imgUrl", alternate = ["imageUrl"]) val imgUrl: String?,
    @JsonFieldName("productId") val productId: String?,
    @JsonFieldName("redirectUrl") val redirectUrl: String?,
    @JsonFieldName("extra") val extra: String?,
    @JsonFieldName("version") val version: String?
) : Serializable
