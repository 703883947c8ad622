/*
 * A serializable promotion whose amount, currency and type are all nullable strings; the c_2
 * annotations bind each JSON key to the field of the same name.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

data class Promo(
    @c_2("amount")
    val amount: String?,
    @c_2("currency")
    val currency: String?,
    @c_2("type")
    val type: String?
):Serializable
