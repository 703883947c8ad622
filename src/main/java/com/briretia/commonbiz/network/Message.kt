/*
 * Gson-mapped pair of message counts that convertToMap copies into a mutable map.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonFieldName

data class Message(
    @JsonFieldName(value = "count") var count: Int?,
    @JsonFieldName(value = "totalCount") var totalCount: Int?
) : Serializable {
    /**
     * Keys match the JSON names; null counts are kept as null entries.
     */
    fun convertToMap() =
        mutableMapOf<String, Any?>().also {
            it["count"] = count
            it["totalCount"] = totalCount
        }
}
