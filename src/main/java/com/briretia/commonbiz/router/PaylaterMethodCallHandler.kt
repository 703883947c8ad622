/*
 * Answers Flutter method-channel calls by mapping each method name to a native action. These
 * actions read region, locale, login and config state, send analytics events, show toasts, loaders
 * and dialogs, refresh the user, and forward HTTP GET and POST requests. onMethodCall is the
 * single entry point. Simple reads reply at once. The user refresh, verification and network
 * branches start GlobalScope coroutines and switch to the main thread before they touch the UI or
 * the channel. Private helpers turn channel maps into page info, numeric codes and error replies.
 */
package com.briretia.commonbiz.router

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.LocaleEnum
import com.briretia.core.network.ApiFactory
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.PaymentIntentImpl
import com.briretia.paylater.moudle.main.data.MainRepo
import com.briretia.paylater.moudle.main.ui.dialog.ContactUsDialog
import com.blankj.utilcode.util.ActivityUtils
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.net.URISyntaxException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.briretia.paylater.R.string as ResourceIdsPrimary
import logging.Logger
import proto.ActionOuterClass.Action
import proto.Page
import proto.Page.PageName
import retrofit2.Response

class PaylaterMethodCallHandler : MethodChannel.MethodCallHandler {

    /**
     * The injected members are lateinit, so they must be set before the first channel call;
     * otherwise the access throws inside onMethodCall and only reaches the catch below.
     */
    @Inject
    lateinit var mainRepo: MainRepo

    @Inject
    lateinit var userRepo: UserRepo

    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil

    @Inject
    lateinit var paymentIntent: PaymentIntentImpl

