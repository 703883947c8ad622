/*
 * Groups setupIntentId with a result, a reason and an error message, all as strings.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class ThreeDSResultReason(
    val setupIntentId: String,
    val threeDSecureResult: String,
    val threeDSecureResultReason: String,
    val threeDSecureErrorMsg: String
) : Serializable
