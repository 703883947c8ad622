/*
 * Wraps the promotion and voucher endpoints as cold flows, each emitting a single ApiResponse.
 * Each flow creates the API service, makes one call and emits the response only when it is
 * collected. Every new collection repeats the request. confirmPromotion and previewPromotion call
 * the same applyVoucher endpoint with the same request fields and differ only in the action
 * string. No call is wrapped in a catch, so a failed request goes to the collector as an exception
 * rather than as an emitted value.
 */
package com.briretia.paylater.moudle.promotion.data

import app.network.api.ApiService
import com.briretia.commonbiz.network.ApplyPromotionReq
import com.briretia.commonbiz.network.ApplyPromotionResp
import com.briretia.commonbiz.network.Voucher
import com.briretia.commonbiz.network.VoucherClaimResult
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.flow

class PromotionRepo(val apiFactory: ApiFactory) {

    /**
     * offset and limit are passed to the service unchanged and are not checked here.
     */
    fun voucherList(offset: Int, limit: Int) = flow<ApiResponse<List<Voucher>>> {
        val service = apiFactory.createService(ApiService::class.java)
        val response = service.getVouchers(offset, limit)
        emit(response)
    }

    fun voucherHistory(offset: Int, limit: Int) = flow<ApiResponse<List<Voucher>>> {
        val service = apiFactory.createService(ApiService::class.java)
        val response = service.getVoucherHistory(offset, limit)
        emit(response)
    }


    fun confirmPromotion(
        paymentId: String,
        selectedPromotionIds: List<String>,
        promoCode: String?,
        atomePlusPoints: Int?, // atomeplus
        paymentMethodType: String?,
        aaclubPaymentInstrumentId: String?
    ) =
        flow<ApiResponse<ApplyPromotionResp>> {
            val service = apiFactory.createService(ApiService::class.java)
            // This request differs from previewPromotion's only by the APPLY action. This function
            // has no defaults, so callers must pass every optional field, even when the value is
            // null.
            val response = service.applyVoucher(
                ApplyPromotionReq(
                    paymentId,
                    "APPLY",
                    selectedPromotionIds,
                    promoCode,
                    atomePlusPoints,
                    paymentMethodType,
                    aaclubPaymentInstrumentId
                )
            )
            emit(response)
        }

    /**
     * With these defaults, a caller can preview with only paymentId, which sends an empty
     * selection and null for every other optional field.
     */
    fun previewPromotion(
        paymentId: String,
        selectedPromotionIds: List<String> = emptyList(),
        promoCode: String? = null,
        atomePlusPoints: Int? = null, // atomeplus
        paymentMethodType: String? = null,
        aaclubPaymentInstrumentId: String? = null
    ) =
        flow<ApiResponse<ApplyPromotionResp>> {
            val service = apiFactory.createService(ApiService::class.java)
            val response = service.applyVoucher(
                ApplyPromotionReq(
                    paymentId,
                    "DISPLAY",
                    selectedPromotionIds,
                    promoCode,
                    atomePlusPoints,
                    paymentMethodType,
                    aaclubPaymentInstrumentId
                )
            )
            emit(response)
        }

    /**
     * The campaign id is sent as given, and the flow emits the claim result for that single
     * campaign.
     */
    fun claimVoucher(campaignId: String) = flow<ApiResponse<VoucherClaimResult>> {
        val service = apiFactory.createService(ApiService::class.java)
        val response = service.claimVoucher(campaignId)
        emit(response)
    }
}
