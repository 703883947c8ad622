/*
 * Payment confirmation request; only voucherUserRecordIds and paymentMethodType may be null, and
 * @Keep holds its names through code shrinking.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep

@Keep
data class ConfirmPaymentReq(
    val paymentId: String,
    val productId: String,
    val voucherUserRecordIds: List<String>?,
    val atomePlusPoints: Int,
    val aaclubPaymentInstrumentId: String,
    val paymentMethodType: String?
)
