/*
 * Loads the overdue info and the user's payment methods together and picks a default payment
 * method. It also passes payment-intent creation and result queries to PaymentRepo. Loading starts
 * only when retryTrigger has a value and overdueInfoLiveData is observed. Each load fills the four
 * MutableLiveData fields as a side effect. Choices already made in them survive later reloads.
 * findPaymentMethodType reads paymentMethodsLiveData, so it can only resolve ids after a load has
 * finished.
 */
package com.briretia.paylater.moudle.payment.overdue.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.OverdueInfo
import com.briretia.commonbiz.network.PaymentIntentReq
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentMethodTypes
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asFlowResource
import com.briretia.paylater.moudle.payment.repo.PaymentRepo
import com.briretia.paylater.moudle.paymentMethod.list.data.PaymentMethodRepo
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import proto.ActionOuterClass

class OverduePaymentViewModel(
    private val paymentMethodRepo: PaymentMethodRepo,
    private val paymentRepo: PaymentRepo
) : BaseViewModel() {
    val bankCardLiveData: MutableLiveData<PaymentMethodBankCard?> = MutableLiveData()
    val bankAccountLiveData: MutableLiveData<PaymentMethodBankAccount?> = MutableLiveData()
    var paymentMethodsLiveData: MutableLiveData<PaymentMethodsResp?> = MutableLiveData()
        private set
    var paymentMethodIdLiveData: MutableLiveData<String> = MutableLiveData()
        private set

    // Each value sent here reloads the overdue info together with the payment methods.
    val retryTrigger = ConflatedBroadcastChannel<Long>()

    /**
     * flatMapLatest cancels a load still in flight when a new trigger arrives. Because the channel
     * is conflated, only the latest trigger is kept, so one sent before observation still starts a
     * load.
     */
    val overdueInfoLiveData: LiveData<Resource<OverdueInfo>> = retryTrigger.asFlow().flatMapLatest {
        asFlowResource(
            combine(
                paymentRepo.fetchOverdueInfo(),
                if (AppBridge.instance.config.paymentMethodType == PaymentMethodTypes.ZERO) {
                    flow { emit(ApiResponse.createResponse(data = null, extra = null)) }
                } else {
                    paymentMethodRepo.fetchPaymentMethods()
                }
            ) { overdueInfo, pmResp ->
                paymentMethodsLiveData.value = pmResp.data
                // Fills only an empty selection, so a card the user already chose is not replaced
                // by the default on reload. A null asDefault counts as false.
                if (bankCardLiveData.value == null) {
                    bankCardLiveData.value = pmResp.data?.cards?.find {
                        it.asDefault ?: false
                    }
                }
                if (bankAccountLiveData.value == null) {
                    bankAccountLiveData.value = pmResp.data?.bankAccounts?.find {
                        it.asDefault ?: false
                    }
                }
                // A card's instrument id is preferred. The bank account's id is used only when no
                // card is selected.
                val defaultId = bankCardLiveData.value?.aaclubPaymentInstrumentId
                    ?: bankAccountLiveData.value?.aaclubPaymentInstrumentId
                if (paymentMethodIdLiveData.value.isNullOrEmpty()) {
                    paymentMethodIdLiveData.value = defaultId
                }
                // A null defaultId is sent as the string "null", and its type as null.
                AnalyticsEvents.trackEvent(
                    action = ActionOuterClass.Action.PrimaryPaymentMethodRequestResult,
                    extra = mapOf(
                        "paymentMethodId" to defaultId.toString(),
                        "paymentMethodType" to findPaymentMethodType(defaultId),
                    )
                )
                // Only the overdue data goes out through the Resource. Payment-method results
                // reach observers through the LiveData fields set above.
                ApiResponse.createResponse(
                    data = overdueInfo.data
                )
            }
        )
    }.asLiveData()

    fun createPaymentIntent(paymentIntent: PaymentIntentReq) = paymentRepo.sendPaymentIntent(paymentIntent)

    fun queryPaymentResult(paymentReferenceId: String) = paymentRepo.fetchPaymentIntentResult(paymentReferenceId)

     /**
      * Cards are searched before bank accounts. It returns null for a null or empty id, an id that
      * matches nothing, or a match whose type is null.
      */
     fun findPaymentMethodType(id: String?): String? {
        if (id.isNullOrEmpty()) {
            return null
        }
        val card = paymentMethodsLiveData.value?.cards?.find { it.aaclubPaymentInstrumentId == id }
        if (card?.paymentMethodType != null) {
            return card.paymentMethodType
        }

        val account = paymentMethodsLiveData.value?.bankAccounts?.find { it.aaclubPaymentInstrumentId == id }
        if (account?.paymentMethodType != null) {
            return account.paymentMethodType
        }
        return null
    }
}
