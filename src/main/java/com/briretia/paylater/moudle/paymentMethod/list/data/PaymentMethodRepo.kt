/*
 * Wraps three payment method API calls as cold flows. Each flow builds the ApiService from the
 * factory and emits one response, and it does so only when it is collected, so no request is sent
 * until something collects it.
 */
package com.briretia.paylater.moudle.paymentMethod.list.data

import app.network.api.ApiService
import com.briretia.commonbiz.network.PaymentMethodReq
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PaymentMethodRepo(private val apiFactory: ApiFactory) {


    fun fetchPaymentMethods(): Flow<ApiResponse<PaymentMethodsResp>> {
        return flow { emit(apiFactory.createService(ApiService::class.java).getPaymentMethods()) }
    }

    /**
     * The request is built with the type first and then the id, which is the reverse of this
     * method's parameter order.
     */
    fun setPaymentMethodAsPrimary(id: String, type: String): Flow<ApiResponse<Any>> {
        return flow {
            emit(apiFactory.createService(ApiService::class.java).setDefaultPaymentMethod(PaymentMethodReq(type, id)))
        }
    }

    fun delPaymentMethod(id: String, type: String): Flow<ApiResponse<Any>> {
        return flow {
            emit(apiFactory.createService(ApiService::class.java).deletePaymentMethod(PaymentMethodReq(type, id)))
        }
    }
}
