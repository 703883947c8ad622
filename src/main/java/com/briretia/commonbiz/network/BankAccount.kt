/*
 * Bank account with a masked number and bank details; only asDefault can change after creation.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class BankAccount(
    val bankAccountId: String?,
    val maskedAccountNo: String?,
    val bankCode: String?,
    val bankName: String?,
    val bankLogoUrl: String?,
    var asDefault: Boolean?,
) : Serializable
