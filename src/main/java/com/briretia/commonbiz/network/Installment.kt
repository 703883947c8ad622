/*
 * Describes one installment: outstanding amount, late fee, discount, waiver result, expiry,
 * sequence and currency.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import java.math.BigDecimal

/**
 * The outstanding amount and the late fee each appear twice, as a nullable BigDecimal and as a
 * separate string, and nothing in this class keeps the two in agreement.
 */
data class Installment(
    val outstandingAmount: BigDecimal?,
    val outstandingAmountString: String?,
    val outstandingLateFee: BigDecimal?,
    val outstandingLateFeeString: String?,
    val couponDiscountAmount: String?,
    val outstandingAmountAfterWaiver: String?,
    val consumeExpirationTime: Long?,
    val seq: Int?,
    val currency: String?,
    val processingFee: String?
) : Serializable
