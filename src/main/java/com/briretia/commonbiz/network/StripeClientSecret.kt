/*
 * Holds a Stripe client secret with its payment method id and binding type, all nullable.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class StripeClientSecret(
    val clientSecret: String?,
    val paymentMethodId: String?,
    val bindingType: String?,
) : Serializable
