/*
 * Wraps two order endpoints as cold flows. Each call builds the service from the factory and emits
 * one ApiResponse when a collector subscribes, so no request runs before collection.
 */
package com.briretia.paylater.moudle.order.data

import app.network.api.ApiService
import com.briretia.commonbiz.network.Order
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OrderRepo(
    private val apiFactory: ApiFactory
) {

    fun orderDetails(orderID: String): Flow<ApiResponse<Order>> = flow {
        val response = apiFactory.createService(ApiService::class.java).getOrderInfo(orderID)
        emit(response)
    }

    fun fetchOrderDetails(orderID: String): Flow<ApiResponse<Order>> = flow {
        val response = apiFactory.createService(ApiService::class.java).getOrderDetail(orderID)
        emit(response)
    }
}
