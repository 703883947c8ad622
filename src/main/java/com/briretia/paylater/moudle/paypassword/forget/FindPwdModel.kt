/*
 * ViewModel for the forgotten payment password flow. It sends an OTP, runs a resend countdown, and
 * checks the OTP and the ID number, posting each result to LiveData for the screen. Both countdown
 * starters share isCountdownRunning, so only one countdown runs at a time. startCountdown stores
 * its start time in passwordRepo.verifyTime, and startCountdownWithCache later reads that time to
 * resume the remaining seconds.
 */
package com.briretia.paylater.moudle.paypassword.forget

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.PasswordStageToken
import com.briretia.commonbiz.network.PwdOTPVerifyRequest
import com.briretia.commonbiz.network.PwdVerifyIdNumberRequest
import com.briretia.commonbiz.network.SendOTPRequest
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.bridge.IIdCardCheckSum
import com.briretia.core.bridge.PaymentBridge
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.paypassword.PasswordRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logging.Logger

class FindPwdModel(
    private val passwordRepo: PasswordRepo,
    private val userRepo: UserRepo,
    private val bizLogic: PaymentBridge
) : BaseViewModel() {

    /**
     * Receives every Resource emitted while the OTP is verified, posted from a viewModelScope
     * coroutine.
     */
    val otpVerifyResult = MutableLiveData<Resource<PasswordStageToken>>()

    val verifyIdentityResult = MutableLiveData<Resource<PasswordStageToken>>()

    val loading = MutableLiveData<Boolean>()

    val idNumberValid = MutableLiveData(false)

    /**
     * Read once at construction; empty when the user info, the personal info or the number is
     * null.
     */
    val mobileNumber = userRepo.userInfo?.personalInfo?.mobileNumber.orEmpty()

    var verifyToken = ""

    /**
     * Returns the error text to show, or "" when the number is VALID. It also posts the validity
     * flag, so an invalid number yields false plus the idLowerG2 string.
     */
    val validateIdNumber = { idNumber: String ->
        val valid = bizLogic.idCardChecker.checkIdNumber(idNumber)
        idNumberValid.postValue(valid == IIdCardCheckSum.RuleType.VALID)
        if (bizLogic.idCardChecker.checkIdNumber(idNumber) != IIdCardCheckSum.RuleType.VALID) {
            ResourceUtils.getString(ResourceIdsPrimary.idLowerG2)
        } else {
            ""
        }
    }

    private var countdownJob: Job? = null

    val countdownSeconds = MutableLiveData(60)

    var isCountdownRunning = false

    // Resumes the countdown from the time the last OTP was sent
    val startCountdownWithCache = {
        val second = 60 - ((System.currentTimeMillis() - passwordRepo.verifyTime) / 1000).toInt()
        if (!isCountdownRunning) {
            // If the OTP was sent 15 s ago, second is 60 - 15 = 45, so the flow emits 45 down to
            // 0, one value per second. After more than 60 s the range is empty, nothing is emitted
            // and onCompletion clears the flag. This job is not stored in countdownJob, so
            // cancelCountdown and needSendOTP do not see it.
            viewModelScope.launch {
                flow {
                    for (i in second downTo 0) {
                        delay(1_000)
                        emit(i)
                    }
                }
                    .onStart { isCountdownRunning = true }
                    .onCompletion { isCountdownRunning = false }
                    .collect {
                        countdownSeconds.postValue(it)
                    }
            }
        }
    }

    /**
     * Returns true unless the job launched by startCountdown is still active.
     */
    val needSendOTP = {
        val countdown = countdownJob
        if (countdown?.isActive == true) {
            false
        } else {
            true
        }
    }

    val startCountdown = {
        if (!isCountdownRunning) {
            // Emits 61 values, 60 down to 0, each after a one-second delay. flowOn moves the loop
            // to IO, and postValue makes the update safe from any thread.
            countdownJob = viewModelScope.launch {
                flow {
                    for (i in 60 downTo 0) {
                        delay(1000)
                        emit(i)
                    }
                }
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        // Saves the send time so that startCountdownWithCache can compute the
                        // remaining seconds later.
                        passwordRepo.verifyTime = System.currentTimeMillis()
                        isCountdownRunning = true
                    }
                    .onCompletion { isCountdownRunning = false }
                    .collect {
                        countdownSeconds.postValue(it)
                    }
            }
        }
    }

    val onVerifyInputCompleted = { verifyCode: String ->
        viewModelScope.launch {
            passwordRepo.verifyOTP(PwdOTPVerifyRequest(verifyCode))
                .asFlowResource()
                .collect {
                    otpVerifyResult.postValue(it)
                }
        }
        Logger.log("onVerifyInputCompleted")
    }

    fun cancelCountdown() {
        countdownJob?.cancel()
    }

    /**
     * Unlike the verify calls, this does not post to LiveData; the caller collects the returned
     * flow.
     */
    fun requestOtp(type: String) = passwordRepo
        .sendOTP(SendOTPRequest(null, type))
        .asFlowResource()


    fun verifyIdentity(param: PwdVerifyIdNumberRequest) {
        viewModelScope.launch {
            passwordRepo.verifyIdNumber(param)
                .asFlowResource()
                .collect {
                    // Every state the flow emits, not just the final result, reaches observers.
                    verifyIdentityResult.postValue(it)
                }
        }
    }
}
