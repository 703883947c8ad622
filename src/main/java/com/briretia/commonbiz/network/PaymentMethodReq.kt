/*
 * A serializable request value that pairs a payment method type string with
 * aaclubPaymentInstrumentId.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentMethodReq(
    val paymentMethodType: String,
    val aaclubPaymentInstrumentId: String
) : Serializable
