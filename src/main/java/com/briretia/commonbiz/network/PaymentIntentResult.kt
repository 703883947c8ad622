/*
 * Holds one payment intent's outcome as an immutable, Serializable value.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import java.math.BigDecimal

/**
 * Keeps the amount both as a BigDecimal and as a separate string; nothing here keeps the two in
 * step.
 */
data class PaymentIntentResult(
    val updateTime: Long,
    val amount: BigDecimal,
    val amountString: String,
    val currency: String,
    val paymentReferenceId: String,
    val status: String,
    val paymentMethod: PaymentMethod,
) : Serializable
