/*
 * Verifies an OTP and logs the user in. Calling verifyInputListener with a code builds a
 * LoginRequest from phoneNumber, termsAccepted, device and attribution data, and sends it. Only
 * after the login succeeds does it fetch the user, combined with the global config. Progress and
 * results are published through userInfoResource. On success it pushes user and config maps over
 * the method channel, uploads the push token, records analytics and attribution events, and syncs
 * identifiers to MoEngage. Set the mutable fields before invoking the listener, because they are
 * read when it runs.
 */
package com.briretia.paylater.moudle.login.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.appsflyer.AppsFlyerLib
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.LoginRequest
import com.briretia.commonbiz.network.LoginResponse
import com.briretia.commonbiz.service.AttributionTracker
import com.briretia.commonbiz.user.UserInfo
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.DeviceInfo
import com.briretia.paylater.moudle.login.data.LoginRepo
import com.briretia.paylater.service.message.FcmTokenUploader
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.EncryptUtils
import com.moe.pushlibrary.MoEHelper
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.EventOuterClass

class VerifyViewModel(
    private val loginRepo: LoginRepo,
    private val userRepo: UserRepo,
    private val firebaseToken: FcmTokenUploader,
    private val globalConfigUtil: GlobalConfigUtil,
    private val appsFlyer: AttributionTracker
) : BaseViewModel() {

    /**
     * Observed state for the verify screen. It receives RUNNING, success or failed. Values are
     * posted with postValue because the updates happen on an IO coroutine.
     */
    val userInfoResource = MutableLiveData<Resource<UserInfo>>()
    var termsAccepted: Boolean = false
    var phoneNumber: String = ""
    var registeredNumber: String = ""
    /**
     * Sent lowercased as the otpType analytics extra, so the default becomes "sms".
     */
    var otpType: String = "SMS"

    /**
     * Each call launches its own coroutine on Dispatchers.IO. Repeated calls run concurrently, and
     * nothing cancels an earlier attempt.
     */
    val verifyInputListener: (verifyCode: String) -> Unit = { verifyCode ->
        viewModelScope.launch(Dispatchers.IO) {

            // Calling toString on a null from conversionData?.get yields the text "null". So if
            // conversionData is null, the media source, install time and campaign are sent as
            // "null" rather than left empty.
            val loginBody = LoginRequest(
                phoneNumber,
                verifyCode,
                termsAccepted,
                "aaclub_flutter_app",
                "Android",
                DeviceInfo.adid,
                appsflyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(Utils.getApp()),
                appsFlyer.conversionData?.get("media_source").toString(),
                appsFlyer.conversionData?.get("install_time").toString(),
                appsFlyer.referrerInfo,
                appsFlyer.conversionData?.get("campaign").toString()
            )

            // Collecting the user flow inside onSuccess chains the two requests. The user fetch
            // only starts once login has succeeded.
            loginRepo.login(loginBody).asFlowResource().onSuccess { loginResult: LoginResponse? ->
                globalConfigUtil.combineWithFlow(userRepo.fetchUser())
                    .onSuccess { userResult ->
                        userInfoResource.postValue(Resource.success(userResult, null))
                        // When methodChannel is null, the safe call skips this update without
                        // raising an error.
                        AppBridge.instance.methodChannel?.invokeMethod(
                            "userInfoUpdated",
                            userResult?.convertToMap()
                        )
                        AppBridge.instance.methodChannel?.invokeMethod(
                            "globalConfigChanged",
                            globalConfigUtil.cachedGlobalConfig?.convertToMap()
                        )
                        // Runs after the method channel updates, within the same success callback.
                        firebaseToken.fetchAndUploadToken()

                        AnalyticsEvents.trackEvent(
                            ActionOuterClass.Action.SmsOtpVerifyResult,
                            statusMessage = StatusMessage(EventOuterClass.StatusMessage.Status.Success),
                            extras = mapOf(
                                "isFirstLogin" to loginResult?.isFirstLogin,
                                "id" to userResult?.userId,
                                "otpType" to otpType.lowercase(Locale.US)
                            )
                        )
                        // This is an exact string comparison. A value such as "true" or "TRUE"
                        // does not log Register_Success.
                        if (loginResult?.isFirstLogin == "True") {
                            appsFlyer.logEvent2(Utils.getApp(), "Register_Success")
                        }
                        // registeredNumber is reported as its MD5 hex digest rather than as the
                        // raw number.
                        AnalyticsEvents.reportLoginSource(EncryptUtils.encryptMD5ToString(registeredNumber))
                        updatePushUserInfo(userResult)
                    }
                    .onError { throwable, code, info ->
                        AnalyticsEvents.trackEvent(
                            ActionOuterClass.Action.SmsOtpVerifyResult,
                            statusMessage = StatusMessage(EventOuterClass.StatusMessage.Status.Failure, info, code)
                        )
                        // If the user fetch fails, the login has already succeeded. A null
                        // throwable is replaced with an empty Throwable, so Resource.failed always
                        // receives one.
                        userInfoResource.postValue(Resource.failed(throwable ?: Throwable(), info, null, null, code))
                    }
                    .collect()
            }.onError { throwable, code, info ->
                AnalyticsEvents.trackEvent(
                    ActionOuterClass.Action.SmsOtpVerifyResult,
                    statusMessage = StatusMessage(EventOuterClass.StatusMessage.Status.Failure, info, code)
                )
                // This handles a failed login request. The same failure event and state are
                // emitted as for a failed user fetch, so observers cannot tell the two apart.
                userInfoResource.postValue(Resource.failed(throwable ?: Throwable(), info, null, null, code))
            }
                .onRunning {
                    // Emitted while the login request is in flight.
                    userInfoResource.postValue(Resource(Status.RUNNING, null, null, null))
                }.collect()
        }
    }

    // Syncs the user id and device identifiers to MoEngage.
    private fun updatePushUserInfo(userResult: UserInfo?) {
        // The unique id is set only when userId is non-null. The adid and uuid attributes below
        // are set in every case.
        userResult?.userId?.let {
            MoEHelper.getInstance(Utils.getApp()).setUniqueId(it)
        }
        MoEHelper.getInstance(Utils.getApp()).setUserAttribute(
            "adid",
            DeviceInfo.adid
        )
        MoEHelper.getInstance(Utils.getApp()).setUserAttribute(
            "uuid",
            DeviceInfo.uuid
        )
    }

    /**
     * Delegates to loginRepo.postAppEvent. It does not post anything to userInfoResource, so the
     * screen gets no state change from a resend.
     */
    fun resendOtp() {
        loginRepo.postAppEvent()
    }
}
