/*
 * Holds a card and an optional bank account as a serializable payment method, and turns them into
 * a map whose keys keep insertion order.
 */
package com.briretia.commonbiz.network

import com.briretia.commonbiz.user.BankAccountInfo
import com.briretia.commonbiz.user.CardInfo
import java.io.Serializable

data class PaymentMethodInfo(
    val cardInfo: CardInfo,
    val bankAccountInfo: BankAccountInfo?,
    val applePayInfo: Any? = null
) : Serializable {
    /**
     * applePayInfo is never put in the map. A null bank account still adds a bankAccountInfo key
     * with a null value.
     */
    fun convertToMap(): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        map["cardInfo"] = cardInfo.convertToMap()
        map["bankAccountInfo"] = bankAccountInfo?.convertToMap()
        return map
    }
}
