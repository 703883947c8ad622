/*
 * Holds card expiry, holder name, number and security code, plus a token that defaults to null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class GBPayCard(
    val expirationMonth: String?,
    val expirationYear: String?,
    val name: String?,
    val number: String?,
    val securityCode: String?,
    val token: String? = null
    ) : Serializable{
}
