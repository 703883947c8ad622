/*
 * A serializable request that ties an order and its bill ids to a payment instrument, with an
 * optional method type.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PrePaymentIntentReq(
    val aaclubPaymentInstrumentId: String,
    val orderId: String,
    val billIds: List<String>,
    val paymentMethodType:String?
) : Serializable
