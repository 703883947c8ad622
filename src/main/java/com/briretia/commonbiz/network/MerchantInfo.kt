/*
 * Holds a merchant's info for Gson, with each nullable property mapped to a JSON key of the same
 * name.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Java serialization of this class succeeds only if the Consent elements in consents are
 * Serializable too.
 */
data class MerchantInfo(
    @c_2("actionUrl")
    val actionUrl: String?,
    @c_2("id")
    val id: String?,
    @c_2("logoUrl")
    val logoUrl: String?,
    @c_2("coverUrl")
    val coverUrl: String?,
    @c_2("name")
    val name: String?,
    @c_2("consents")
    val consents: List<Consent>?,
    @c_2("customizedContractUrl")
    val customizedContractUrl: String?,
    @c_2("merchantBrandId")
    val merchantBrandId: String?,
) : Serializable
