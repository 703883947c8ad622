/*
 * Supplies event-tracking API instances, one per requested class, each created by a NetworkClient
 * built on the event host with persistent cookies and a header interceptor. Each getApi call
 * compares the host from ConfigUtils with the current base URL; on a change it rebuilds the client
 * from the kept builder and empties the cache, so instances always target the latest host.
 */
package com.briretia.core.analytics

import android.app.Application

import com.briretia.core.network.AppCookiePersistor
import com.briretia.core.network.HeaderInterceptor
import com.briretia.core.network.NetworkClient
import com.briretia.core.network.NetworkConfig
import com.briretia.core.utils.ConfigUtils
import com.briretia.core.utils.HostConfig
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import logging.Logger
import retrofit2.converter.gson.GsonConverterFactory

class EventApiFactory(private val application: Application) {
    /**
     * Keyed by the requested class; emptied on each host switch so no cached instance keeps
     * pointing at the old host.
     */
    private val apiCache = HashMap<Class<*>, Any?>()
    private var baseUrl: String = ""
    /**
     * Kept so a new base URL can be set on the same configuration before the client is rebuilt.
     */
    private val clientBuilder: NetworkConfig.NetworkConfigBuilder
    private var serviceFactory: NetworkClient

    init {
        Logger.tag("okHttp").log("EventApiFactory init")
        clientBuilder = NetworkConfig.NetworkConfigBuilder()
            .setBaseUrl(defaultBaseUrl())
            .setCachePath(application.cacheDir.path + "http")
            .addConverterFactory(GsonConverterFactory.create())
            .setClient(
                PersistentCookieJar(
                    SetCookieCache(),
                    AppCookiePersistor()
                )
            )
            .addInterceptor(HeaderInterceptor(application))

        baseUrl = defaultBaseUrl()
        serviceFactory = NetworkClient(application, clientBuilder.build())
    }

    private fun defaultBaseUrl(): String {
        return HostConfig.getEventTrackingHostName()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getApi(apiImpl: Class<*>): T? {
        ConfigUtils.instance.addConfigListener()
        var baseUrlTemp = ConfigUtils.instance.getEventHostName()
        // Example: current "a", config "b" takes the first branch and switches to "b"; config null
        // or empty while current isn't the default takes the second branch and reverts; otherwise
        // nothing is rebuilt.
        when {
            !baseUrlTemp.isNullOrEmpty() && baseUrlTemp != baseUrl -> {
                clientBuilder.setBaseUrl(baseUrlTemp)
                serviceFactory = NetworkClient(application, clientBuilder.build())
                apiCache.clear()
                baseUrl = baseUrlTemp
            }
            baseUrlTemp.isNullOrEmpty() && baseUrl != defaultBaseUrl() -> {
                clientBuilder.setBaseUrl(defaultBaseUrl())
                serviceFactory = NetworkClient(application, clientBuilder.build())
                apiCache.clear()
                baseUrlTemp = defaultBaseUrl()
                baseUrl = baseUrlTemp
            }
        }
        return if (apiCache.containsKey(apiImpl)) {
            apiCache[apiImpl]
        } else {
            // A null from createApi makes the !! throw before anything is cached; the cast to T is
            // unchecked.
            val api = serviceFactory.createApi<Any>(apiImpl)!!
            apiCache[apiImpl] = api
            api
        } as T?

    }
}
