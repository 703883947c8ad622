/*
 * A Serializable value holder for one bank card, with expiry kept as separate month and year
 * strings.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * Only isDefault is a var, so the default flag can change on an instance while all other fields
 * stay fixed; brand, issuer, last4 and the three redirect or reference fields may be null.
 */
data class BankCardResp(
    val agent: String,
    val brand: String?,
    val country: String,
    val expMonth: String,
    val expYear: String,
    val funding: String,
    val id: String,
    var isDefault: Boolean,
    val issuer: String?,
    val last4: String?,
    val sourceId: String,
    val threeDSRedirectUrl: String?,
    val thirdPartyRef: String?,
    val redirectHtml: String?
) : Serializable
