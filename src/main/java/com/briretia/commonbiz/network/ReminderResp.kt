/*
 * Models a reminder response with four optional sections, each read by Gson from the JSON key
 * named on its backing field, and turns them into a map under those same keys.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonFieldName

data class ReminderResp(
    @field:JsonFieldName("message")
    val message: Message?,
    @field:JsonFieldName("voucher")
    val voucher: VoucherReminder?,
    @field:JsonFieldName("atomePlus")
    val atomePlus: AtomePlus?,
    @field:JsonFieldName("overpaidWithdraw")
    val overpaidWithdraw: OverpaidWithdraw?,
) : Serializable {
    /**
     * All four keys are always put, so an absent section shows up as a key mapped to null, not a
     * missing key; present sections become nested maps.
     */
    fun convertToMap(): Map<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            put("message", message?.convertToMap())
            put("voucher", voucher?.convertToMap())
            put("atomePlus", atomePlus?.convertToMap())
            put("overpaidWithdraw", overpaidWithdraw?.convertToMap())
        }
    }
}
