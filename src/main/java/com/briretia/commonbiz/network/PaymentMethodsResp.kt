/*
 * Carries the saved bank accounts and cards as serializable lists, either of which may be null,
 * and checks whether any of them is the default.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentMethodsResp(
    val bankAccounts: List<PaymentMethodBankAccount>?,
    val cards: List<PaymentMethodBankCard>?
) : Serializable {
    /**
     * Cards are checked before bank accounts. A null list or null flag counts as no default, so
     * only asDefault == true matches.
     */
    fun hasPrimaryMethod(): Boolean {
        if (cards?.any { it.asDefault == true } == true) {
            return true
        }
        return bankAccounts?.any { it.asDefault == true } == true
    }
}
