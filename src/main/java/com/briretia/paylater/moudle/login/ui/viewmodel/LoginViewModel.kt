/*
 * Backs a phone-number login screen by checking typed numbers against the country's login rules,
 * exposing the results and consent toggles as LiveData, requesting an OTP through the repository
 * and driving a resend countdown. Input from onPhoneNumberInput lands in phoneNumber, which
 * fullPhoneNumber joins with the country prefix for requestOtp and needSendOtp. isCountingDown and
 * countdownJob are shared by the countdown lambdas and needSendOtp. Each input and checkbox
 * handler also logs an analytics event.
 */
package com.briretia.paylater.moudle.login.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.SingleLiveEvent
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asFlowResource
import com.briretia.paylater.moudle.login.data.LoginRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import proto.ActionOuterClass

class LoginViewModel(
    private val loginRepo: LoginRepo,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Set in the countdown flows' onStart and cleared in onCompletion, which also runs on
     * cancellation, so neither countdown starter launches a second timer while one runs.
     */
    var isCountingDown = false
    private var countdownJob: Job? = null

    /**
     * Kept in SavedStateHandle under "phoneNumber", so the entered number survives process
     * recreation.
     */
    val phoneNumber = savedStateHandle.getLiveData<String>("phoneNumber")

    val cachedPhone = AppBridge.instance.country.phonePrefix

    val phoneValid = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()
    val notice = MutableLiveData<String>()
    val countdownSeconds = MutableLiveData<Int>(60)
    val agreeAgreement = MutableLiveData(true)
    val dataConsent = MutableLiveData(true)

    val eventLiveData = SingleLiveEvent<Any?>()

    val onPhoneNumberInput: (String) -> Unit = { phone ->

        AnalyticsEvents.trackEvent(
            action = ActionOuterClass.Action.InputChange,
            extras = mapOf(
                "field" to "phoneNumber",
                "length" to phone.length.toString()
            )
        )

        AppBridge.run {
            if (instance.loginRules.isComplete(phone)) {
                // Drops one leading zero, so "0812" is stored as "812" and fullPhoneNumber puts
                // the digits straight after the prefix.
                this@LoginViewModel.phoneNumber.postValue(phone.removePrefix("0"))
                phoneValid.postValue(true)
                // An empty string, not null, clears the shown error.
                errorMessage.postValue("")
            } else {
                phoneValid.postValue(false)
                // Incomplete but acceptable input shows no error; only input the rules reject gets
                // the blocked message.
                if (!instance.loginRules.isValidInput(phone)) {
                    errorMessage.postValue(instance.loginRules.blockedMessage(phone))
                } else {
                    errorMessage.postValue("")
                }
            }
        }
    }

    val onDataConsentChanged: (Boolean) -> Unit = { checked ->
        dataConsent.postValue(checked)

        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.MarketingConsentDataClick,
            extras = mapOf("status" to if (checked) "agree" else "disagree")
        )
    }

    val onAgreementChanged: (Boolean) -> Unit = { checked ->
        agreeAgreement.postValue(checked)

        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.TermsAgreeClick,
            extras = mapOf("status" to if (checked) "agree" else "disagree")
        )
    }

    fun requestOtp(
        type: String
    ): Flow<Resource<Any>> =
        loginRepo.sendOTP(fullPhoneNumber, type).asFlowResource()

    val onStartCountdown = {
        if (!isCountingDown) {
            countdownJob = viewModelScope.launch {
                flow {
                    // Emits 60 down to 0, one value per second, so 61 values; the first arrives
                    // after a one-second delay, leaving the initial 60 in countdownSeconds until
                    // then.
                    for (i in 60 downTo 0) {
                        delay(1000)
                        emit(i)
                    }
                }
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        // Stores the start time that onStartCountdownWithCache uses to work out
                        // the remaining seconds.
                        loginRepo.lastSendVerifyTime = System.currentTimeMillis()
                        isCountingDown = true
                    }
                    .onCompletion { isCountingDown = false }
                    .collect { countdownSeconds.postValue(it) }
            }
        }
    }

    /**
     * True when the number differs from the repository's last one, cancelling any running
     * countdown, or when no countdown job is active; false means this number is still in its wait.
     */
    val needSendOtp = {
        var result = false
        if (fullPhoneNumber != loginRepo.lastPhoneNum) {
            countdownJob?.cancel()
            result = true
        } else {
            if (countdownJob?.isActive != true) {
                result = true
            }
        }
        result
    }

    // Resumes the countdown with the seconds left since the last OTP was sent
    val onStartCountdownWithCache: () -> Unit = {

        val diff = ((System.currentTimeMillis() - loginRepo.lastSendVerifyTime) / 1000).toInt()
        val countDown = (60 - diff)
        if (!isCountingDown) {
            viewModelScope.launch {
                flow {
                    // For a send 25 seconds ago, diff is 25 and countDown 35, so 35 down to 0 is
                    // emitted; after more than 60 seconds countDown is negative and nothing is
                    // emitted.
                    for (i in countDown downTo 0) {
                        delay(1000)
                        emit(i)
                    }
                }
                    .onStart {
                        isCountingDown = true
                    }
                    .onCompletion { isCountingDown = false }
                    .collect { countdownSeconds.postValue(it) }
            }
        }
    }


    val phoneNumberOrEmpty get() = phoneNumber.value ?: ""

    val fullPhoneNumber get() = "$cachedPhone${phoneNumber.value}"

}
