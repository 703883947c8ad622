/*
 * Loads an order together with the user's payment methods, tracks the chosen card or bank account
 * and the selected bills, and builds payment-intent requests. loadData collects resultFlow in
 * viewModelScope, and the flow's operators write paymentMethods, the selection LiveData and
 * orderResult as side effects. paymentMethodTypeOf reads the cached paymentMethods, so it returns
 * null until resultFlow has stored them. toggleBill keeps selectedBillIds, the running total and
 * its formatted text in step.
 */
package com.briretia.paylater.moudle.payment.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.Bill
import com.briretia.commonbiz.network.Order
import com.briretia.commonbiz.network.PaymentIntent
import com.briretia.commonbiz.network.PaymentIntentResult
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.commonbiz.network.PrePaymentIntentReq
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentMethodTypes
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.paylater.moudle.payment.repo.PaymentRepo
import com.briretia.paylater.moudle.paymentMethod.list.data.PaymentMethodRepo
import com.briretia.paylater.utils.CurrencyUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import proto.ActionOuterClass

class PreConfirmPaymentViewModel(
    private val repo: PaymentMethodRepo,
    private val paymentRepo: PaymentRepo,
    private val globalConfigUtil: GlobalConfigUtil
) : BaseViewModel() {

    /**
     * Running sum of outstandingAmount over the selected bills. Only toggleBill changes it, and a
     * bill with no amount counts as 0.00.
     */
    private val totalAmount = MutableLiveData(0.00)
    val totalAmountText = MutableLiveData("")

    val currencyText = MutableLiveData("")

    /**
     * toggleBill edits this list in place and then sets it again, so observers are notified after
     * each change.
     */
    val selectedBillIds = MutableLiveData<MutableList<String>>(ArrayList())
    val selectedCard = MutableLiveData<PaymentMethodBankCard?>()
    val selectedAccount = MutableLiveData<PaymentMethodBankAccount?>()
    var paymentMethods = MutableLiveData<PaymentMethodsResp?>()
        private set
    var selectedPaymentMethodId = MutableLiveData<String?>()
        private set

    val orderResult = MutableLiveData<Resource<Order>?>()

    // Loads the order together with the payment methods and preselects the default card or bank account.
    private fun resultFlow(paymentReferenceId: String): Flow<Resource<Order>?> {
        // combine emits once both flows have emitted and again whenever either one emits, so each
        // emission overwrites paymentMethods with the latest response.
        return combine(
            paymentRepo.orderDetail(paymentReferenceId),
            // For the ZERO payment method type no payment methods are fetched
            if (AppBridge.getInstance().paymentProvider().paymentMethodType() == PaymentMethodTypes.ZERO) flow<ApiResponse<PaymentMethodsResp>> { emit(ApiResponse.createResponse(data = null)) } else repo.fetchPaymentMethods()
        ) { order, paymentMethodResp ->
            this.paymentMethods.value = paymentMethodResp.data
            // Fills the selection only when it is empty, so an existing choice survives a
            // re-emission. If no card is marked asDefault, it stays null.
            if (selectedCard.value == null) {
                selectedCard.value =
                    paymentMethodResp.data?.cards?.firstOrNull {
                        it.asDefault == true
                    }
            }
            if (selectedAccount.value == null) {
                selectedAccount.value =
                    paymentMethodResp.data?.bankAccounts?.firstOrNull {
                        it.asDefault == true
                    }
            }
            // A card takes priority over a bank account. If both a default card and a default
            // account exist, the card's instrument id is used.
            val selectedPaymentId =
                selectedCard.value?.aaclubPaymentInstrumentId
                    ?: selectedAccount.value?.aaclubPaymentInstrumentId
            // Writes the id only when none is set or it is empty, so an id chosen earlier is kept.
            selectedPaymentMethodId.value.let {
                if (it.isNullOrEmpty()) {
                    selectedPaymentMethodId.value = selectedPaymentId
                }
            }
            // When nothing is selected, the string template sends the text "null" as
            // paymentMethodId, and the type is null.
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.PrimaryPaymentMethodRequestResult,
                null,
                null,
                null,
                mapOf(
                    "paymentMethodId" to "$selectedPaymentId",
                    "paymentMethodType" to
                        this.paymentMethodTypeOf(selectedPaymentId)
                )
            )
            // The combined value carries only the order's data. The payment-method response takes
            // part only through the side effects above.
            ApiResponse.createResponse("SUCCESS", "", order.data)
        }.asFlowResource()
            .onSuccess {
                orderResult.value = Resource.success(it, null)
            }
            .onError { throwable, code, msg ->
                orderResult.value = Resource.failed(throwable ?: Throwable(), msg, null, null, code)
            }
            .onRunning {
                // RUNNING is set with no data, so observers see an empty order while loading.
                orderResult.value = Resource(Status.RUNNING, null, null, null)
            }
    }

    fun createPaymentIntentFlow(
        aaclubPaymentInstrumentId: String,
        orderId: String,
        billIds: List<String>
    ): LiveData<Resource<PaymentIntent>> {
        // The request's payment method type comes from the cached paymentMethods. It is null if
        // those are not loaded yet or the id is not in them.
        return paymentRepo.fetchPaymentIntent(
            PrePaymentIntentReq(
                aaclubPaymentInstrumentId,
                orderId,
                billIds,
                paymentMethodTypeOf(aaclubPaymentInstrumentId)
            )
        ).asFlowResource().asLiveData()
    }

    fun fetchPaymentIntentResult(paymentReferenceId: String): Flow<ApiResponse<PaymentIntentResult>> {
        return paymentRepo.fetchPaymentIntentResult(paymentReferenceId)
    }

    /**
     * Searches the cards first, then the bank accounts. A card that matches but has a null type
     * falls through to the account search, and null is returned when neither gives a type.
     */
    fun paymentMethodTypeOf(instrumentId: String?): String? {
        if (instrumentId.isNullOrEmpty()) return null
        val selectedCard =
            paymentMethods.value?.cards?.firstOrNull { it.aaclubPaymentInstrumentId == instrumentId }
        if (selectedCard?.paymentMethodType != null) {
            return selectedCard.paymentMethodType
        }
        val selectedAccount =
            paymentMethods.value?.bankAccounts?.firstOrNull { it.aaclubPaymentInstrumentId == instrumentId }
        if (selectedAccount?.paymentMethodType != null) {
            return selectedAccount.paymentMethodType
        }
        return null
    }

    fun loadData(orderId: String) {
        viewModelScope.launch {
            // The empty collector only drives the flow, because its operators do the work.
            // Collection stops when viewModelScope is cancelled.
            resultFlow(orderId).collect { }
        }
    }

    fun toggleBill(isSelected: Boolean, bill: Bill?) {
        if (bill == null) return
        val id = bill.id ?: return
        val billIds = selectedBillIds.value
        if (isSelected) {
            // A repeated select is ignored, so the total is not counted twice. For example,
            // selecting a bill of 50.0 twice leaves the total at 50.0.
            if (billIds?.contains(id) != true) {
                billIds?.add(id)
                totalAmount.value = totalAmount.value?.let { it + (bill.outstandingAmount ?: 0.00) }
            }
        } else {
            // Deselecting a bill that is not in the list changes nothing. Otherwise its amount is
            // subtracted, for example 80.0 − 30.0 gives 50.0.
            if (billIds?.contains(id) == true) {
                billIds.remove(id)
                totalAmount.value = totalAmount.value?.let { it - (bill.outstandingAmount ?: 0.00) }
            }
        }
        // Setting the same list again makes the LiveData notify its observers of the in-place
        // change.
        selectedBillIds.value = billIds!!
        totalAmountText.value =
            totalAmount.value?.let {
                // With the global-currency setting on, the currency code comes from the cached
                // global config. Otherwise it comes from the bill just toggled, and in both cases
                // it falls back to an empty code.
                if (AppBridge.getInstance().currencyConfig().useGlobalCurrency()) {
                    CurrencyUtils.formatCurrency(
                        globalConfigUtil.getCachedGlobalConfig()?.currency ?: "",
                        this.totalAmount.value ?: 0.0
                    )
                } else {
                    CurrencyUtils.formatAmount(
                        bill.currency ?: "",
                        this.totalAmount.value ?: 0.0
                    )
                }
            } ?: ""
    }
}
