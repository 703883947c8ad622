/*
 * Payment creation request with amount, currency, merchant ID and a list of Consent entries.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep

@Keep
class CreatePaymentReq(
    val amount: Double,
    val currency: String,
    val merchantId: String,
    val consents: List<Consent>
)
