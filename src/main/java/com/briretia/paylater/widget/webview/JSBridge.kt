/*
 * Exposes native functions to pages shown in a DWebView. Most methods check that the page's
 * argument is a JSONObject, turn it through Gson into a HashMap and read keys from it. They answer
 * through the CompletionHandler, either at once or by handing the handler to WebViewActivity,
 * which answers later (readContacts, proxyRequest, trackingEvent). Calls on @JavascriptInterface
 * methods arrive off the UI thread, so window and history changes are posted with runOnUiThread or
 * mainScope. The three store methods share the "name_refer_friend" MMKV store.
 */
package com.briretia.paylater.widget.webview

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.core.content.ContextCompat
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.LocaleUtils
import com.briretia.core.events.ShowDeliveryPopupEvent
import com.briretia.core.utils.DeviceInfo
import com.briretia.core.utils.DisplayMetricsHolder
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.deeplink.mainScope
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus as EventBusProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger
import org.json.JSONObject
import proto.ActionOuterClass
import com.google.gson.reflect.TypeToken as TypeReference
import share.dialog.ShareDialogFragment
import storage.MmkvManager
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView

class JSBridge {
    val webView: DWebView
    val deepLinkHandler: DeepLinkHandler
    val activity: WebViewActivity
    /**
     * Read only by deviceInfo, whose "statusBarHeight" entry is filled from getRefreshInterval().
     */
    private val globalConfigUtil: GlobalConfigUtil

    constructor(
        activity: WebViewActivity,
        deepLinkHandler: DeepLinkHandler,
        webView: DWebView,
        globalConfigUtil: GlobalConfigUtil,
    ) {
        this.activity = activity
        this.deepLinkHandler = deepLinkHandler
        this.webView = webView
        this.globalConfigUtil = globalConfigUtil
    }

    @JavascriptInterface
    fun setLightStatusBar(value: Any?, handler: CompletionHandler<Any>) {
        // Any exception from parsing or casting is swallowed here, so the handler is completed
        // only when the whole block succeeds.
        runCatching {
            val result =
                if (value is JSONObject) {
                    val jsBridgeValue: HashMap<*, *> = Gson().fromJson(value.toString(), object : TypeReference<HashMap<*, *>>() {}.type)
                    Logger.debug("JSBridge refer Value: $jsBridgeValue")
                    // A missing or non-Boolean "islight" counts as true, so {"islight":"no"} gives
                    // true.
                    val islight = (jsBridgeValue["islight"] as? Boolean) ?: true
                    // The window is changed later on the UI thread, and the reply of true is sent
                    // without waiting for it.
                    activity.runOnUiThread { applyLightStatusBar(islight) }
                    true
                } else {
                    Logger.warn("JSBridge setLightStatusBar Warning: value is not a JSONObject")
                    false
                }
            handler.complete(result)
        }
    }

    @JavascriptInterface
    fun setStoreValue(value: Any?, handler: CompletionHandler<Any>) {
        val result =
            if (value is JSONObject) {
                val jsBridgeValue: HashMap<*, *> = Gson().fromJson(value.toString(), object : TypeReference<HashMap<*, *>>() {}.type)
                Logger.debug("JSBridge refer Value: $jsBridgeValue")
                // A missing "key" or "value" is stored as an empty string rather than rejected.
                val key = (jsBridgeValue["key"] as String?) ?: ""
                val value = (jsBridgeValue["value"] as String?) ?: ""
                // The reply is whatever putString returns.
                MmkvManager.instance.getStore("name_refer_friend").putString(key, value)
            } else {
                Logger.warn("JSBridge share Warning: value is not a JSONObject")
                false
            }
        handler.complete(result)
    }

    @JavascriptInterface
    fun getStoreValue(
        value: Any?,
        handler: CompletionHandler<Any>,
    ) {
        val result =
            if (value is JSONObject) {
                val jsBridgeValue: HashMap<*, *> = Gson().fromJson(value.toString(), object : TypeReference<HashMap<*, *>>() {}.type)
                Logger.debug("JSBridge refer Value: $jsBridgeValue")
                val key = (jsBridgeValue["key"] as String?) ?: ""
                // A key absent from the store is also answered with an empty string, so the page
                // cannot tell a missing entry from a stored empty one.
                MmkvManager.instance.getStore("name_refer_friend").getString(key) ?: ""
            } else {
                Logger.warn("JSBridge share Warning: value is not a JSONObject")
                ""
            }

        handler.complete(result)
    }

    @JavascriptInterface
    fun removeStoreValue(
        value: Any?,
        handler: CompletionHandler<Any>,
    ) {
        val result =
            if (value is JSONObject) {
                val jsBridgeValue: HashMap<*, *> = Gson().fromJson(value.toString(), object : TypeReference<HashMap<*, *>>() {}.type)
                Logger.debug("JSBridge refer Value: $jsBridgeValue")
                val key = (jsBridgeValue["key"] as String?) ?: ""
                MmkvManager.instance.getStore("name_refer_friend").remove(key)
                // Reported as true whether or not the key existed.
                true
            } else {
                Logger.warn("JSBridge share Warning: value is not a JSONObject")
                false
            }
        handler.complete(result)
    }

