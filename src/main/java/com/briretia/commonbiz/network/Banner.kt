/*
 * A Serializable banner record whose fields bind to JSON keys of the same names through Gson's
 * SerializedName annotation, imported under an alias.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import kotlin.jvm.Transient
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * location is the one mutable field and is transient, so Java serialization and Gson's default
 * settings skip it; it must be assigned in code after parsing.
 */
data class Banner(
    @JsonFieldName("actionUrl")
    val actionUrl: String,
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("sourceType")
    val sourceType: String,
    @JsonFieldName("sourceUrl")
    val sourceUrl: String,
    @Transient
    var location: String?
) : Serializable
