/*
 * Wraps one network call in a cold Flow that builds the ApiService through the injected ApiFactory
 * and emits the single recommendations response for the given order id and type.
 */
package com.briretia.paylater.moudle.payment.result.data

import app.network.api.ApiService
import com.briretia.commonbiz.network.PaymentRecommendation
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PaymentRecommendationRepo(
    private val apiFactory: ApiFactory
) {
    fun fetchPaymentRecommendations(orderId: String, type: String): Flow<ApiResponse<PaymentRecommendation>> =
        flow {
            // The service is created inside the flow block, so nothing is built or requested until
            // a collector starts.
            val service = apiFactory.createService(ApiService::class.java)

            emit(
                service.getPaymentPageRecommendations(
                    orderId = orderId,
                    type = type
                )
            )
        }
}