    @JavascriptInterface
    fun openLink(
        value: Any?,
        handler: CompletionHandler<Any>,
    ) {
        if (value is JSONObject) {
            val jsBridgeValue: HashMap<*, *> = Gson().fromJson(value.toString(), object : TypeReference<HashMap<*, *>>() {}.type)
            Logger.debug("JSBridge share Value: $jsBridgeValue")
            val link = (jsBridgeValue["link"] as String?) ?: ""
            // When "finish" is true, the activity finishes before the link is handled.
            val finish = (jsBridgeValue["finish"] as? Boolean) ?: false
            if (finish) {
                activity.finish()
            }
            // The link is resolved in an IO coroutine in GlobalScope, so it keeps running after
            // this activity finishes, and the handler below is completed without waiting for it.
            GlobalScope.launch(Dispatchers.IO) {
                deepLinkHandler.handleUrlString(link)
            }
        } else {
            Logger.warn("JSBridge share Warning: value is not a JSONObject")
        }

        // Completed with no value for both valid and invalid input.
        handler.complete()
    }

    @JavascriptInterface
    fun share(
        value: Any?,
        handler: CompletionHandler<Any>,
    ) {
        if (value is JSONObject) {
            val jsBridgeValue: HashMap<*, *> = Gson().fromJson(value.toString(), object : TypeReference<HashMap<*, *>>() {}.type)
            Logger.debug("JSBridge share Value: $jsBridgeValue")
            val description = (jsBridgeValue["description"] as String?) ?: ""
            val link = (jsBridgeValue["url"] as String?) ?: ""
            val fragment = activity.supportFragmentManager
            // Opens the share dialog with the page's description and url, each empty when missing,
            // then records an analytics event carrying the url.
            ShareDialogFragment.show(
                fragment,
                ShareDialogFragment.ContentTypeInfo(
                    1,
                    description,
                    link,
                ),
            )
            AnalyticsEvents.trackEvent(ActionOuterClass.Action.InviteFriendsClick, extras = mapOf("url" to link))
        } else {
            Logger.warn("JSBridge share Warning: value is not a JSONObject")
        }
        handler.complete()
    }

    @JavascriptInterface
    fun popupAutoFill(args: Any): Any? {
        EventBusProvider.getDefault().post(ShowDeliveryPopupEvent())
        return null
    }

    @JavascriptInterface
    fun makeCall(
        value: Any?,
        handler: CompletionHandler<Any>,
    ) {
        runCatching {
            if (value is JSONObject) {
                val jsBridgeValue: HashMap<*, *> = Gson().fromJson(value.toString(), object : TypeReference<HashMap<*, *>>() {}.type)
                // The dialer is started from mainScope, and the number is placed after "tel: " as
                // given, so {"number":"12345"} becomes "tel: 12345".
                mainScope.launch {
                    val uri = Uri.parse("tel: ${jsBridgeValue["number"]}")
                    val intent = Intent(Intent.ACTION_DIAL, uri)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    com.blankj.utilcode.util.ActivityUtils.startActivity(intent)
                }
            }
        }
    }

    @JavascriptInterface
    fun readContacts(
        value: Any?,
        handler: CompletionHandler<Any>,
    ) {
        runCatching {
            // The handler is handed to the activity, which answers the page later; value is not
            // read.
            activity.registerJsHandler(handler)
        }
    }

    @JavascriptInterface
    fun proxyRequest(
        value: Any?,
        handler: CompletionHandler<Any>,
    ) {
        if (value is JSONObject) {
            val jsBridgeValue: HashMap<*, *> = Gson().fromJson(value.toString(), object : TypeReference<HashMap<*, *>>() {}.type)
            Logger.debug("JSBridge proxyRequest Value: $jsBridgeValue")
            // The whole parsed map and the handler go to the activity, which does the request and
            // completes the handler.
            activity.proxyRequest(jsBridgeValue, handler)
        } else {
            Logger.warn("JSBridge proxyRequest Warning: value is not a JSONObject")
        }
    }

    @JavascriptInterface
    fun trackingEvent(
        value: Any?,
        handler: CompletionHandler<Any>,
    ) {
        if (value is JSONObject) {
            val jsBridgeValue: HashMap<*, *> = Gson().fromJson(value.toString(), object : TypeReference<HashMap<*, *>>() {}.type)
            Logger.debug("JSBridge trackingEvent Value: $jsBridgeValue")
            // Same pattern as proxyRequest, so the activity owns completing the handler.
            activity.trackingEvent(jsBridgeValue, handler)
        } else {
            Logger.warn("JSBridge trackingEvent Warning: value is not a JSONObject")
        }
    }

