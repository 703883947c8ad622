/*
 * Fetches the global config through ConfigRepo, stores it as JSON in the "global_config" MMKV
 * store, and reads it back for callers such as the scan title. combineWithFlow pairs a config
 * request with another API flow. On config success it saves the config and passes the other result
 * through; on config failure it replaces that result with a failed resource carrying a localized
 * message. fetchGlobalConfig runs the request in the background. On success it saves the config
 * and pushes it to Flutter over the app bridge's method channel on the main thread.
 */
package com.briretia.commonbiz.cache

import com.briretia.commonbiz.network.GlobalConfig
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.utils.JsonUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import res.R
import storage.MmkvManager

class GlobalConfigUtil(private val configRepo: ConfigRepo) {
    private val mmkv = MmkvManager.instance.mmkvWithId("global_config")
    private val configKey = "GLOBAL_CONFIG"

    /**
     * This class never changes it itself; only setFetching does.
     */
    private var isFetching = false
    fun isFetching() = isFetching

    /**
     * Zero until set, so only the other two bounds in getRefreshInterval apply by default.
     */
    private var minIntervalSeconds = 0

    fun setMinInterval(seconds: Int) {
        minIntervalSeconds = seconds
    }

    fun getRefreshInterval(): Int {
        // Never below 60; e.g. a status bar height of 30 and minIntervalSeconds = 90 give 90.
        return 60.coerceAtLeast(BarUtils.getStatusBarHeight()).coerceAtLeast(minIntervalSeconds)
    }

    fun <T> combineWithFlow(otherFlow: Flow<ApiResponse<T>>): Flow<Resource<T>> {
        // combine emits once both flows have emitted, then again whenever either emits, using the
        // latest value of each; flowOn below moves both requests and the saveConfig write onto IO.
        return combine(
            configRepo.globalConfigFlow().asFlowResource(),
            otherFlow.asFlowResource()
        ) { globalResult, result ->
            return@combine when (globalResult.status) {
                Status.SUCCESS -> { // save after fetch global config
                    saveConfig(globalResult.data)
                    result
                }
                // A config failure overrides the other flow's result, even a successful one, with
                // an empty Throwable and the localized config error text.
                Status.FAILED -> {
                    Resource.failed<T>(
                        Throwable(),
                        Utils.getApp().getString(R.string.config_error_message),
                        null,
                        null
                    )
                }
                else -> result
            }
        }.flowOn(Dispatchers.IO)
    }

    fun saveConfig(config: GlobalConfig?) {
        // A null config stores no JSON, so cachedGlobalConfig then yields null rather than an
        // older config.
        mmkv.encode(configKey, config?.let { JsonUtils.toJson(config) })
    }

    fun fetchGlobalConfig() {
        // Launched in GlobalScope, so the request is tied to no caller's lifecycle and nothing
        // here cancels it.
        GlobalScope.launch(Dispatchers.IO) {
            configRepo.globalConfigFlow().asFlowResource().collect(object : FlowCollector<Resource<GlobalConfig>> {
                override suspend fun emit(value: Resource<GlobalConfig>) {
                    // Every other status is ignored, which leaves the previously cached config in
                    // place.
                    when (value.status) {
                        Status.SUCCESS -> {
                            saveConfig(value.data)
                            // Flutter is notified only for non-null data, although saveConfig has
                            // already run for null as well.
                            value.data?.let { notifyFlutterGlobalChanged(it) }
                        }
                        else -> {}
                    }
                }
            })
        }
    }

    /**
     * Parses the stored JSON on every access, so it reflects the latest save; it is null when
     * nothing is stored.
     */
    val cachedGlobalConfig: GlobalConfig? get() {
        return mmkv.decodeString(configKey, null)?.let {
            JsonUtils.fromJson(it, GlobalConfig::class.java)
        }
    }

    /** The scanner's title: it also offers the payment code where barcode payment is on. */
    fun getScanTitle(): String = Utils.getApp().getString(
        if (cachedGlobalConfig?.barcodePayment == true) R.string.scan_title_with_code else R.string.scan_title
    )

    fun setFetching(flag: Boolean) {
        isFetching = flag
    }

    private fun notifyFlutterGlobalChanged(config: GlobalConfig) {
        val gson = Gson()
        val jsonStr = gson.toJson(config)
        // A round trip through JSON turns the config into a Map<String, Any> the method channel
        // can send; MapTypeToken keeps the generic type for Gson.
        val map = gson.fromJson<Map<String, Any>>(jsonStr, MapTypeToken().type)
        // Flutter channel calls must run on the platform thread, hence Dispatchers.Main; if the
        // bridge has no channel, the call is skipped.
        GlobalScope.launch(Dispatchers.Main) {
            AppBridge.instance.methodChannel?.invokeMethod("globalConfigChanged", map)
        }
    }
}
