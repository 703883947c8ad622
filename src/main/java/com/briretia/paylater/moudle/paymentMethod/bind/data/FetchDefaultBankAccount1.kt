/*
 * Wraps the default bank account request as a callable object: invoking it suspends and returns
 * ApiService's response unchanged.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.data

import app.network.api.ApiService
import com.briretia.commonbiz.network.BankAccount
import com.briretia.core.network.data.ApiResponse

internal class FetchDefaultBankAccount1(private val receiver: ApiService) {

    suspend operator fun invoke(): ApiResponse<BankAccount?>? {
        return receiver.defaultBankAccount()
    }
}
