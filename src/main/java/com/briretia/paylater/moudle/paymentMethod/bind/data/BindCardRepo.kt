/*
 * Wraps the card-binding API calls. Most methods create the API service from the injected factory
 * and emit its single response through a cold Flow, so no request is sent until a collector
 * starts. The token call works differently: it builds a Basic auth header from app config, posts
 * to the configured base URL, and converts the raw map body into a typed response. The
 * default-card lookup does not make the request itself; it returns a function for the caller to
 * invoke.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.data

import android.util.Base64
import app.network.api.ApiService
import com.briretia.commonbiz.network.AddBankCardReq
import com.briretia.commonbiz.network.BankCardResp
import com.briretia.commonbiz.network.CardBinResp
import com.briretia.commonbiz.network.CardNoReq
import com.briretia.commonbiz.network.GBPayRequestData
import com.briretia.commonbiz.network.GBPayTokenResponse
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.StripeClientSecret
import com.briretia.commonbiz.network.ThirdPartyRefInfo
import com.briretia.commonbiz.network.ThreeDSResultReason
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.utils.JsonUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BindCardRepo(private val apiFactory: ApiFactory) {

    /**
     * The request runs only when the flow is collected, and every new collection sends it again.
     */
    fun addBankCard(addBankCardReq: AddBankCardReq): Flow<ApiResponse<PaymentMethodBankCard>> = flow {
        apiFactory.createService(ApiService::class.java).addBankCard(addBankCardReq).let {
            emit(it)
        }
    }

    /**
     * Returns null when the body is absent, when re-serializing it yields null, or when an
     * Exception is thrown; exceptions are printed, not rethrown.
     */
    suspend fun fetchBGPayToken(data: GBPayRequestData?): GBPayTokenResponse? {
        try {
            AppBridge.appConfigProvider.config().let {
                // Basic auth: secret key as user name, empty password
                val v = "${it.secretKey}:"
                // NO_WRAP keeps the encoded credentials on one line, so the header value has no
                // line break.
                val secret = Base64.encodeToString(v.toByteArray(), Base64.NO_WRAP)
                // The path is appended directly, so baseUrl must end with a slash. The body is
                // read as a map, turned back into JSON and parsed again as the typed response.
                apiFactory.createService(ApiService::class.java).postUrl(
                    "${it.baseUrl}v1/tokens",
                    data, mapOf("Authorization" to "Basic $secret")
                ).let { response ->
                    try {
                        (response.body() as HashMap<*, *>?)?.let { body ->
                            JsonUtils.toJson(body)?.let { bodyJson ->
                                return JsonUtils.fromJson(bodyJson, GBPayTokenResponse::class.java)
                            } ?: return null
                        } ?: return null
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        return null
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }
    }

    /**
     * The card number is wrapped in a CardNoReq before it is sent.
     */
    fun fetchCardBin(cardNo: String): Flow<ApiResponse<CardBinResp>> = flow {
        apiFactory.createService(ApiService::class.java).getCardBin(CardNoReq(cardNo)).let {
            emit(it)
        }
    }

    /**
     * Either ID may be null and is passed through unchanged.
     */
    fun fetchStripeClientSecret(
        paymentMethodId: String?,
        binQueryCardNo: String?
    ): Flow<ApiResponse<StripeClientSecret>> = flow {
        apiFactory.createService(ApiService::class.java).getStripeClientSecret(paymentMethodId, binQueryCardNo).let {
            emit(it)
        }
    }

    fun queryThreeDSResult(encryptedCardToken: ThirdPartyRefInfo): Flow<ApiResponse<PaymentMethodBankCard>> = flow {
        apiFactory.createService(ApiService::class.java).submitThreeDsResult(encryptedCardToken).let {
            emit(it)
        }
    }

    /**
     * Calling this creates the service at once. The returned bound reference makes the request
     * only when it is invoked.
     */
    fun fetchDefaultBankCard(): suspend () -> ApiResponse<BankCardResp> =
        apiFactory.createService(ApiService::class.java)::defaultCard

    /**
     * Sends only the setup intent id and emits the single response on collection.
     */
    fun threeDSecureResultReason(setupIntentId: String): Flow<ApiResponse<ThreeDSResultReason>> = flow {
        apiFactory.createService(ApiService::class.java).getLatestSetupAttempt(setupIntentId).let {
            emit(it)
        }
    }
}
