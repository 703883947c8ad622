/*
 * Describes a payment with every field nullable: amount as both BigDecimal and text, creation time
 * as a Long, bills, merchant, contact and QR details.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import java.math.BigDecimal

data class Payment(
    val paymentId: String?,
    val amount: BigDecimal?,
    val amountString: String?,
    val bills: List<Bill>?,
    val createTime: Long?,
    val currency: String?,
    val email: String?,
    val fullName: String?,
    val merchantInfo: MerchantInfo?,
    val mobileNumber: String?,
    val qrCode: String?,
    val qrCodePath: String?,
    val redirectUrl: String?,
    val shouldApply: String?
) : Serializable
