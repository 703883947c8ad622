/*
 * Holds one order's amounts, vouchers, bills, merchant and plan data; every field is read-only
 * except plans and loanAgreementUrl, which callers can replace after the object is built.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep

@Keep
data class OrderPlan(
    val appliedVoucherCount: Int,
    val appliedVoucherUserRecordIds: List<String>,
    val appliedAtomePlusPoints: Int,
    val bills: List<Bill>,
    val creatTime: Long,
    val currency: String,
    val loanAmount: String,
    val merchantInfo: MerchantInfo,
    val orderAmount: String,
    val paymentId: String,
    val paymentPromoCode: String?,
    val confirmationPageIssueSuccess: String?,
    val promoMessage: PromoMessage?,
    val userId: String,
    val voucherDiscount: String,
    val loanAgreementParam: String?,
    val atomePlusInfo: AtomePlusPayInfo?,
    val atomePlusDiscount: String?,
    var plans: List<PaymentPlan>,
    val completePaymentPromo: String?,
    var loanAgreementUrl: String?,
    val toast: String?

)
