/*
 * Holds a voucher summary read from JSON by its serialized field names and turns it into a map for
 * passing elsewhere.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

data class VoucherReminder(
    @JsonFieldName("availableCount")
    val availableCount: Int?,
    @JsonFieldName("historyCount")
    val historyCount: Int?,
    @JsonFieldName("hasNew")
    val hasNew: Boolean?
) : Serializable {
    /**
     * Map keys match the JSON field names, and null fields stay in the map as null values.
     */
    fun convertToMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        result["availableCount"] = availableCount
        result["historyCount"] = historyCount
        result["hasNew"] = hasNew
        return result
    }
}
