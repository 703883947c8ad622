/*
 * Holds app-wide settings read from JSON. Each field's JSON key is set through Gson's
 * SerializedName annotation, imported under the alias c_2.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class GlobalConfig(
    @c_2("CURRENCY") val currency: String,
    @c_2("NUMBER_OF_INSTALLMENTS") val numberOfInstallments: Int,
    @c_2("MIN_SPEND") val minSpend: Double,
    @c_2("abTest") val abTest: Map<String, String>?,
    @c_2("appVersion") val appVersion: AppVersion?,
    @c_2("showMerchants") val showMerchants: Boolean,
    @c_2("addCardDeduction") val addCardDeduction: String?,
    @c_2("barcodePayment") val barcodePayment: Boolean?,
    @c_2("myinfoEnable") val myinfoEnable: Boolean?,
    @c_2("appConfig") val appConfig: AppConfig?
) : Serializable {

    /**
     * The map uses camel-case keys. It leaves out barcodePayment, myinfoEnable and appConfig, and
     * puts appVersion in as its own map, or null.
     */
    fun convertToMap(): Map<String, Any?> {
        return mapOf<String, Any?>(
            "currency" to currency,
            "numberOfInstallments" to numberOfInstallments,
            "minSpend" to minSpend,
            "abTest" to abTest,
            "appVersion" to appVersion?.convertToMap(),
            "showMerchants" to showMerchants,
            "addCardDeduction" to addCardDeduction
        )
    }

    fun isLoyaltyShow(): Boolean {
        // The value must equal "Branch A" exactly. If the abTest map or its "Loyalty_system" key
        // is missing, the left side is null, so the result is false.
        return abTest?.get("Loyalty_system") == "Branch A"
    }
}
