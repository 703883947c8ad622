/*
 * A serializable plan for a product over a tenor, with the membership fee as a Double, the other
 * amounts as strings, and its bills.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentPlan(
    val productId: String,
    val tenor: Int,
    val membershipFee: Double,
    val totalAmount: String,
    val payableAmount: String,
    val processingFeeMsg: String?,
    val bills: List<Bill>
) : Serializable
