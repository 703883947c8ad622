/*
 * Request for applying a promotion to a payment, where only paymentId and operation are required
 * and every other field defaults to null when left out.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep

@Keep
data class ApplyPromotionReq(
    val paymentId: String,
    val operation: String,
    val selectedVoucherUserRecordIds: List<String>? = null,
    val promoCode: String? = null,
    val atomePlusPoints: Int? = null,
    val paymentMethodType: String? = null,
    val aaclubPaymentInstrumentId: String? = null
)
