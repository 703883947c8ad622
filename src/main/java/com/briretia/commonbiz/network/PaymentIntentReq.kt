/*
 * Pairs a required aaclubPaymentInstrumentId with an optional payment method type.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentIntentReq(
    val aaclubPaymentInstrumentId: String,
    val paymentMethodType: String?
) : Serializable
