/*
 * Holds the minimum and maximum Android version strings and their messages, filled from JSON by
 * Gson through the c_2 names, and can be flattened into a map.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

@Keep
data class AppVersion(
    @field:c_2("androidMinVersion")
    val androidMinVersion: String?,
    @field:c_2("androidMaxVersion")
    val androidMaxVersion: String?,
    @field:c_2("minVersionMessage")
    val minVersionMessage: String?,
    @field:c_2("maxVersionMessage")
    val maxVersionMessage: String?,
) : Serializable {
    /**
     * Returns a new map keyed by the same names as the JSON fields; null properties stay in as
     * null values instead of being left out.
     */
    fun convertToMap(): Map<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            put("androidMinVersion", androidMinVersion)
            put("androidMaxVersion", androidMaxVersion)
            put("minVersionMessage", minVersionMessage)
            put("maxVersionMessage", maxVersionMessage)
        }
    }
}
