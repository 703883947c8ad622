/*
 * Result of applying a promotion to a payment, giving the original amount, total discount and
 * final amount as strings with their currency, the bills, and optional vouchers, promo code,
 * points and cashback.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep

@Keep
data class ApplyPromotionResp(
        val paymentId: String,
        val selectedVoucherUserRecordIds: List<String>?,
        val selectedAtomePlusPoints: Int?,
        val originalAmount: String,
        val totalDiscount: String,
        val currency: String,
        val amount: String,
        val bills: List<Bill>,
        val vouchers: List<Voucher>?,
        val promoCode: PromoCode?,
        val cashBackAmount: String?,
        val atomePlusInfo: AtomePlusInfo?
)
