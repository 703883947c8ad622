/*
 * Holds the state of the create-payment screen: the entered amount, the agreement checkbox, the
 * merchant lookup and the colors, message and enabled flag derived from them. Amount and agreement
 * changes both funnel into updateButtonState, which compares the parsed amount with the cached
 * minimum spend and rewrites the exposed LiveData. Merchant ids pass through a conflated channel
 * into a repository fetch exposed as merchantInfo. createPayment then joins amount, currency,
 * merchant id and consents into one repository request.
 */
package com.briretia.paylater.moudle.payment.create

import android.text.Editable
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.Consent
import com.briretia.commonbiz.network.CreatePaymentResp
import com.briretia.commonbiz.network.GlobalConfig
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.BridgeConfig
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.payment.repo.PaymentRepo
import com.briretia.paylater.utils.CurrencyUtils
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapLatest
import logging.Logger

class CreatePaymentViewModel(
    private val paymentRepo: PaymentRepo,
    private val globalConfigUtil: GlobalConfigUtil,
    private val createPaymentHelper: AmountInputFormatter
) : BaseViewModel() {

    /**
     * Only switches the button color between active and normal; whether the button is enabled
     * depends on the amount alone.
     */
    private var agreed = false

    val amountText: MutableLiveData<String> = MutableLiveData<String>()

    val messageText: MutableLiveData<String> = MutableLiveData<String>()

    val messageColorRes: MutableLiveData<Int> =
        MutableLiveData(ResourceUtils.getColor(ColorRes.message_normal))

    val buttonColorRes: MutableLiveData<Int> =
        MutableLiveData(ResourceUtils.getColor(ColorRes.button_normal))

    val hintColorRes: MutableLiveData<Int> =
        MutableLiveData(ResourceUtils.getColor(ColorRes.hint_default))

    var consents: MutableLiveData<List<Consent>> = MutableLiveData<List<Consent>>()
        private set

    val buttonEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    private val merchantIdChannel = ConflatedBroadcastChannel<String>()

    /**
     * flatMapLatest drops an older fetch when a new id arrives, and asLiveData collects only while
     * there is an active observer, so the value stays null until observed and loaded.
     */
    val merchantInfo = merchantIdChannel.asFlow().flatMapLatest { merchantId ->
        paymentRepo.fetchMerchantInfoFlow(merchantId).asFlowResource()
    }.asLiveData()

    /**
     * Read once at construction; later cache updates are not seen.
     */
    val globalConfig: GlobalConfig? = globalConfigUtil.getCachedGlobalConfig()

    private val featureBridge: BridgeConfig = AppBridge.getInstance().getConfig()

    /**
     * The passed text is ignored; state is recomputed from amountText.
     */
    fun onAmountChanged(s: Editable?) {
        updateButtonState()
    }

    fun requestMerchant(merchantId: String) {
        // The conflated channel keeps only the latest id, so rapid calls collapse to the last one.
        merchantIdChannel.trySend(merchantId)
    }

    fun onAgreementChanged(v: View, isChecked: Boolean) {
        agreed = isChecked
        updateButtonState()
    }

    fun createPayment(): Flow<ApiResponse<CreatePaymentResp?>> {
        val amount: Double = createPaymentHelper.parseAmount(amountText.value)
        val currency = globalConfig?.currency ?: ""
        // Requires merchant info to be loaded and consents to be set; otherwise the !! checks
        // throw.
        val merchantId: String = merchantInfo.value!!.data!!.id!!
        return paymentRepo.createPayment(amount, currency, merchantId, consents.value!!)
    }

    /**
     * Return whether this button is enabled
     */
    fun updateButtonState(): Boolean {
        // An exception is logged and can leave the LiveData partly updated; the method still
        // returns the last stored flag.
        runCatching {
            if (amountText.value.isNullOrEmpty()) {
                // Disable button when user has not input any amount
                buttonEnabled.value = false
                buttonColorRes.value =
                    ResourceUtils.getColor(if (agreed) ColorRes.button_active else ColorRes.button_normal)
                // hintColorRes changes only in this branch, so it keeps hint_empty after typing
                // starts.
                hintColorRes.value =
                    ResourceUtils.getColor(ColorRes.hint_empty)
                messageText.value = ResourceUtils.getString(
                    ResourceIdsPrimary.min_spend_hint,
                    CurrencyUtils.formatAmount(globalConfig?.currency ?: "", globalConfig?.minSpend ?: 0)
                )
                messageColorRes.value =
                    ResourceUtils.getColor(ColorRes.message_normal)
            } else {
                val amountInput = createPaymentHelper.parseAmount(amountText.value)
                val minSpend = globalConfig?.minSpend ?: 0.0
                // With minSpend 50.0, an input of 49.99 disables the button and 50 enables it.
                if (amountInput < minSpend) {
                    // Disable button when amount input is less than minSpend
                    buttonEnabled.value = false
                    buttonColorRes.value =
                        ResourceUtils.getColor(ColorRes.button_error)
                    messageText.value = ResourceUtils.getString(
                        ResourceIdsPrimary.min_spend_error,
                        CurrencyUtils.formatAmount(globalConfig?.currency ?: "", globalConfig?.minSpend ?: 0)
                    )
                    messageColorRes.value = ResourceUtils.getColor(ColorRes.message_error)
                } else {
                    // Enable button when amount input is greater than or equal to minSpend
                    buttonEnabled.value = true
                    // Falls back to 3 installments, so an amount of 300 gives 100 per installment.
                    val numberOfInstallments = globalConfig?.numberOfInstallments ?: 3
                    val oneInstallmentAmount = amountInput / numberOfInstallments

                    buttonColorRes.value =
                        ResourceUtils.getColor(if (agreed) ColorRes.button_active else ColorRes.button_normal)
                    // With the installment hint feature off the message is blank; otherwise the
                    // per-installment amount goes through formatAmount or becomes the symbol plus
                    // two decimals, so 100.0 shows as "100.00" after the symbol.
                    messageText.value =
                        if (AppBridge.getInstance().getFeatures().isInstallmentHintEnabled()) {
                            ResourceUtils.getString(
                                ResourceIdsPrimary.installment_amount,
                                if (AppBridge.getInstance().getFeatures().isAmountFormatEnabled()) CurrencyUtils.formatAmount(globalConfig?.currency ?: "", oneInstallmentAmount)
                                else CurrencyUtils.currencySymbol(globalConfig?.currency) + "%.2f".format(oneInstallmentAmount),
                                numberOfInstallments.toString()
                            )
                        } else {
                            ""
                        }
                    messageColorRes.value =
                        ResourceUtils.getColor(ColorRes.message_normal)
                }
            }
        }.onFailure { runCatching { Logger.d(it) } }
        // buttonEnabled starts false and is only set to true or false, so the !! holds.
        return buttonEnabled.value!!
    }
}
