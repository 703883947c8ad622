/*
 * Builds one Retrofit instance from a NetworkConfig at construction and hands out API proxies from
 * it. initRetrofit builds the OkHttp client first and passes it to buildRetrofit. Each builder
 * returns null when its input is null, which leaves retrofit null. The client gets a disk cache,
 * fixed timeouts, the configured interceptors and a cookie jar. Retrofit gets the configured
 * factories and base URL.
 */
package com.briretia.core.network

import android.app.Application
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class NetworkClient(
    application: Application,
    netConfigBuilder: NetworkConfig
) {
    /**
     * Stays null unless both builders succeed, and createApi relies on it being set.
     */
    private var retrofit: Retrofit? = null
    private var application: Application? = null
    private var netConfig: NetworkConfig? = null

    /**
     * application must be assigned before initRetrofit, because the cache fallback reads its
     * cacheDir.
     */
    init {
        this.application = application
        netConfig = netConfigBuilder
        GsonBuilder().setFieldNamingPolicy(
            FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES
        ).disableHtmlEscaping().create()
        initRetrofit()
    }

    private fun buildOkHttpClient(config: NetworkConfig?): OkHttpClient? {
        val c = config ?: return null
        val builder = OkHttpClient.Builder()
        // Falls back to an "http" folder in the app cache when no cache path is configured
        val file = if (c.cachePath.isNullOrEmpty()) File(application?.cacheDir, "http") else File(c.cachePath!!)
        builder.cache(Cache(file, c.cacheSize))

        builder.connectTimeout(5, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        // OkHttp calls application interceptors in the order they are added, so the first entry in
        // the list sees each request first.
        c.interceptors?.let { ins ->
            for (interceptor in ins) {
                builder.addInterceptor(interceptor)
            }
        }
        c.client?.let { client ->
            builder.cookieJar(client)
        }
        return builder.build()
    }

    private fun initRetrofit() {
        val client = buildOkHttpClient(netConfig)
        retrofit = buildRetrofit(netConfig, client)
    }

    private fun buildRetrofit(config: NetworkConfig?, client: OkHttpClient?): Retrofit? {
        val c = config ?: return null
        val cl = client ?: return null
        val builder = Retrofit.Builder()
                .client(cl)
        // Retrofit checks the factories in the order they are added, so an earlier factory wins
        // for any type that several can handle.
        c.callAdapterFactories?.let { cs ->
            for (callAdapterFactory in cs) {
                builder.addCallAdapterFactory(callAdapterFactory)
            }
        }
        c.converterFactories?.let { cfs ->
            for (converterFactory in cfs) {
                builder.addConverterFactory(converterFactory)
            }
        }
        // If no base URL is set, Retrofit's build throws instead of returning a Retrofit.
        if (!c.baseUrl.isNullOrEmpty()) {
            builder.baseUrl(c.baseUrl!!)
        }
        return builder.build()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> createApi(api: Class<*>): T {
        // If retrofit is null because the config or client was missing, this throws
        // NullPointerException.
        return retrofit!!.create(api) as T
    }

}
