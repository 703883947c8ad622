/*
 * Backs a payment confirmation screen: it loads an order plan, the payment methods and a promotion
 * preview for one payment, lets the user try vouchers, a promo code and points, and places the
 * order. selectPayment pushes the payment id into a conflated channel, and previewResource reacts
 * to each id by fetching the order plan and payment methods together, picking a default card or
 * account, then previewing the promotions that the plan already applied. Two PromotionCondition
 * objects hold promotion state. appliedCondition is the working selection that the preview calls
 * edit, and pendingCondition is the confirmed selection sent with order plans and with the order.
 * confirmPromotion moves the server's answer into pendingCondition and calls selectPayment again
 * so the preview reloads.
 */
package com.briretia.paylater.moudle.payment.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.OrderPlanResource
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.ApplyPromotionResp
import com.briretia.commonbiz.network.Order
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.commonbiz.network.PromoCode
import com.briretia.commonbiz.utils.DeviceInfoService
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentMethodTypes
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asFlowResource
import com.briretia.paylater.moudle.payment.PaymentSource
import com.briretia.paylater.moudle.payment.repo.PaymentRepo
import com.briretia.paylater.moudle.paymentMethod.list.data.PaymentMethodRepo
import com.briretia.paylater.moudle.promotion.data.PromotionRepo
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import proto.ActionOuterClass

/**
 * The repositories return flows of ApiResponse, which each public call wraps with asFlowResource
 * and hands to the screen as LiveData.
 */
