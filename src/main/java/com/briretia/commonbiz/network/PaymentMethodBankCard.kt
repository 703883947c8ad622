/*
 * Serializable bank-card record with all-nullable fields: card identity, expiry as strings, and
 * 3DS redirect data.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * asDefault is a var in the constructor, so changing it changes equals and hashCode.
 */
data class PaymentMethodBankCard(
    val aaclubPaymentInstrumentId: String?,
    val agent: String?,
    var asDefault: Boolean?,
    val brand: String?,
    val country: String?,
    val expMonth: String?,
    val expYear: String?,
    val funding: String?,
    val issuer: String?,
    val last4: String?,
    val paymentMethodType: String?,
    val threeDSRedirectUrl: String?,
    val thirdPartyRef: String?,
    val redirectHtml: String?,
) : Serializable
