/*
 * Wraps login-related ApiService calls as cold flows or LiveData and keeps OTP state: the last
 * phone number sent and the last send time, which VerifyTimeCache persists. Requests run only when
 * the returned flow is collected, except postAppEvent, which starts at once in GlobalScope.
 */
package com.briretia.paylater.moudle.login.data

import androidx.lifecycle.asLiveData
import app.network.api.ApiService
import com.briretia.commonbiz.network.AppEvent
import com.briretia.commonbiz.network.LoginRequest
import com.briretia.commonbiz.network.SendOTPRequest
import com.briretia.commonbiz.utils.getLocaleCode
import com.briretia.core.events.LogoutEvent
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.vo.asFlowResource
import org.greenrobot.eventbus.EventBus as EventBusProvider
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger

class LoginRepo @Inject constructor(
    private val apiFactory: ApiFactory,
    private val verifyTimeCache: VerifyTimeCache
) {

    /**
     * A new service is asked of apiFactory on every access rather than held.
     */
    val loginService: ApiService get() = apiFactory.createService(ApiService::class.java)

    var lastPhoneNum = ""
    /**
     * Stored under the login key, so it survives process restarts; reads 0 until first set.
     */
    var lastSendVerifyTime: Long
        get() = verifyTimeCache.getVerifyTime(verifyTimeCache.loginKey)
        set(value) {
            verifyTimeCache.setVerifyTime(verifyTimeCache.loginKey, value)
        }

    /**
     * The request is sent only on collection, and its errors reach the collector.
     */
    fun login(loginRequest: LoginRequest) = flow {
        emit(loginService.login(loginRequest))
    }

    /**
     * After a logout response, a LogoutEvent is posted and cookies are cleared before the result
     * is wrapped as a resource and exposed as LiveData.
     */
    fun logout() =
        (loginService::logout).asFlow()
            .onEach {
                EventBusProvider.getDefault().post(LogoutEvent())
                apiFactory.clearCookies()
            }
            .asFlowResource()
            .asLiveData()

    /**
     * Fire-and-forget open-app report; exceptions are logged and never reach the caller.
     */
    fun postAppEvent() = GlobalScope.launch {
        try {
            apiFactory.createService(ApiService::class.java)
                .uploadRawEventWithFlowName(AppEvent("OPEN_APP", "ANDROID", getLocaleCode()))
        } catch (e: Exception) {
            Logger.logThrowable(e)
        }
    }

    fun sendOTP(phoneNum: String, type: String) = flow {
        // Set before the request, so it stays set even if sending fails.
        lastPhoneNum = phoneNum
        emit(loginService.sendOtpForPayment(SendOTPRequest(phoneNum, type)))
    }
}
