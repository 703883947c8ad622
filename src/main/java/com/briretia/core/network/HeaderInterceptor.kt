/*
 * Adds device, advertising and language headers to every outgoing request. Their values are read
 * again on each call, so a locale change applies to the next request.
 */
package com.briretia.core.network

import android.app.Application
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.LocaleUtils
import com.briretia.core.utils.DeviceInfo
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(private val application: Application) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // header() replaces any value the caller already set under the same name.
        val newRequest = request.newBuilder()
            .header("x-user-agent", DeviceInfo.getUserAgent(application))
            .header("Device-Id", DeviceInfo.uuid)
            .header("Advertising-Id", DeviceInfo.adid)
            .header("Accept-Language", LocaleUtils.toAcceptLanguage(AppBridge.instance.commonConfig.locale))
            .build()
        return chain.proceed(newRequest)
    }
}
