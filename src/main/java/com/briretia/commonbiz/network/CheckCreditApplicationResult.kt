/*
 * Credit order status string with an optional popup message text.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class CheckCreditApplicationResult(
    val creditOrderStatus: String,
    val popUpMessage: String?
) : Serializable
