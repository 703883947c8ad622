/*
 * Models a registered address parsed by Gson. The full address and its metadata are plain strings,
 * while block, building, floor, postal, street and unit are each wrapped in a ValueMap, and the
 * country in a Country.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Any part absent from the JSON stays null, so check each part before assembling an address from
 * it.
 */
data class MyInfoAddress(
    @JsonFieldName("address")
    val address: String?,
    @JsonFieldName("block")
    val block: ValueMap?,
    @JsonFieldName("building")
    val building: ValueMap?,
    @JsonFieldName("classification")
    val classification: String?,
    @JsonFieldName("country")
    val country: Country?,
    @JsonFieldName("floor")
    val floor: ValueMap?,
    @JsonFieldName("lastupdated")
    val lastupdated: String?,
    @JsonFieldName("postal")
    val postal: ValueMap?,
    @JsonFieldName("source")
    val source: String?,
    @JsonFieldName("street")
    val street: ValueMap?,
    @JsonFieldName("type")
    val type: String?,
    @JsonFieldName("unit")
    val unit: ValueMap?
) : Serializable
