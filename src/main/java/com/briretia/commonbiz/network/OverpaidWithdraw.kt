/*
 * Carries an overpaid balance, its currency and a display flag, and flattens them into a map.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

data class OverpaidWithdraw(
    @c_2("displayEntry")
    val displayEntry: Boolean = false,
    @c_2("balance")
    val balance: String?,
    @c_2("currency")
    val currency: String?,
) : Serializable {
    /**
     * Keys match the JSON names; null values stay as entries.
     */
    fun convertToMap(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        map["displayEntry"] = displayEntry
        map["balance"] = balance
        map["currency"] = currency
        return map
    }
}