    @Inject
    lateinit var apiFactory: ApiFactory

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        try {
            Log.d("fluter", "test method: ${call.method}")
            when {
                call.method == "getBusinessLine" -> result.success(businessLine())
                call.method == "getCountryCode" -> result.success(AppBridge.instance.country.countryCode)
                call.method == "getAppEnvironment" -> result.success(appEnvironment())
                call.method == "currentLanguage" -> result.success(currentLanguage())
                call.method == "messageHasNew" -> result.success(AppBridge.instance.flutterHandlerTransferData.isEnabled)
                call.method == "fetchGlobalConfig" -> {
                    val config = globalConfigUtil.cachedGlobalConfig
                    // If no global config is cached yet, Flutter receives null instead of a map.
                    result.success(config?.convertToMap())
                }
                call.method == "postEvent" -> {
                    val immediately: Boolean? = call.argument("immediately")
                    val ac = call.argument<Int>("action") ?: 0
                    val action = Action.forNumber(ac)
                    val from = call.argument<Any>("location") as? Map<String, Any>
                    val target = call.argument<Any>("target") as? Map<String, Any>

                    // This return leaves onMethodCall entirely. It drops page-enter events whose
                    // target is Me and leave events whose source is Me, so these are never tracked
                    // here.
                    if (isMeTransition(action, getPageName(from), getPageName(target))) return

                    val fromPageInfo = buildPageInfo(from)
                    val toPageInfo = buildPageInfo(target)
                    val status: StatusMessage? = call.argument("status")
                    // Null values in extra stay null after mapValues, whereas buildPageInfo turns
                    // null params into the text "null".
                    val params: Map<String, Any?>? = call.argument("extra")
                    AnalyticsEvents.trackEvent(
                        action,
                        fromPageInfo,
                        toPageInfo,
                        status,
                        params?.mapValues { it.value?.toString() },
                        immediately == true,
                    )
                }
                call.method == "showToast" -> {
                    val title = call.argument<String>("title")
                    val type = call.argument<String>("type")
                    ToastHelper.showToast(
                        title.toString(),
                        when (type) {
                            "success" -> ToastType.SUC
                            "failed" -> ToastType.FAIL
                            else -> ToastType.NORMAL
                        }
                    )
                }
                call.method == "getUserInfo" -> {
                    val info = userRepo.getUserInfo()
                    result.success(info?.convertToMap())
                }
                call.method == "refreshUserInfo" -> {
                    // Nothing is fetched until the repository reports the user is ready. The fetch
                    // runs on IO, and only a "SUCCESS" code pushes userInfoUpdated back to
                    // Flutter.
                    if (userRepo.isUserReady()) {
                        GlobalScope.launch(Dispatchers.IO) {
                            val userRes = userRepo.fetchUserSync()
                            if (userRes.code == "SUCCESS") {
                                // Platform channel invocations must run on the main thread, hence
                                // the switch before invokeMethod.
                                withContext(Dispatchers.Main) {
                                    AppBridge.instance
                                        .methodChannel?.invokeMethod("userInfoUpdated", userRes.data?.convertToMap())
                                }
                            }
                        }
                    }
                }
                call.method == "showLoading" -> {
                    val message = call.argument<String>("message")
                    LoadingUtils.showLoadingWithMessage(ActivityUtils.getTopActivity(), message)
                    result.success(null)
                }
                call.method == "dismissLoading" -> {
                    LoadingUtils.dismissLoading()
                    result.success(null)
                }
                call.method == "sendMail" -> sendMail()
                call.method == "verifyNow" -> {
                    GlobalScope.launch {
                        paymentIntent.preJudge(
                            "",
                            "pre_judge_entrance_me",
                            "VERIFY_PAGE",
                            "/path/main"
                        ) { isLoading ->
                            GlobalScope.launch(Dispatchers.Main) {
                                if (isLoading) {
                                    LoadingUtils.showLoading()
                                } else {
                                    LoadingUtils.dismissLoading()
                                }
                            }
                        }
                    }
                    // This flag is set right after the coroutine is launched, before preJudge has
                    // finished.
                    AppBridge.instance.flutterHandlerTransferData.loading.value = true
                }

                call.method == "showContactUs" -> {
                    val activity = ActivityUtils.getTopActivity()
                    // The dialog needs a supportFragmentManager, so nothing is shown when the top
                    // activity is not a FragmentActivity.
                    if (activity is FragmentActivity) {
                        activity.runOnUiThread {
                            showContactUsDialog(activity)
                        }
                    }
                }

                "networkGet".contains(call.method) || call.method == "networkPost" -> {
                    // Without a "path" argument the branch returns early and no request is made.
                    val postUrl: String = call.argument<String>("path") ?: return
                    val params: Map<String, Any>? = call.argument("params")
                    GlobalScope.launch {
                        val res = networkRequest(postUrl, call, params)
                        // Both outcomes reply through success with the payload under "response":
                        // the raw body string when the request succeeded, otherwise the fixed
                        // error map.
                        withContext(Dispatchers.Main) {
                            if (res?.isSuccessful == true) {
                                result.success(mapOf("response" to res.body()))
                            } else {
                                result.success(mapOf("response" to buildErrorMap()))
                            }
                        }
                    }
                }

                else -> result.notImplemented()
            }
        } catch (e: Throwable) {
            // Any throwable raised while dispatching, including ones from the helpers, is logged
            // here and not passed back through the channel.
            Logger.d(e)
        }
    }

    private fun showContactUsDialog(activity: Activity) {
        ContactUsDialog.show(((activity as FragmentActivity).supportFragmentManager))
    }

    private fun sendMail() {
        val uri = Uri.parse("mailto:${AppBridge.instance.commonConfig.email}")
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        try {
            // The mail intent is started from whichever activity is on top at call time, with -1
            // as the request code. A false result is treated as a failure and shows a toast.
            val canOpenMail = ActivityUtils.getTopActivity()
                .startActivityIfNeeded(intent, -1)
            if (!canOpenMail) {
                ToastHelper.showToastRes(ResourceIdsPrimary.openMailFailed, ToastType.FAIL)
            }
        } catch (exp: URISyntaxException) {
            ToastHelper.showToastRes(ResourceIdsPrimary.openMailFailed, ToastType.FAIL)
            Logger.d(exp)
        }
    }

    private suspend fun networkRequest(
        postUrl: String,
        call: MethodCall,
        params: Map<String, Any>?,
    ): Response<String>? {
        try {
            // The base URL and path are joined with exactly one slash. For example, a base of
            // "api/" and a path of "/v1/list" give "api/v1/list".
            val url = "${apiFactory.baseUrl.removeSuffix("/")}/${postUrl.removePrefix("/")}"
            val service = apiFactory.createService(FlutterRouteApi::class.java)
            // call.method decides between the verbs. Only "networkGet" uses GET; every other
            // caller of this helper posts the params as they are.
            val result = if (call.method == "networkGet") {
                // GET query parameters are sent as strings
                val stringParams: Map<String, String>? = if (params == null) {
                    null
                } else {
                    // For example, {"page": 2, "all": true} becomes {"page": "2", "all": "true"}.
                    params.mapValues { item -> item.value.toString() }
                }
                service.getRoute(url, stringParams)
            } else {
                service.postRoute(url, params)
            }

            return result
        } catch (e: Exception) {
            // Any exception from building the service or sending the request is logged, and the
            // method returns null. The caller then answers with buildErrorMap.
            Logger.d(e)
        }

        return null
    }

    private fun getPageName(map: Map<String, Any?>?): Page.PageName {
        // A missing map, a missing "page" key or a non-Int value all fall back to
        // PageName.forNumber(0).
        return PageName.forNumber(((map?.get("page") as? Int) ?: 0))
    }

    private fun isMeTransition(
        action: Action,
        fromPage: PageName?,
        toPage: PageName?,
    ): Boolean {
        // Only page-enter and leave-page actions can match. Enter events are checked against the
        // target page and leave events against the source page.
        return when (action) {
            Action.PageEvent -> toPage == PageName.Me
            Action.LeavePage -> fromPage == PageName.Me
            else -> false
        }
    }

    private fun businessLine(): Int {
        // Region codes are mapped to the numeric business line Flutter expects. For example, "MY"
        // gives 3, and any unlisted region, including an empty one, gives 1.
        return when (AppBridge.instance.country.regionCode) {
            "HK" -> {
                2
            }

            "MY" -> {
                3
            }

            "TH" -> {
                4
            }

            "TW" -> {
                5
            }

            "PH" -> {
                6
            }

            "ID" -> {
                7
            }

            else -> {
                1
            }
        }
    }

    private fun appEnvironment(): Int {
        // The value reflects login state only: 1 when logged in, 0 otherwise.
        if (!AppBridge.instance.commonConfig.isLoggedIn) return 0
        return 1
    }

    private fun currentLanguage(): Int {
        // The current locale is compared against the LocaleEnum locales. For example, ZH_TW gives
        // 4, and any locale not listed gives 1.
        return when (AppBridge.instance.commonConfig.locale) {
            LocaleEnum.ZH_HK.locale -> {
                2
            }
            LocaleEnum.TH_TH.locale -> {
                3
            }
            LocaleEnum.ZH_TW.locale -> {
                4
            }
            LocaleEnum.ID_ID.locale -> {
                5
            }
            else -> {
                1
            }
        }
    }

    private fun buildErrorMap(): MutableMap<String, Any> {
        // This map is sent under "response" in place of the body whenever the request was
        // unsuccessful or returned null.
        return mutableMapOf<String, Any>().apply {
            this["code"] = "ERROR"
            this["message"] = "net work error"
        }
    }

    private fun buildPageInfo(map: Map<String, Any?>?): PageLocation {
        if (map == null) {
            // When no location map was passed, the event still gets a PageLocation, using PageNull
            // and no params.
            return PageLocation(PageName.PageNull, null)
        }
        val pageName = PageName.forNumber(map["page"] as? Int ?: 0)
        val param = map["param"] as? Map<String, Any?>
        // Each param value is turned into a string. For example, {"page": 3, "param": {"id": 7}}
        // yields forNumber(3) with {"id": "7"}, and a null value becomes "null".
        return PageLocation(pageName, param?.mapValues { it.value.toString() })
    }
}
