/*
 * Serializable record of a payment method with its bank name and card organization, each of which
 * may be null.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ApplicablePaymentMethod(
    val paymentMethod: String?,
    val bankName: String?,
    val cardOrg: String?,
) : Serializable
