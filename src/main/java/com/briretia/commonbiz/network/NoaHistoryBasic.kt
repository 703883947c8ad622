/*
 * Holds a history record that Gson fills from JSON; every field is nullable, so a missing key
 * leaves null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

data class NoaHistoryBasic(
    @c_2("classification")
    val classification: String?,
    @c_2("source")
    val source: String?,
    @c_2("lastupdated")
    val lastupdated: String?,
    @c_2("noas")
    val noas: List<Noas>?,
) : Serializable
