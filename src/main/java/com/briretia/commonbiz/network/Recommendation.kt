/*
 * Groups optional banners and an optional merchant brand under a required type string, each mapped
 * to a JSON key of the same name.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

data class Recommendation(
    @c_2("banners")
    val banners: List<Banner>?,
    @c_2("merchantBrand")
    val merchantBrand: MerchantBrand?,
    @c_2("type")
    val type: String
) : Serializable
