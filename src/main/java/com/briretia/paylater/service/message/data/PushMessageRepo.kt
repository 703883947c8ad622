/*
 * Uploads the push token to the backend once a logged-in user is known, at most once for each
 * token and user pair. uploadDeviceToken gets the user LiveData on the main thread and attaches a
 * forever observer. The observer waits for the first non-null user, detaches itself, and sends the
 * token with the advertising id and device UUID unless the cache already holds the pair. A
 * response writes the pair to the cache. A failure is only logged, so a later call sends the token
 * again.
 */
package com.briretia.paylater.service.message.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.briretia.commonbiz.network.DeviceTokenRequest
import com.briretia.commonbiz.user.UserInfo
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.utils.DeviceInfo
import kotlin.jvm.internal.Ref
import timber.log.Timber
import app.network.api.ApiService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PushMessageRepo(
    private val apiFactory: ApiFactory,
    private val pushMessageCache: PushMessageCache,
    private val userRepo: UserRepo
) {

    private val deviceTokenKey = "DEVICE_TOKEN"

    fun clearCachedToken() {
        pushMessageCache.clearFirebaseToken()
    }

    fun uploadDeviceToken(token: String) {
        Timber.tag(deviceTokenKey).d("uploadDeviceToken=$token")
        // The holder is filled inside the coroutine and shared with the observer, which needs the
        // same LiveData instance to detach from it.
        val userInfoLiveData = Ref.ObjectRef<LiveData<UserInfo?>?>()
        val userObserver = UploadTokenObserver(userInfoLiveData, token)
        // MainScope runs on the main thread, where observeForever has to be called.
        MainScope().launch {
            userInfoLiveData.element = userRepo.observeUserInfo()
            userInfoLiveData.element?.observeForever(userObserver)
        }
    }

    inner class UploadTokenObserver(
        val userInfoLiveData: Ref.ObjectRef<LiveData<UserInfo?>?>,
        private val token: String
    ) : Observer<UserInfo?> {
        override fun onChanged(it: UserInfo?) {
            // A null user leaves the observer attached until a non-null user arrives.
            if (it == null) {
                return
            }
            // The observer detaches before uploading, so later user updates do not send the token
            // again.
            userInfoLiveData.element?.removeObserver(this)
            val zkId = DeviceInfo.getUuid()
            val userId = it.userId.orEmpty()
            // The cache check uses the user id, while the request carries the device UUID.
            val isTokenCached = pushMessageCache.isTokenCached(token, userId)
            if (!isTokenCached) {
                apiFactory.createService(ApiService::class.java)
                    .uploadRegisterToken(DeviceTokenRequest(DeviceInfo.getAdid(), zkId, token))
                    .enqueue(UploadTokenCallback(userId))
            } else {
                Timber.tag(deviceTokenKey).d("uploadDeviceToken already exist")
            }
        }

        inner class UploadTokenCallback(
            private val userId: String,
        ) : Callback<ApiResponse<Any?>> {
            override fun onFailure(call: Call<ApiResponse<Any?>>, t: Throwable) {
                Timber.tag(deviceTokenKey).e("upload device token fail : ${t.message}")
            }

            override fun onResponse(
                call: Call<ApiResponse<Any?>>,
                response: Response<ApiResponse<Any?>>
            ) {
                Timber.tag(deviceTokenKey).d("uploadDeviceToken success")
                // Runs for any HTTP response, error statuses included, and caches the pair without
                // reading the body.
                pushMessageCache.cacheToken(token = token, deviceId = userId)
            }

        }
    }
}
