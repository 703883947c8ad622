/*
 * Holds an overdue summary: the overdue orders plus amounts kept both as BigDecimal values and as
 * strings. Every field is nullable, and none has a SerializedName annotation, so JSON mapped by
 * name uses the property names as keys.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import java.math.BigDecimal

data class OverdueInfo(
    val currency: String?,
    val orders: List<OverdueOrder>?,
    val outstandingInstallmentAmount: BigDecimal?,
    val outstandingInstallmentAmountString: String?,
    val outstandingLateFee: BigDecimal?,
    val outstandingLateFeeString: String?,
    val totalCharge: BigDecimal?,
    val totalChargeString: String?,
    val totalChargeAfterWaiver: String?,
    val totalCouponDiscountAmount: String?,
    val earliestExpirationTime: Long?,
    val userId: String?,
    val overdueRepaymentReferenceId: String?,
    val processingFee: String?
) : Serializable
