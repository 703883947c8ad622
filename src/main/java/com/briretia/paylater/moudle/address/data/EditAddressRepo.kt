/*
 * Sends an address save request inside a cold flow, emitting the single response each time it is
 * collected.
 */
package com.briretia.paylater.moudle.address.data

import app.network.api.ApiService
import com.briretia.commonbiz.network.AddressReq
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.flow

class EditAddressRepo(private val apiFactory: ApiFactory) {
    fun saveAddress(address: AddressReq) =
        flow<ApiResponse<Any>> {
            // Nothing runs until a collector subscribes.
            val res = apiFactory.createService(ApiService::class.java).saveAddress(address)
            emit(res)
        }
}
