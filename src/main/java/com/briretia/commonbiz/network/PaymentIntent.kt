/*
 * Holds a payment intent; clientSecret and paymentMethodId may be null, other fields are required.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentIntent(
    val status: String,
    val chargeId: String,
    val clientSecret: String?,
    val paymentMethodType: String,
    val paymentMethodId: String?,
    val paymentReferenceId: String
) : Serializable
