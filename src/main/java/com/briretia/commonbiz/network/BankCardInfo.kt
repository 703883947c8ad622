/*
 * Holder and expiry must be passed, though they may be null; card number and CVV default to null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class BankCardInfo(
    val cardholderName: String?,
    val expMonth: String?,
    val expYear: String?,
    val cardNumber: String? = null,
    val cvv2: String? = null
)  : Serializable
