/*
 * Holds one order entry read from JSON by Gson, with each property bound to the key named in its
 * SerializedName annotation, and turns its two raw status strings into one display state.
 * getOrderState compares status and loanStatus against the constant names of the nested
 * ParamBillState and ParamLoanState enums and returns a BillState. Because it is Serializable, a
 * whole instance can be passed through Java serialization.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class OrdersResponseItem(
    @field:JsonFieldName("amountString")
    val amountString: String?,
    @field:JsonFieldName("bills")
    val bills: List<Bill>?,
    @field:JsonFieldName("createTime")
    val createTime: Long,
    @field:JsonFieldName("currency")
    val currency: String?,
    @field:JsonFieldName("expireTime")
    val expireTime: Long?,
    @field:JsonFieldName("id")
    val id: String?,
    @field:JsonFieldName("loanAmount")
    val loanAmount: String?,
    @field:JsonFieldName("loanId")
    val loanId: String?,
    @field:JsonFieldName("loanStatus")
    val loanStatus: String?,
    @field:JsonFieldName("merchant")
    val merchant: MerchantInfo?,
    @field:JsonFieldName("merchantId")
    val merchantId: String?,
    @field:JsonFieldName("nextDueAmountString")
    val nextDueAmountString: String?,
    @field:JsonFieldName("nextDueDateTime")
    val nextDueDateTime: Long?,
    @field:JsonFieldName("nextDueSeq")
    val nextDueSeq: Int?,
    @field:JsonFieldName("status")
    val status: String?,
    @field:JsonFieldName("tenor")
    val tenor: Int?,
    @field:JsonFieldName("userId")
    val userId: String?,
    @field:JsonFieldName("voucherDiscount")
    val voucherDiscount: String?
) : Serializable {

    // Derives the displayed state from the order status and the loan status together.
    fun getOrderState(): BillState {
        // Both strings must be non-empty before any pairing is tried, so a null or empty value on
        // either side gives UNKNOWN.
        if (status.isNullOrEmpty()) return BillState.UNKNOWN
        if (loanStatus.isNullOrEmpty()) return BillState.UNKNOWN
        // Matching uses each constant's name rather than its constructor text, so loanStatus is
        // checked against the text INITIAL here.
        if (status == ParamBillState.PENDING.name && loanStatus == ParamBillState.INITIAL.name) {
            return BillState.PENDING
        }
        // A refunded order counts as REFUNDED only while the loan is REPAID or REFUNDED; for
        // example, status REFUNDED with loanStatus ONGOING falls through to UNKNOWN.
        if (status == ParamBillState.REFUNDED.name && (loanStatus == ParamLoanState.REPAID.name || loanStatus == ParamLoanState.REFUNDED.name)){
            return BillState.REFUNDED
        }
        // Overdue wins over the partial refund, and a closed loan (REFUNDED or REPAID) is shown as
        // REPAID, not as a refund.
        if (status == ParamBillState.PARTIAL_REFUNDED.name) {
            if (loanStatus == ParamLoanState.OVERDUE.name) {
                return BillState.OVERDUE
            } else if (loanStatus == ParamLoanState.ONGOING.name) {
                return BillState.PARTIAL_REFUNDED
            } else if (loanStatus == ParamLoanState.REFUNDED.name || loanStatus == ParamLoanState.REPAID.name) {
                return BillState.REPAID
            }
        }
        // Unlike the partial-refund branch, a NORMAL order with loanStatus REFUNDED matches
        // nothing here and ends as UNKNOWN.
        if (status == ParamBillState.NORMAL.name) {
            if (loanStatus == ParamLoanState.OVERDUE.name) {
                return BillState.OVERDUE
            } else if (loanStatus == ParamLoanState.ONGOING.name) {
                return BillState.ONGOING
            } else if (loanStatus == ParamLoanState.REPAID.name) {
                return BillState.REPAID
            }
        }
        // Any pairing not listed above, including text that differs in letter case, lands here.
        return BillState.UNKNOWN
    }

    enum class BillState {
        UNKNOWN, PENDING, REFUNDED, OVERDUE, PARTIAL_REFUNDED, REPAID, ONGOING
    }

    enum class ParamBillState(stateName: String) {
        NORMAL("NORMAL"),
        PENDING("PENDING"),
        REFUNDED("REFUNDED"),
        PARTIAL_REFUNDED("PARTIAL_REFUNDED"),
        INITIAL("INITIAL"),
        UNKNOWN("nil");

        fun getName(): String = name
    }

    enum class ParamLoanState(stateName: String) {
        ONGOING("ONGOING"),
        INITIAL("INITIAL"),
        REFUNDED("REFUNDED"),
        REPAID("REPAID"),
        OVERDUE("OVERDUE"),
        REVOKED("REVOKED");

        fun getName(): String = name
    }
}
