/*
 * Gson-mapped phone number split into prefix, area code and number, each a ValueMap, plus string
 * metadata.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The metadata strings default to empty when a Kotlin constructor call omits them.
 */
data class MobileNo(
    @JsonFieldName(value = "prefix") val prefix: ValueMap?,
    @JsonFieldName(value = "areacode") val areacode: ValueMap?,
    @JsonFieldName(value = "nbr") val nbr: ValueMap?,
    @JsonFieldName(value = "lastupdated") val lastupdated: String? = "",
    @JsonFieldName(value = "source") val source: String? = "",
    @JsonFieldName(value = "classification") val classification: String? = ""
) : Serializable
