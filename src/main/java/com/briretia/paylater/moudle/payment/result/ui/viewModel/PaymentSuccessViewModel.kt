/*
 * Drives the payment-success screen. It reads a loyalty flag once from the cached global config.
 * It also runs a one-second countdown that writes a formatted message into the inherited title and
 * fires a callback when the count reaches zero.
 */
package com.briretia.paylater.moudle.payment.result.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.payment.result.data.PaymentRecommendationRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class PaymentSuccessViewModel(
    globalConfigUtil: GlobalConfigUtil,
    repoPayment: PaymentRecommendationRepo
) :
    BasePaymentResultViewModel(repoPayment) {

    init {
        MutableLiveData<String>()
    }

    /**
     * False when the cached config or its flag is null; it is read only once, at construction, so
     * later config changes are not picked up.
     */
    val loyaltyShow: Boolean = globalConfigUtil.getCachedGlobalConfig()?.isLoyaltyShow ?: false

    init {
        MutableLiveData("")
    }

    fun startCountdown(onCountDownFinishListener: () -> Unit) {
        // Launched in viewModelScope, so clearing the view model cancels the countdown, and the
        // finish listener is then never called.
        viewModelScope.launch {
            // Emits 10 down to 0, one value per second
            flow {
                for (it in 10 downTo 0) {
                    // The delay comes before each emit, so 10 appears after one second and 0 after
                    // eleven seconds in total.
                    delay(1000)
                    emit(it)
                }
            }.flowOn(Dispatchers.IO).collect {
                // flowOn moves only the upstream loop to IO; collection stays in the launching
                // scope, and postValue can be used from either thread.
                title.postValue(ResourceUtils.getString(ResourceIdsPrimary.payment_success_countdown, it))
                // The listener runs once, after the title for 0 has been posted.
                if (it == 0) {
                    onCountDownFinishListener.invoke()
                }
            }
        }
    }
}
