/*
 * Routes page requests from Flutter. URLs with the app scheme and host are sent by path to native
 * ARouter pages, web views or Flutter activities, and openPageByUrl reports whether it handled
 * them. openFlutterPage starts a FlutterBoost activity on a cached engine. It first calls
 * isFlutterEnabled, which reads a switch for the current app version from the cached global
 * config, and routes natively when Flutter is off. If globalConfigUtil is unassigned when a switch
 * check runs, the check logs the error and treats Flutter as off.
 */
package com.briretia.commonbiz.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.main.ui.BaseFlutterActivity
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.blankj.utilcode.util.ActivityUtils
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import flutterbridge.ContextProvider
import flutterbridge.Options
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import logging.Logger
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.alibaba.android.arouter.launcher.ARouter as RouteManager

// flutter模块打开路由通道
class FlutterPageRouter {

    companion object {
        private val TAG = FlutterPageRouter::class.java.simpleName
    }

    lateinit var globalConfigUtil: GlobalConfigUtil

    private fun toAppUrl(path: String): String {
        return "sampleapp://app.sampleapp.example/${path.removePrefix("/")}"
    }

    /**
     * 使用flutter
     */
    private fun isFlutterEnabled(path: String): Boolean {
        // A path not listed in DegradationStrategy is never Flutter. A listed path uses the switch
        // entry for the current version name, or the enum default when any link in the config
        // chain is null or the version has no entry.
        return try {
            val flag = DegradationStrategy.fromPath(path) ?: return false
            globalConfigUtil.cachedGlobalConfig?.appConfig?.flutterSwitch?.android?.get(com.blankj.utilcode.util.AppUtils.getAppVersionName())?.let {
                // The whole shifted value is compared with 1. With byteIndex 2, a value of 5 gives
                // 5 shr 2 = 1 and enables Flutter, while 13 gives 3 and does not.
                it shr flag.byteIndex == 1
            } ?: flag.defaultFlutter
        } catch (e: Throwable) {
            Logger.logThrowable(e)
            false
        }
    }

