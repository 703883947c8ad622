/*
 * Serializable bank-account record whose fields are all nullable; only asDefault can be reassigned
 * after construction.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentMethodBankAccount(
    val aaclubPaymentInstrumentId: String?,
    var asDefault: Boolean?,
    val bankCode: String?,
    val bankLogoUrl: String?,
    val bankName: String?,
    val maskedAccountNo: String?,
    val paymentMethodType: String?,
) : Serializable
