/*
 * Holds a nullable points total, read from the JSON key totalPoints, and can copy it into a
 * one-entry map.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

data class AtomePlus(
    @c_2("totalPoints") val totalPoints: Int?,
) : Serializable {
    fun convertToMap(): Map<String, Any?> {
        return LinkedHashMap<String, Any?>().apply {
            put("totalPoints", totalPoints)
        }
    }
}
