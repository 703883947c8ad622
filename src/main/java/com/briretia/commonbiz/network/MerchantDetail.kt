/*
 * Carries a merchant's details as read by Gson, with each property bound to a JSON key through the
 * aliased SerializedName annotation; every field is nullable, so any key may be missing.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * actionUrl is filled from the actionUrl2 key, not actionUrl; every other property uses its own
 * name as its key.
 */
data class MerchantDetail(
    @c_2("actionUrl2")
    val actionUrl: String?,
    @c_2("category")
    val category: String?,
    @c_2("categoryName")
    val categoryName: String?,
    @c_2("displayName")
    val displayName: String?,
    @c_2("id")
    val id: String?,
    @c_2("imageUrl")
    val imageUrl: String?,
    @c_2("merchantDescription")
    val merchantDescription: String?,
    @c_2("merchantLogoUrl")
    val merchantLogoUrl: String?,
    @c_2("redirectUrl")
    val redirectUrl: String?,
    @c_2("vouchers")
    val vouchers: List<Voucher>?,
    @c_2("isFavorite")
    val isFavorite: Boolean?,
    @c_2("cashbackInfo")
    val cashbackInfo: String?,
    @c_2("version")
    val version: String?,
    @c_2("extra")
    val extra: String?,
) : Serializable
