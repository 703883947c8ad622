/*
 * Serializable request for adding a bank card; setAsDefault, agent and extra have no default
 * values.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class AddBankCardReq(
    val setAsDefault: Boolean,
    val paymentMethodId: String? = null,
    val clientSecret: String? = null,
    val agent: String,
    val extra: BankCardInfo?,
    val frontendRedirectUrl: String? = null
) : Serializable