    @JavascriptInterface
    fun deviceInfo(
        value: Any?,
        handler: CompletionHandler<JSONObject>
    ) {
        // Built fresh on each call from Build fields and DeviceInfo. "androidId" is fixed to
        // "UNKNOWN", and "language" comes from the locale in AppBridge's common config.
        val info = mapOf(
            "os" to "ANDROID",
            "advertisingId" to DeviceInfo.adid,
            "type" to Build.TYPE,
            "id" to Build.ID,
            "product" to Build.PRODUCT,
            "androidId" to "UNKNOWN",
            "board" to Build.BOARD,
            "brand" to Build.BRAND,
            "device" to Build.DEVICE,
            "manufacturer" to Build.MANUFACTURER,
            "language" to LocaleUtils.toAcceptLanguage(AppBridge.instance.commonConfig.locale),
            "projectName" to "aaclub_flutter_app",
            "deviceId" to DeviceInfo.uuid,
            "appVersion" to DeviceInfo.getAppVersion(Utils.getApp()),
            "osVersion" to DeviceInfo.getSdkVersion(),
            "statusBarHeight" to globalConfigUtil.getRefreshInterval().toString()
        )
        // JSONObject(Map) turns the map into the object returned to the page.
        handler.complete(JSONObject(info))
    }

    @JavascriptInterface
    fun mediaQuery(
        value: Any?,
        handler: CompletionHandler<JSONObject>
    ) {
        // Metrics are read from the activity on each call and converted to a map for the JSON
        // reply.
        val result = DisplayMetricsHolder.create(activity).metrics.toMap()
        handler.complete(JSONObject(result))
    }

    @JavascriptInterface
    fun setBackHook(
        value: Any?,
        handler: CompletionHandler<Any>,
    ) {
        if (value is JSONObject) {
            val jsBridgeValue: HashMap<*, *> =
                Gson().fromJson(
                    value.toString(),
                    object : TypeReference<HashMap<*, *>>() {}.type,
                )
            Logger.debug("JSBridge setBackHook Value: $jsBridgeValue")
            // A missing "enabled" passes false to setInterceptBack.
            val enabled = (jsBridgeValue["enabled"] as Boolean?) ?: false
            activity.setInterceptBack(enabled)
        } else {
            Logger.warn("JSBridge setBackHook Warning: value is not a JSONObject")
        }
        handler.complete()
    }

    @JavascriptInterface
    fun goBack(value: Any?, handler: CompletionHandler<Any>) {
        // WebView history is read and changed on the UI thread, so the whole check runs there.
        activity.runOnUiThread {
            goBackOrClose(handler)
        }
    }

    private fun goBackOrClose(handler: CompletionHandler<Any>) {
        // Steps back when the page has history; otherwise the activity finishes with a null
        // result.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            activity.finishWithResult(null)
        }
        // The page is answered only after the navigation or finish has been started.
        handler.complete()
    }

    @JavascriptInterface
    fun close(value: Any?) {
        if (value is JSONObject) {
            val jsBridgeValue: HashMap<*, *> =
                Gson().fromJson(value.toString(), object : TypeReference<HashMap<*, *>>() {}.type)
            Logger.debug("JSBridge Close Value: $jsBridgeValue")
            // The parsed HashMap is Serializable, so it goes back to the caller whole under
            // "value".
            val bundle = Bundle().apply {
                putSerializable("value", jsBridgeValue)
            }
            activity.finishWithResult(bundle)
        } else {
            Logger.warn("JSBridge Close Warning: value is not a JSONObject")
            // A non-object argument still closes the page, only without a result.
            activity.finishWithResult(null)
        }
    }

    @JavascriptInterface
    fun loadCompleted(
        value: Any?,
        handler: CompletionHandler<Any>,
    ) {
        // Replies with the fixed string "Completed" and does nothing else.
        handler.complete("Completed")
    }

    @JavascriptInterface
    fun customNavigationBarStyle(value: Any?) {
        kotlin.runCatching {
            if (value is JSONObject) {
                val jsBridgeValue: HashMap<*, *> =
                    Gson().fromJson(value.toString(), object : TypeReference<HashMap<*, *>>() {}.type)
                // Only "IMMERSION" has an effect: the activity hides the bars. Other styles and
                // parse failures are ignored.
                val style = jsBridgeValue["type"] as String?
                if (style == "IMMERSION") {
                    activity.hideBarsOnUiThread()
                }
            }
        }
    }

    /**
     * Makes the status bar transparent and lays the content out behind it;
     * the light status bar flag is only set when [isLight] is false.
     */
    private fun applyLightStatusBar(isLight: Boolean) {
        // On API 23 and up with isLight false, this gives SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
        // LAYOUT_FULLSCREEN. Below 23, isLight is ignored and LAYOUT_STABLE is used, since the
        // light flag exists only from API 23.
        val uiFlags =
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (isLight) 0 else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
            ) or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        activity.window.decorView.systemUiVisibility = uiFlags
        // A transparent color together with LAYOUT_FULLSCREEN lets the page draw under the status
        // bar.
        activity.window.statusBarColor = ContextCompat.getColor(activity, android.R.color.transparent)
    }
}
