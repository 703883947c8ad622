/*
 * Wraps one deals request in a cold flow. Each time the flow is collected, it builds the API
 * service from the factory and emits that single response.
 */
package com.briretia.paylater.moudle.deals.data

import app.network.api.ApiService
import com.briretia.commonbiz.network.Deals
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DealsRepo(private var apiFactory: ApiFactory) {

    /**
     * Nothing is requested until the flow is collected, and offset is passed through even when it
     * is null.
     */
    fun fetchDeals(offset: Int?, type: String): Flow<ApiResponse<List<Deals>>> = flow {
        val api = apiFactory.createService(ApiService::class.java)
        // The first parameter of getDeals is left at its default value
        emit(api.getDeals(offset = offset, type = type))
    }
}
