/*
 * Carries one trigger code; @Keep marks the class to survive code shrinking.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep

@Keep
data class ClaimVoucherReq(
    val triggerCode: String
)