    /**
     * 跳FLUTTER页面
     */
    fun openFlutterPage(
        path: String,
        context: Context? = null,
        requestCode: Int = -1,
        useFlutterSwitch: Boolean = true,
        onFallback: (() -> Unit)? = null,
        map: Map<String, Any>? = null
    ) {
        // 用来降级处理的回调函数
        if (useFlutterSwitch && !isFlutterEnabled(path)) {
            // Without a callback, the same path is opened as a native ARouter route with no
            // context.
            if (onFallback == null) {
                Logger.log("navigationTo $path")
                RouteManager.getInstance().build(path).navigation(null)
            } else {
                onFallback.invoke()
            }
            return
        }
        // With no context given, the application context is used, which takes the non-Activity
        // branch below.
        val targetContext: Context = context ?: com.blankj.utilcode.util.Utils.getApp()
        // Runs on a cached engine with an opaque background, and the engine is kept when the
        // activity ends.
        val builder = FlutterBoostActivity
            .CachedEngineIntentBuilder(BaseFlutterActivity::class.java)
            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
            .destroyEngineWithActivity(false)
            .uniqueId(null)
            .url(toAppUrl(path))
        (if (map != null) builder.urlParams(map) else builder)
            .build(targetContext).also {
                // Activities start the page for a result using requestCode. The default of -1
                // means no result is delivered, as with startActivity.
                if (targetContext is Activity) {
                    targetContext.startActivityForResult(it, requestCode)
                } else {
                    // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
                    targetContext.startActivity(it.apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
                }
            }
    }

    /**
     * Returns false when the page name lacks the app scheme and host prefix, when it has no path,
     * or when dispatch throws. The bridge then tries the name as a deep link. Every other outcome
     * returns true.
     */
    fun openPageByUrl(options: Options): Boolean {
        try {
            val uri = Uri.parse(options.pageName())
            if (!options.pageName().startsWith("sampleapp://app.sampleapp.example", true)) {
                return false
            }
            // Only the path part takes part in matching, so query parameters never change which
            // branch runs.
            when (val path = uri.path ?: return false) {
                "/path/me/messages" -> {
                    Logger.log("navigator /path/me/messages")
                    // Passes the message count held by AppBridge and opens the page from the top
                    // activity with request code 1.
                    RouteManager
                        .getInstance()
                        .build("/path/me/messages")
                        .withInt("messageCount", AppBridge.instance.flutterHandlerTransferData.count)
                        .navigation(ActivityUtils.getTopActivity(), 1)
                }

                "/path/atome_plus" -> {
                    // Opens the web view route with the plus page URL and its localized title.
                    Logger.log("navigator /path/webview")
                    RouteManager
                        .getInstance()
                        .build("/path/webview")
                        .withObject(
                            "arguments",
                            WebViewActivity.Navigator.Arguments(
                                AppBridge.instance.commonConfig.plusPageUrl,
                                ResourceUtils.getString(ResourceIdsPrimary.plusPageTitle)
                            )
                        )
                        .navigation()
                }

                "/path/referralQRCode" -> {
                    Logger.log("navigator /path/webview")
                    RouteManager
                        .getInstance()
                        .build("/path/webview")
                        .withObject(
                            "arguments",
                            WebViewActivity.Navigator.Arguments(
                                AppBridge.instance.commonConfig.referralQrCodeUrl,
                                ResourceUtils.getString(ResourceIdsPrimary.referralQrCodeTitle),
                                "NATIVE_STYLE"
                            )
                        )
                        .navigation()
                }

                "/path/faq" -> {
                    // Opens the FAQ URL with no title, calling WebViewActivity directly from the
                    // top activity instead of going through ARouter.
                    WebViewActivity.navigate(
                        ActivityUtils.getTopActivity(),
                        WebViewActivity.Navigator.Arguments(
                            AppBridge.instance.commonConfig.faqUrl
                        )
                    )
                }

                "/path/balance" -> {
                    Logger.log("navigator /path/webview")
                    RouteManager
                        .getInstance()
                        .build("/path/webview")
                        .withObject(
                            "arguments",
                            WebViewActivity.Navigator.Arguments(
                                AppBridge.instance.commonConfig.balanceUrl,
                                null,
                                "HIDE_NAVIGATION"
                            )
                        )
                        .navigation()
                }

                "/path/FavoriteList" -> {
                    // This is the only path here that is subject to the Flutter switch, and the
                    // bridge parameters are forwarded as URL params.
                    openFlutterPage(path, ContextProvider.instance().currentActivity(), map = options.params())
                }

                in "/path/BillAll", "/path/currentBill", "/path/orderDetail", "/path/PaymentMethodsCurrent", "/path/PaymentMethodsAll" -> {
                    // These pages always open in Flutter, whatever the switch says.
                    openFlutterPage(path, ContextProvider.instance().currentActivity(), useFlutterSwitch = false, map = options.params())
                }

                "/path/main" -> {
                    // The tab is null when the query lacks it, and it is passed on as null.
                    val tab = uri.getQueryParameter("tab")
                    Logger.log("navigator /path/main")
                    RouteManager
                        .getInstance()
                        .build("/path/main")
                        .withString("tab", tab)
                        .navigation()
                }

                "/path/webview" -> {
                    // A missing or non-String url still counts as handled, so nothing opens and no
                    // deep-link fallback follows.
                    val url = options.params()["url"] as? String ?: return true
                    val title = options.params()["title"] as? String
                    Logger.log("navigator /path/webview")
                    RouteManager
                        .getInstance()
                        .build("/path/webview")
                        .withObject(
                            "arguments",
                            WebViewActivity.Navigator.Arguments(
                                url = url,
                                title = title
                            )
                        )
                        .navigation()
                }

                else -> {
                    // Any other path under the app host is used directly as an ARouter route path.
                    Logger.log("navigationTo $path")
                    RouteManager
                        .getInstance()
                        .build(path)
                        .navigation(null)
                }
            }

            return true
        } catch (e: Exception) {
            // Logs with the class tag and reports the request as unhandled.
            Logger.tag(TAG).log("openPageByUrl Error !!! e.message = %s", e.message)
            return false
        }
    }
}
