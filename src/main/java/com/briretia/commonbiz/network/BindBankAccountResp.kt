/*
 * Holds nullable redirectUrl, rBankToken, eddarBank and bindAccountId values in one serializable
 * response.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class BindBankAccountResp(
    val redirectUrl: String?,
    val rBankToken: String?,
    val eddarBank: String?,
    val bindAccountId: String?
) : Serializable
