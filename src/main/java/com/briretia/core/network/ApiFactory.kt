/*
 * Builds the app's network client from one shared builder and hands out API service instances,
 * cached by interface class. The init block assembles the converters, the cookie jar and the
 * interceptor chain against the default host: Chucker, headers and request timing, plus body
 * logging in debug builds. Each createService call first compares the host from ConfigUtils with
 * baseUrl. When the host has changed, it rebuilds the client from the same builder and drops every
 * cached service, so services handed out earlier keep pointing at the old host.
 */
package com.briretia.core.network

import android.app.Application
import adapters.CustomConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory as ExtraConverterFactory
import network.livedata.LiveDataCallAdapterFactory
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.utils.ConfigUtils
import com.briretia.core.utils.HostConfig
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.google.gson.GsonBuilder
import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import proto.ActionOuterClass
import java.util.concurrent.TimeUnit

class ApiFactory(
    private val application: Application,
    chuckInterceptorSingleton: ChuckInterceptorSingleton
) {
    // 服务层缓存，相同的请求将会获得同一个实例
    private val serviceCache = HashMap<Class<*>, Any>()
    private var serviceFactory: NetworkClient
    private val cookieJar =
        PersistentCookieJar(SetCookieCache(), AppCookiePersistor())

    private val gson = GsonBuilder()
        .disableHtmlEscaping()
        .create()

    /**
     * Wraps trackRequest so every call through the client reports its timing and outcome.
     */
    private val trackingInterceptor = Interceptor {
        trackRequest(it)
    }

    private val headerInterceptor = HeaderInterceptor(application)

    /**
     * Kept after init so createService can change only the base URL and rebuild with the same
     * converters and interceptors.
     */
    private val retrofitBuilder: NetworkConfig.NetworkConfigBuilder

    var baseUrl = ""
        private set

    /**
     * Runs after the property initializers above, so cookieJar, gson and both interceptors already
     * exist here; they must stay declared above this block.
     */
    init {
        Logger.tag("okHttp").log("ApiFactory init")
        retrofitBuilder = NetworkConfig.NetworkConfigBuilder()
            .setBaseUrl(defaultBaseUrl())
            .setCachePath("${application.cacheDir.path}http")
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .addConverterFactory(CustomConverterFactory())
            .addConverterFactory(ExtraConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .setClient(cookieJar)
            .addInterceptor(chuckInterceptorSingleton.chuckInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(trackingInterceptor)
        if (HostConfig.isDebug()) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            retrofitBuilder.addInterceptor(loggingInterceptor)
        }
        baseUrl = defaultBaseUrl()
        serviceFactory = NetworkClient(application, retrofitBuilder.build())
    }

    private fun defaultBaseUrl(): String {
        return HostConfig.hostName
    }

    private fun trackRequest(chain: Interceptor.Chain): Response {
        val t1: Long = System.nanoTime()
        val path = chain.request().url.encodedPath
        // Elapsed time is truncated to whole milliseconds, so 1,900,000 ns reports tu as 1. A
        // response with any status code counts as completed here and reports its http_code.
        return try {
            chain.proceed(chain.request()).also {
                val tu = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - t1)
                val httpCode = it.code
                AnalyticsEvents.trackEvent(
                    ActionOuterClass.Action.HttpQuality,
                    extras = mapOf("path" to path, "tu" to tu.toString(), "http_code" to httpCode.toString())
                )
            }
        } catch (e: Throwable) {
            // A thrown call reports the error text instead of http_code and is rethrown, so the
            // caller still sees the failure.
            val tu = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - t1)
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.HttpQuality,
                extras = mapOf("path" to path, "tu" to tu.toString(), "error" to e.toString())
            )
            throw e
        }
    }

    /**
     * Every client this factory has built shares this one cookieJar, so clearing it affects all of
     * them.
     */
    fun clearCookies() {
        cookieJar.clear()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> createService(apiImpl: Class<T>): T {

        ConfigUtils.instance.addConfigListener()

        val newEndpoint = ConfigUtils.instance.getHostName()

        // Example: baseUrl is the default and config returns another host B, so the client is
        // rebuilt for B and the cache emptied. If config later returns null or empty, the next
        // branch restores the default. A host equal to baseUrl keeps the current client and cache.
        if (!newEndpoint.isNullOrEmpty() && newEndpoint != baseUrl) {
            retrofitBuilder.setBaseUrl(newEndpoint)
            serviceFactory = NetworkClient(application, retrofitBuilder.build())
            serviceCache.clear()
            baseUrl = newEndpoint
        } else if (newEndpoint.isNullOrEmpty() && baseUrl != defaultBaseUrl()) {
            retrofitBuilder.setBaseUrl(defaultBaseUrl())
            serviceFactory = NetworkClient(application, retrofitBuilder.build())
            serviceCache.clear()
            baseUrl = defaultBaseUrl()
        }

        // Each interface class is created once per client; repeat calls return the same instance
        // until a host change clears the cache.
        return if (serviceCache.containsKey(apiImpl)) {
            serviceCache[apiImpl]
        } else {
            val service = serviceFactory.createApi<Any>(apiImpl)
            serviceCache[apiImpl] = service
            service
        } as T
    }
}
