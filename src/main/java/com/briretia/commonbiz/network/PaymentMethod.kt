/*
 * Names a payment method by type, with optional card or bank-account details.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentMethod(
    val type: String,
    val card: BankCardResp?,
    val bankAccountInfo: BankAccount?,
) : Serializable
