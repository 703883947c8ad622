/*
 * Carries bank account status, type and icNumber with fixed Gson JSON keys, plus an ordered map
 * view of the same three fields.
 */
package com.briretia.commonbiz.user

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class BankAccountInfo(
    @field:JsonFieldName("status")
    var status: String?,
    @field:JsonFieldName("type")
    var type: String?,
    @field:JsonFieldName("icNumber")
    var icNumber: String?
) : Serializable {

    /**
     * Keys follow constructor order, and null values are kept.
     */
    fun convertToMap(): Map<String, Any?> = linkedMapOf(
        "status" to status,
        "type" to type,
        "icNumber" to icNumber
    )
}
