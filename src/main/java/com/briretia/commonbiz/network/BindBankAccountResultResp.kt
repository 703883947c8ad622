/*
 * Wraps one nullable PaymentMethodBankAccount in a serializable response object.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class BindBankAccountResultResp(
    val bank: PaymentMethodBankAccount?
) : Serializable
