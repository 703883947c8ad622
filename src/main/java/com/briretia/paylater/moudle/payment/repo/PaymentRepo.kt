/*
 * Wraps payment and order backend calls. Each method gets an ApiService from the injected
 * ApiFactory, builds any request object from its arguments and hands back the server's response.
 * Apart from cancelOrder, the methods return cold Flows that emit one ApiResponse when collected,
 * so the call runs only on collection and again on each new collection. The class keeps no state
 * beyond the factory.
 */
package com.briretia.paylater.moudle.payment.repo

import app.network.api.ApiService
import com.briretia.commonbiz.network.ConfirmPaymentReq
import com.briretia.commonbiz.network.Consent
import com.briretia.commonbiz.network.CreatePaymentReq
import com.briretia.commonbiz.network.CreatePaymentResp
import com.briretia.commonbiz.network.MerchantInfo
import com.briretia.commonbiz.network.Order
import com.briretia.commonbiz.network.OrderPlan
import com.briretia.commonbiz.network.OverdueInfo
import com.briretia.commonbiz.network.PaymentIntent
import com.briretia.commonbiz.network.PaymentIntentReq
import com.briretia.commonbiz.network.PaymentIntentResult
import com.briretia.commonbiz.network.PrePaymentIntentReq
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import logging.Logger

class PaymentRepo(private val apiFactory: ApiFactory) {

    suspend fun cancelOrder(orderId: String) {
        // Failures are only logged, never rethrown
        try {
            // The call runs on the IO dispatcher, so a caller on the main thread is not blocked,
            // and its response is discarded.
            withContext(Dispatchers.IO) {
                apiFactory.createService(ApiService::class.java)
                    .cancelOrder(orderId = orderId)
            }
        } catch (e: Throwable) {
            Logger.d(e)
        }
    }

    fun confirmOrder(
        paymentId: String,
        productId: String,
        voucherIds: List<String>,
        atomePlusPoints: Int,
        aaclubPaymentInstrumentId: String,
        paymentMethodType: String?
    ): Flow<ApiResponse<Order>> = flow {
        // The service is created inside the flow block, so it is created at collection time rather
        // than when confirmOrder is called.
        val api = apiFactory.createService(ApiService::class.java)
        // Arguments are passed by position, so their order must match the ConfirmPaymentReq
        // constructor; swapping two of the String values would still compile.
        val req = ConfirmPaymentReq(
            paymentId,
            productId,
            voucherIds,
            atomePlusPoints,
            aaclubPaymentInstrumentId,
            paymentMethodType
        )
        emit(api.confirmOrderPayment(confirmPaymentReq = req))
    }

    fun createPayment(amount: Double, currency: String, merchantId: String, consents: List<Consent>): Flow<ApiResponse<CreatePaymentResp>> = flow {
        val api = apiFactory.createService(ApiService::class.java)
        // Consents is passed by name, while amount, currency and merchantId fill the first three
        // constructor parameters by position.
        emit(api.createPayment(CreatePaymentReq(amount, currency, merchantId, consents = consents)))
    }

    fun fetchMerchantInfoFlow(
        merchantId: String
    ): Flow<ApiResponse<MerchantInfo>> = flow {
        val api = apiFactory.createService(ApiService::class.java)
        emit(api.getMerchantInfo(merchantCode = merchantId))
    }

    fun fetchOrderPlans(
        paymentId: String,
        voucherUserRecordIds: List<String>,
        appActionSource: String,
        atomePlusPoints: Int?,
        productId: String?
    ): Flow<ApiResponse<OrderPlan>> = flow {
        val api = apiFactory.createService(ApiService::class.java)
        // The voucher IDs are sent as one comma-joined value, for example ["v1", "v2"] becomes
        // "v1,v2".
        val ids = voucherUserRecordIds.joinToString(",")
        emit(api.getOrderPlans(paymentId, ids, appActionSource, atomePlusPoints, productId))
    }

    fun fetchOverdueInfo(): Flow<ApiResponse<OverdueInfo>> {
        // Unlike the other Flow methods, the service is created as soon as fetchOverdueInfo is
        // called, not when the flow is collected.
        val api = apiFactory.createService(ApiService::class.java)
        // asFlow on the suspend function reference builds a flow that calls fetchOverdueInfo on
        // collection and emits its single result.
        return api::fetchOverdueInfo.asFlow()
    }

    fun fetchPaymentIntent(prePaymentIntentReq: PrePaymentIntentReq): Flow<ApiResponse<PaymentIntent>> = flow {
        val api = apiFactory.createService(ApiService::class.java)
        emit(api.createPrePaymentIntent(prePaymentIntentReq))
    }

    fun sendPaymentIntent(paymentIntent: PaymentIntentReq): Flow<ApiResponse<PaymentIntent>> = flow {
        val api = apiFactory.createService(ApiService::class.java)
        emit(api.createPaymentIntent(paymentIntent))
    }

    fun fetchPaymentIntentResult(paymentReferenceId: String): Flow<ApiResponse<PaymentIntentResult>> = flow {
        val api = apiFactory.createService(ApiService::class.java)
        emit(api.getPaymentIntentResult(paymentReferenceId))
    }

    fun orderDetail(orderId: String): Flow<ApiResponse<Order>> = flow {
        val api = apiFactory.createService(ApiService::class.java)
        // The order is loaded through the order summary endpoint and comes back as the same Order
        // type that confirmOrder emits.
        emit(api.getOrderSummary(orderId))
    }

}
