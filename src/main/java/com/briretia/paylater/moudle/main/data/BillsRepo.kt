/*
 * Exposes the bills and orders API calls as cold flows that each emit a single response when
 * collected.
 */
package com.briretia.paylater.moudle.main.data

import app.network.api.ApiService
import com.briretia.commonbiz.network.BillsId
import com.briretia.commonbiz.network.OrdersResponseItem
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BillsRepo(
    private val apiFactory: ApiFactory
) {
    /**
     * This is called inside each flow body, so a service is created on every collection, not when
     * the flow is built.
     */
    private fun service() = apiFactory.createService(ApiService::class.java)

    fun fetchBills(): Flow<ApiResponse<BillsId>> = flow {
        emit(service().getConsolidatedBillsHome())
    }

    fun fetchOrders(): Flow<ApiResponse<List<OrdersResponseItem>>> = flow {
        emit(service().getOrders())
    }
}
