/*
 * Serializable overdue order: merchant details and installments, every field nullable.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class OverdueOrder(
    val installments: List<Installment>?,
    val merchantName: String?,
    val merchantProfilePhotoUrl: String?,
    val orderId: String?
) : Serializable
