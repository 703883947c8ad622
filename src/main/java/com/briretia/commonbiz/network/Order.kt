/*
 * Holds one order's loan, billing, merchant and payment fields as an immutable data class, with
 * two helpers that turn nullable counters into yes/no flags.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class and its members, so lookups by
 * field name keep matching.
 */
@Keep
data class Order(
    val amountString: String?,
    val bills: List<Bill>?,
    val createTime: Long?,
    val currency: String,
    val daysPastDue: Int,
    val expireTime: Long?,
    val id: String,
    val loanAmount: String,
    val loanId: String,
    val loanStatus: String,
    val merchant: MerchantInfo,
    val merchantId: String,
    val nextDueAmount: Double,
    val nextDueDateTime: Long,
    val nextDueSeq: Int,
    val status: String,
    val tenor: Int,
    val userId: String,
    val voucherDiscount: String?,
    val appliedVoucherCount: Int?,
    val appliedAtomePlusPoints: Int?,
    val merchantActionUrl: String?,
    val newAddress: Boolean?,
    val repayInAdvanceDays: Int?,
    val canRepayInAdvance: Boolean?,
    val loanAgreementParam: String?,
    val atomePlusInfo: AtomePlusPayInfo?,
    val atomePlusDiscount: String?,
    val clientSecret: String?,
    val svReferenceId: String?,
    val revokeReason: String?,
    val totalAmount: String?,
    val processingFee: String?,
    val payableAmount: String?,
    val payableAmountDecimal: Double?,
    val firstOrder: Boolean?
) {
    /**
     * A null count is treated as 0, so this is true only for a count of 1 or more; null, 0 or
     * negatives give false.
     */
    fun appliedVoucher(): Boolean {
        return (appliedVoucherCount ?: 0) > 0
    }

    /**
     * Same rule for points: null counts as 0, so 5 gives true and null gives false.
     */
    fun appliedAtomePlus(): Boolean {
        return (appliedAtomePlusPoints ?: 0) > 0
    }
}
