/*
 * Carries the settings a network client is built from. NetworkConfigBuilder collects them through
 * chained calls that each return the same builder, and build() packs them into a NetworkConfig.
 */
package com.briretia.core.network

import okhttp3.CookieJar
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter

class NetworkConfig(
    val callAdapterFactories: List<CallAdapter.Factory>,
    val converterFactories: List<Converter.Factory>,
    val interceptors: List<Interceptor>,
    val client: CookieJar?,
    val baseUrl: String?,
    val cachePath: String?,
    val cacheSize: Long
) {

    class NetworkConfigBuilder {
        private val callAdapterFactories: ArrayList<CallAdapter.Factory> = ArrayList()
        private val converterFactories: ArrayList<Converter.Factory> = ArrayList()
        private val interceptors: ArrayList<Interceptor> = ArrayList()
        private var client: CookieJar? = null
        /**
         * Stays null unless setBaseUrl is called.
         */
        private var baseUrl: String? = null
        private var cachePath: String? = null
        /**
         * 50 MiB, which is 52,428,800 bytes; no builder method changes it, so every config built
         * through this builder carries this size.
         */
        private var cacheSize: Long = 50L * 1024L * 1024L

        fun addConverterFactory(converterAdapterFactory: Converter.Factory): NetworkConfigBuilder =
            this.apply { converterFactories.add(converterAdapterFactory) }

        fun addCallAdapterFactory(callAdapterFactory: CallAdapter.Factory): NetworkConfigBuilder =
            this.apply { callAdapterFactories.add(callAdapterFactory) }

        fun addInterceptor(interceptor: Interceptor): NetworkConfigBuilder =
            this.apply { interceptors.add(interceptor) }

        fun setClient(client: CookieJar?): NetworkConfigBuilder = this.apply { this.client = client }

        /**
         * A later call overwrites an earlier one; ApiFactory relies on this to switch hosts before
         * rebuilding.
         */
        fun setBaseUrl(url: String): NetworkConfigBuilder = this.apply { this.baseUrl = url }

        fun setCachePath(path: String?): NetworkConfigBuilder = this.apply { this.cachePath = path }

        /**
         * The config receives the builder's own lists, not copies, so adding to the builder after
         * build also changes configs already built.
         */
        fun build(): NetworkConfig {
            return NetworkConfig(
                callAdapterFactories,
                converterFactories,
                interceptors,
                client,
                baseUrl,
                cachePath,
                cacheSize,
            )
        }
    }
}
