/*
 * Wraps a single optional string mapped to the JSON key value.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Built in Kotlin without an argument, value is an empty string.
 */
data class ValueMap(
    @field:c_2("value")
    val value: String? = ""
) : Serializable