class ConfirmPaymentViewModel(
    private val paymentRepo: PaymentRepo,
    private val repo: PaymentMethodRepo,
    private val promotionRepo: PromotionRepo,
    private val deviceInfoService: DeviceInfoService,
    private val globalConfigUtil: GlobalConfigUtil
) : BaseViewModel() {

    /**
     * Chosen card and bank account are filled with the server's default only while still null, so
     * a choice set through the getters survives preview reloads.
     */
    private val selectedBankCard = MutableLiveData<PaymentMethodBankCard>()
    private val selectedBankAccount = MutableLiveData<PaymentMethodBankAccount>()
    /**
     * Latest payment methods response. findPaymentMethodType looks ids up here, so it returns null
     * until the first preview has loaded.
     */
    private val paymentMethods = MutableLiveData<PaymentMethodsResp>()
    /**
     * Instrument id of the chosen method. getSelectedPaymentMethodId reads it, and the preview
     * writes it only while it is empty.
     */
    private val paymentMethodIdLive = MutableLiveData<String>()

    // 选中支付方式ID
    private var paymentMethodId: String? = null
    /**
     * Stays empty until selectPayment runs; every promotion and order call sends it.
     */
    private var paymentId: String = ""
    private var paymentSource: String = PaymentSource.OTHERS.name
    /**
     * Only the latest id is kept, and each send, even of the same id, restarts the preview through
     * flatMapLatest.
     */
    private val paymentIdChannel = ConflatedBroadcastChannel<String>()
    private val pointsLiveData = MutableLiveData(0)

    /**
     * Working promotion selection edited by the preview calls; updatePreviewPromotion clears it
     * and refills it from pendingCondition.
     */
    private var appliedCondition = PromotionCondition()

    /**
     * The lambdas below read pendingCondition, which is declared further down. This works because
     * they run only once the LiveData is observed and an id has been sent, which is after
     * construction.
     */
    private val previewResource = paymentIdChannel.asFlow()
        .flatMapLatest { paymentId ->
            asFlowResource(
                combine(
                    paymentRepo.fetchOrderPlans(
                        paymentId,
                        pendingCondition.promotionIds,
                        paymentSource,
                        pendingCondition.points,
                        paymentMethodId,
                    ),
                    // With payment method type ZERO an empty response stands in for the payment methods
                    if (AppBridge.instance().appConfig().paymentMethodType() == PaymentMethodTypes.ZERO) {
                        // Emits one response with null data, so the combine still fires and result
                        // below is null.
                        flow<ApiResponse<PaymentMethodsResp>> {
                            emit(ApiResponse.createResponse(data = null, extra = null))
                        }
                    } else {
                        repo.fetchPaymentMethods()
                    }
                ) { orderPlanResp, paymentResp ->
                    val result = paymentResp.data
                    // Set inside the flow, before the promotion preview, so findPaymentMethodType
                    // below already sees this response.
                    paymentMethods.value = result
                    if (selectedBankCard.value == null) selectedBankCard.value =
                        result?.cards?.firstOrNull { it.asDefault == true }
                    if (selectedBankAccount.value == null) selectedBankAccount.value =
                        result?.bankAccounts?.firstOrNull { it.asDefault == true }
                    // A card wins over a bank account. This local shadows the paymentMethodId
                    // field, which stays unchanged here.
                    val paymentMethodId = selectedBankCard.value?.aaclubPaymentInstrumentId
                        ?: selectedBankAccount.value?.aaclubPaymentInstrumentId
                    // Keeps an earlier choice: if the user picked account A and the reload's
                    // default is card B, A stays selected.
                    if (paymentMethodIdLive.value.isNullOrEmpty()) {
                        paymentMethodIdLive.value = paymentMethodId
                    }
                    trackEvent(
                        event = ActionOuterClass.Action.PrimaryPaymentMethodRequestResult,
                        properties = mapOf(
                            "paymentMethodId" to "$paymentMethodId",
                            "paymentMethodType" to findPaymentMethodType(paymentMethodId)
                        )
                    )
                    // Carries the order plan forward with the method id used, for the promotion
                    // preview and OrderPlanResource.
                    orderPlanResp to paymentMethodId
                }.flatMapLatest {
                    // The preview starts from what the order plan already applied, so its result
                    // matches the current plan.
                    val appliedVoucherIds = it.first.data?.appliedVoucherUserRecordIds ?: emptyList()
                    val appliedPromoCode = it.first.data?.paymentPromoCode
                    val appliedPoints = it.first.data?.appliedAtomePlusPoints
                    promotionRepo.previewPromotion(
                        paymentId,
                        appliedVoucherIds,
                        appliedPromoCode,
                        appliedPoints,
                        findPaymentMethodType(it.second),
                        it.second
                    ).map { newPromotion ->
                        newPromotion.data?.selectedVoucherUserRecordIds?.run {
                            // Replaces rather than adds, so voucher ids the server dropped also
                            // leave pendingCondition.
                            pendingCondition.voucherIds.clear()
                            pendingCondition.voucherIds.addAll(this)
                        }
                        pendingCondition.promoCode = newPromotion.data?.promoCode
                        pendingCondition.points = newPromotion.data?.selectedAtomePlusPoints ?: 0
                        // Joins the plan, the promotion preview and the method id into one
                        // response, keeping the plan's extra.
                        ApiResponse.createResponse(
                            data = OrderPlanResource(it.first.data!!, newPromotion.data, it.second),
                            extra = it.first.extra
                        )
                    }
                }
            )
        }.asLiveData()

    private val pendingCondition = PromotionCondition()
    private var needsRefresh = false
    private var promotionConfirmed = false
    /**
     * Read once at construction from the cached config; later config changes are not seen.
     */
    private val isLoyaltyBranchA = globalConfigUtil.getCachedGlobalConfig()
        ?.abTest?.get("Loyalty_system") == "Branch A"
    val submitEnabled = MutableLiveData(true)

    /**
     * Sends an empty string when no promo code is applied.
     */
    private fun currentPromoCode(): String = appliedCondition.promoCode?.promoCode ?: ""

    /**
     * Both fields are set before the send because the preview flow reads paymentSource when it
     * runs.
     */
    fun selectPayment(paymentId: String, paymentSource: String) {
        this.paymentId = paymentId
        this.paymentSource = paymentSource
        paymentIdChannel.trySend(paymentId)
    }

    /**
     * Passes only the payment and the method, and leaves both conditions untouched.
     */
    fun previewPromotion(): LiveData<Resource<ApplyPromotionResp>> {
        return asFlowResource(
            promotionRepo.previewPromotion(
                paymentId,
                paymentMethodType = findPaymentMethodType(getSelectedPaymentMethodId()),
                paymentMethodId = getSelectedPaymentMethodId()
            )
        ).asLiveData()
    }

    /**
     * Previews the current vouchers and code with the given points, then stores the server's
     * selectedAtomePlusPoints, or 0 if that is absent, rather than the requested value.
     */
    fun previewPoints(points: Int): LiveData<Resource<ApplyPromotionResp>> {
        return asFlowResource(
            promotionRepo.previewPromotion(
                paymentId,
                appliedCondition.voucherIds,
                currentPromoCode(),
                points,
                findPaymentMethodType(getSelectedPaymentMethodId()),
                getSelectedPaymentMethodId()
            ).onEach {
                appliedCondition.points = it.data?.selectedAtomePlusPoints ?: 0
            }
        ).asLiveData()
    }

    /**
     * A code preview passes no vouchers and clears the applied ones, while keeping points, so a
     * code and vouchers don't mix in appliedCondition.
     */
    fun previewPromoCode(code: String): LiveData<Resource<ApplyPromotionResp>> {
        return asFlowResource(
            promotionRepo.previewPromotion(
                paymentId,
                promoCode = code,
                points = appliedCondition.points,
                paymentMethodType = findPaymentMethodType(getSelectedPaymentMethodId()),
                paymentMethodId = getSelectedPaymentMethodId()
            ).onEach {
                appliedCondition.voucherIds.clear()
                appliedCondition.promoCode = it.data?.promoCode
            }
        ).asLiveData()
    }

    /**
     * Counterpart of previewPromoCode: vouchers replace any promo code, and the ids stored are the
     * requested ones, not the server's.
     */
    fun previewVoucher(voucherIds: List<String>): LiveData<Resource<ApplyPromotionResp>> {
        return asFlowResource(
            promotionRepo.previewPromotion(
                paymentId,
                voucherIds,
                points = appliedCondition.points,
                paymentMethodType = findPaymentMethodType(getSelectedPaymentMethodId()),
                paymentMethodId = getSelectedPaymentMethodId()
            ).onEach {
                appliedCondition.voucherIds.clear()
                appliedCondition.voucherIds.addAll(voucherIds)
                appliedCondition.promoCode = null
            }
        ).asLiveData()
    }

    fun getVoucherIds2() = appliedCondition.voucherIds

    fun setPromotionConfirmed(isConfirmed: Boolean) {
        promotionConfirmed = isConfirmed
    }

    fun setPaymentMethodId(id: String?) {
        paymentMethodId = id
    }

    fun setNeedsRefresh(needRefresh: Boolean) {
        needsRefresh = needRefresh
    }

    /**
     * Resets the working selection to the confirmed one, previews it, and on success updates the
     * promotion inside the current preview result.
     */
    fun updatePreviewPromotion(): LiveData<Resource<ApplyPromotionResp>> {
        appliedCondition.clear()
        appliedCondition.points = pendingCondition.points
        pendingCondition.promoCode?.run {
            // Builds a new PromoCode with the same fields, so the two conditions don't share one
            // instance.
            appliedCondition.promoCode =
                PromoCode(
                    applicableRange,
                    currency,
                    description,
                    discount,
                    discountType,
                    discountedAmount,
                    isSelected,
                    maxDiscountAmount,
                    minimalSpend,
                    promoCode,
                    status,
                    type,
                    validFrom,
                    validTo,
                    voucherId,
                    merchants
                )
        }
        // Added right after clear, so both lists end equal to pendingCondition's.
        appliedCondition.promotionIds.addAll(pendingCondition.promotionIds)
        appliedCondition.voucherIds.addAll(pendingCondition.voucherIds)
        return asFlowResource(
            promotionRepo.previewPromotion(
                paymentId,
                appliedCondition.voucherIds,
                currentPromoCode(),
                appliedCondition.points,
                findPaymentMethodType(getSelectedPaymentMethodId()),
                getSelectedPaymentMethodId()
            ).onEach {
                // Any other code leaves the shown preview as it was, and nothing happens while no
                // preview has loaded yet.
                if (it.code == "SUCCESS") {
                    previewResource.value?.data?.updatePromotion(it.data)
                }
            }).asLiveData()
    }

    /**
     * Runs in viewModelScope, so the upload stops if the view model is cleared; the country code
     * picks which upload call is made.
     */
    fun uploadDeviceData() {
        viewModelScope.launch {
            val deviceInfoService1 = deviceInfoService
            if (AppBridge.instance().appConfig().countryCode() == "ID") {
                deviceInfoService1.uploadDeviceInfo(DeviceInfoService.getDeviceId())
            } else {
                deviceInfoService1.uploadDeviceData(DeviceInfoService.getDeviceId())
            }
        }
    }

    fun clearAppliedCondition() {
        appliedCondition.clear()
    }

    /**
     * Clears both conditions and confirms an empty selection, so pendingCondition ends with
     * whatever the server returns for no promotions.
     */
    fun resetPromotions(): LiveData<Resource<ApplyPromotionResp>> {
        pendingCondition.clear()
        appliedCondition.clear()
        return confirmPromotion()
    }

    /**
     * Sends the confirmed pendingCondition, not appliedCondition. It passes both the
     * paymentMethodId field (or empty) and the id from paymentMethodIdLive.
     */
    fun placeOrder(): LiveData<Resource<Order>> {
        return asFlowResource(
            paymentRepo.confirmOrder(
                paymentId,
                paymentMethodId ?: "",
                pendingCondition.promotionIds,
                pendingCondition.points,
                getSelectedPaymentMethodId(),
                findPaymentMethodType(getSelectedPaymentMethodId())
            )
        ).asLiveData()
    }

    fun confirmPromotion(): LiveData<Resource<ApplyPromotionResp>> {
        // Remove current Promo Code before confirming promotion
        if (appliedCondition.promoCode != null) {
            // The code is sent separately through currentPromoCode, so its voucher id is first
            // taken out of the voucher list.
            appliedCondition.voucherIds.remove(appliedCondition.promoCode?.voucherId)
        }
        return asFlowResource(
            promotionRepo.confirmPromotion(
                paymentId,
                appliedCondition.voucherIds,
                currentPromoCode(),
                appliedCondition.points,
                findPaymentMethodType(getSelectedPaymentMethodId()),
                getSelectedPaymentMethodId()
            ).onEach {
                // Both conditions are rebuilt from the server's answer, replacing whatever the
                // user had selected.
                pendingCondition.clear()
                appliedCondition.clear()
                promotionConfirmed = true
                it.data?.run {
                    selectedVoucherUserRecordIds?.let {
                        pendingCondition.voucherIds.addAll(it)
                        // promotionIds gets the voucher ids plus the promo code's voucherId, or an
                        // empty string if it has none; for example, vouchers [v1] and code voucher
                        // c1 give [v1, c1].
                        pendingCondition.promotionIds.addAll(it)
                    }
                    promoCode?.let {
                        pendingCondition.promoCode = it
                        pendingCondition.promotionIds.add(it.voucherId ?: "")
                    }
                    selectedAtomePlusPoints?.let {
                        pendingCondition.points = it
                    }
                }
                // Resends the id so previewResource refetches the order plan with the new
                // pendingCondition.
                selectPayment(paymentId, paymentSource)
            }
        ).asLiveData()
    }

    fun getSelectedBankAccount(): MutableLiveData<PaymentMethodBankAccount> = selectedBankAccount

    fun getSelectedBankCard(): MutableLiveData<PaymentMethodBankCard> = selectedBankCard

    fun getPendingCondition() = pendingCondition

    fun isPromotionConfirmed(): Boolean = promotionConfirmed

    fun getPaymentMethodIdLive(): MutableLiveData<String> = paymentMethodIdLive

    fun getPaymentMethodId() = paymentMethodId

    fun isNeedsRefresh() = needsRefresh

    fun isLoyaltyBranchA() = isLoyaltyBranchA

    fun getPaymentId() = paymentId

    /**
     * Returns an empty string when no method is chosen, and findPaymentMethodType then returns
     * null.
     */
    fun getSelectedPaymentMethodId() = paymentMethodIdLive.value.orEmpty()

    /**
     * Searches cards first, then bank accounts. Returns null for an empty id, an unknown id, or
     * before the methods have loaded.
     */
    fun findPaymentMethodType(paymentMethodId: String?): String? {
        if (paymentMethodId.isNullOrEmpty()) {
            return null
        }
        val paymentMethodsResp = paymentMethods.value
        paymentMethodsResp?.cards
            ?.firstOrNull { it.aaclubPaymentInstrumentId == paymentMethodId }
            ?.run {
                return this.paymentMethodType
            }
        paymentMethodsResp?.bankAccounts
            ?.firstOrNull { it.aaclubPaymentInstrumentId == paymentMethodId }
            ?.run {
                return this.paymentMethodType
            }
        return null
    }

    /**
     * Returns the mutable holder itself, so callers can also write it.
     */
    fun getPaymentMethods(): MutableLiveData<PaymentMethodsResp> {
        return paymentMethods
    }

    fun getPaymentSource() = paymentSource

    fun getAppliedCondition() = appliedCondition

    fun getPointsLiveData() = pointsLiveData

    /**
     * Nothing loads until this is observed, since collection starts with observation.
     */
    fun getPreviewResource() = previewResource
}
