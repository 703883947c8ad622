/*
 * Carries one profile attribute's value, together with its code, description and source metadata.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Gson therefore leaves
 * keys missing from the JSON as the empty string, while an explicit JSON null still yields null.
 */
data class MyInfoAttribute(
    @JsonFieldName("lastupdated")
    val lastupdated: String? = "",
    @JsonFieldName("source")
    val source: String? = "",
    @JsonFieldName("classification")
    val classification: String? = "",
    @JsonFieldName("code")
    val code: String? = "",
    @JsonFieldName("desc")
    val desc: String? = "",
    @JsonFieldName("value")
    val value: String? = ""
) : Serializable
