/*
 * Carries one employment-sector entry parsed by Gson; the annotated keys fix the JSON names, so
 * renaming a property keeps the wire format.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class EmploymentSector(
    @JsonFieldName("value")
    val value : String?,
    @JsonFieldName("classification")
    val classification :String?,
    @JsonFieldName("source")
    val source: String?,
    @JsonFieldName("lastupdated")
    val lastupdated : String?
) : Serializable
