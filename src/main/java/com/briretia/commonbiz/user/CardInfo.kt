/*
 * Wraps one optional card status, defaulting to null, read by Gson under "status".
 */
package com.briretia.commonbiz.user

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class CardInfo(
    @field:JsonFieldName("status")
    var status: String? = null
) : Serializable {
    /**
     * The key is present even when status is null.
     */
    fun convertToMap(): Map<String, Any?> = linkedMapOf(
        "status" to status
    )
}
