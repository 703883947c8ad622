/*
 * Single consent item with its text and flags for required, default-agreed and agreed states.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep

@Keep
data class Consent(
    val consentId: String,
    val content: String,
    val required: Boolean,
    val defaultAgreed: Boolean,
    val agreed: Boolean,
)
