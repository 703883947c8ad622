/*
 * Country code and description, read from the JSON keys code and desc; both may be null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class Country(

    @field: JsonFieldName("code")
    val code: String?,

    @field: JsonFieldName("desc")
    val desc: String?
) : Serializable
