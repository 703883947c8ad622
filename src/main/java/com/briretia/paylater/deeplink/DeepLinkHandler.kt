/*
 * Turns incoming links into in-app navigation. `handleUrl` first resolves QR and short links by
 * pinging the server and reading the final redirected URL. It then requires an /entry path whose q
 * parameter is Base64-encoded JSON for `DeepLinkInfo`, and any other link opens in a web view.
 * After optional analytics and a user-ready check, `handleEntryUri` branches on the link type to
 * router routes, system intents, a Flutter page or payment handling, and results return as a
 * Boolean plus an optional exception. The lateinit injected fields must be set before handling,
 * and top-level helpers cover delayed main-thread work and list copying.
 */
package com.briretia.paylater.deeplink

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Base64
import app.network.api.ApiService
import com.briretia.commonbiz.deeplink.DeepLinkInfo
import com.briretia.commonbiz.deeplink.LinkStatus
import com.briretia.commonbiz.deeplink.LinkType
import com.briretia.commonbiz.deeplink.PaymentRequestMiddlePageActivity
import com.briretia.commonbiz.network.AppEvent
import com.briretia.commonbiz.router.FlutterPageRouter
import com.briretia.commonbiz.service.AttributionTracker
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentBridge
import com.briretia.core.bridge.PaymentMethodTypes
import com.briretia.core.exception.AtomeException
import com.briretia.core.network.ApiFactory
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.moudle.me.message.MessageDetailsInfo
import com.briretia.paylater.moudle.payment.PaymentSource
import com.briretia.paylater.moudle.scan.QRCaptureActivity
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import org.json.JSONObject
import payment.PaymentIntentHelper
import proto.ActionOuterClass
import proto.Page
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.alibaba.android.arouter.launcher.ARouter as RouteManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The constructor's `apiFactory` builds the `ApiService` used for redirect pings and referral
 * uploads, and `helper` receives payment links once their `PaymentSource` has been filled in.
 */
class DeepLinkHandler(private val apiFactory: ApiFactory, private val helper: PaymentIntentHelper) {

    /**
     * Used only by the FAVORITE_MERCHANT branch, to open a Flutter page.
     */
    @Inject
    lateinit var flutterPageRouter: FlutterPageRouter

    /**
     * Only the MY_VOUCHERS branch touches this, by calling reset().
     */
    @Inject lateinit var bizLogic: PaymentBridge

    @Inject lateinit var service: AttributionTracker

    /**
     * Decides whether a decoded link may be acted on, and fills the isLogin analytics extra.
     */
    @Inject lateinit var userRepo: UserRepo

    private fun isEntryUri(uri: Uri): Boolean {
        return uri.path?.startsWith("/entry") == true
    }

    private fun isShortUri(uri: Uri): Boolean {
        return uri.path?.startsWith("/s/") == true
    }

    fun isQrUri(uri: Uri): Boolean {
        return uri.path?.startsWith("/qr") == true
    }

    /**
     * Only decodes the q parameter of a link that is already an /entry link; QR and short links
     * return false here because nothing is resolved over the network.
     */
    fun isValidDeepLink(uri: Uri): Boolean {
        if (!isEntryUri(uri)) {
            return false
        }
        val q = uri.getQueryParameter("q") ?: return false
        return try {
            // getQueryParameter decodes '+' to a space, so spaces are turned back into '+' to
            // restore the Base64 alphabet before decoding.
            val decoded1 = Base64.decode(q.replace(" ", "+"), Base64.NO_WRAP)
            JsonUtils.fromJson(String(decoded1), DeepLinkInfo::class.java) != null
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Requests the link through `ApiService` and returns the URL of the last request made
     * (Response.raw().request), which is the landing URL after any followed redirects; it is kept
     * only if it is an /entry link.
     */
    private suspend fun fetchRedirectUrl(uri: Uri): Uri? {
        return runCatching {
                val apiService = apiFactory.createService(ApiService::class.java)
                val url = uri.toString()
                val pingUrl = apiService.pingUrl(url)
                val redirectedUrl =
                    pingUrl.raw().request.url.toString().let {
                        Uri.parse(it)
                    }

                // This return leaves `fetchRedirectUrl` itself, not just the lambda, so getOrNull
                // only runs when something inside threw, and then yields null.
                return if (isEntryUri(redirectedUrl)) {
                    redirectedUrl
                } else {
                    null
                }
            }
            .getOrNull()
    }

    /**
     * Performs the same resolution and decoding as `handleUrl` but navigates nowhere; it returns
     * null when a redirect fails, the final path isn't /entry, q is missing, or decoding throws
     * (the error is logged).
     */
    suspend fun decodeDeeplinkInfo(element: Uri): DeepLinkInfo? {
        return try {
            var realUri = element
            // QR links with the "apaylater" scheme are resolved over https
            if (isQrUri(element)) {
                if (element.scheme == "apaylater") {
                    realUri = element.buildUpon().scheme("https").build()
                }
                realUri = fetchRedirectUrl(realUri) ?: return null
            }

            // After a QR lookup the URI is already an /entry link, so this only fires for short
            // links passed in directly.
            if (isShortUri(realUri)) {
                realUri = fetchRedirectUrl(realUri) ?: return null
            }

            if (isEntryUri(realUri)) {
                // The return inside let exits the function with the decoded value; a missing q
                // falls through to the null below.
                realUri.getQueryParameter("q")?.let {
                    val decoded = Base64.decode(it.replace(" ", "+"), Base64.NO_WRAP)
                    val deepLinkInfo =
                        JsonUtils.fromJson(String(decoded), DeepLinkInfo::class.java)
                    deepLinkInfo?.let { info -> Logger.debug(JsonUtils.toJson(info)) }
                    return deepLinkInfo
                }
            }
            return null
        } catch (e: Exception) {
            Logger.error(e)
            null
        }
    }

    /**
     * A null or blank string returns (false, exception "1") without parsing; otherwise it
     * delegates unchanged to `handleUrl`.
     */
    suspend fun handleUrlString(
        url: String?,
        action: ActionOuterClass.Action? = null,
        location: Page.PageName? = null,
        mark: MutableMap<String, String>? = null,
        sampling: Boolean = false,
    ): Pair<Boolean, AtomeException?> {
        if (url.isNullOrBlank()) {
            return Pair(false, AtomeException("1", null, null))
        }
        return handleUrl(Uri.parse(url), action, location, mark, sampling)
    }

    /**
     * Resolves the link, records analytics when asked, checks the user, then dispatches; any
     * exception thrown along the way is caught below.
     */
    suspend fun handleUrl(
        element: Uri,
        action: ActionOuterClass.Action? = null,
        location: Page.PageName? = null,
        mark: MutableMap<String, String>? = null,
        sampling: Boolean = false,
    ): Pair<Boolean, AtomeException?> {
        return try {
            // `element` is kept untouched because the web view fallback and the WEB_VIEW
            // `sourceUrl` use the link as it arrived, not its resolved form.
            var realUri = element
            // especially for qr scan, will return parameter ISQRSOURCE=true by navigate to the
            // middle page.
            var isQrSource = false
            // QR links with the "apaylater" scheme are resolved over https
            if (isQrUri(element)) {
                if (element.scheme == "apaylater") {
                    realUri = element.buildUpon().scheme("https").build()
                }
                // A failed or non-entry redirect ends quietly with (true, null), unlike a missing
                // q, which yields exception "1".
                realUri = fetchRedirectUrl(realUri) ?: return Pair(true, null)
                isQrSource = true
            }

            if (isShortUri(realUri)) {
                realUri = fetchRedirectUrl(realUri) ?: return Pair(true, null)
            }

            if (!isEntryUri(realUri)) {
                openWebView(element)
                return Pair(true, null)
            }

            realUri.getQueryParameter("q")?.let {
                val decoded = Base64.decode(it.replace(" ", "+"), Base64.NO_WRAP)

                val deepLinkInfo =
                    JsonUtils.fromJson(String(decoded), DeepLinkInfo::class.java)

                // Analytics run only when both action and location are given. A caller-supplied
                // mark gets "type" written into it and is sent as is; only without a mark are id,
                // status and isLogin included. `sampling` is forwarded as reportNow.
                if (action != null && location != null) {
                    val pageLocation = PageLocation(location)
                    mark?.put("type", deepLinkInfo.linkType.toString())
                    val markMap =
                        mark
                            ?: mapOf(
                                "type" to deepLinkInfo.linkType.toString(),
                                "id" to deepLinkInfo.id,
                                "status" to deepLinkInfo.linkStatus.toString(),
                                "isLogin" to if (userRepo.isUserReady()) "true" else "false",
                            )
                    AnalyticsEvents.trackEvent(
                        action = action,
                        pageLocation = pageLocation,
                        extras = markMap,
                        reportNow = sampling,
                    )
                }

                deepLinkInfo?.let { info -> Logger.debug(JsonUtils.toJson(info)) }

                // This check comes after analytics, so the event is still recorded for a user who
                // isn't ready, and the caller gets exception "2".
                if (!userRepo.isUserReady()) {
                    return Pair(false, AtomeException("2", null, null))
                }
                // The let's result becomes the return value; the elvis operator applies only when
                // q is absent.
                handleEntryUri(deepLinkInfo, isQrSource, element.toString())
            } ?: Pair(false, AtomeException("1", null, null))
        } catch (e: Exception) {
            Logger.error(e)
            // On the payment middle page the failure is handed back with its message so that page
            // can react; elsewhere a toast is shown and (true, null) returned.
            if (ActivityUtils.getTopActivity() is PaymentRequestMiddlePageActivity) {
                return Pair(false, AtomeException("1", e.message, null))
            } else {
                ToastHelper.showToast(
                    "Deeplink parsing failed!",
                    type = ToastType.FAIL,
                )
                Pair(true, null)
            }
        }
    }

    /**
     * Fire-and-forget on GlobalScope, so the upload is tied to no lifecycle; failures are only
     * logged. The returned Job lets a caller wait on or cancel it, and `referral` is sent
     * unchanged as the event's extra.
     */
    fun postReferralEvent(referral: Any): Job {
        return GlobalScope.launch {
            try {
                val apiService = apiFactory.createService(ApiService::class.java)
                apiService.uploadRawEventWithFlowName(
                    AppEvent(
                        eventType = "LOGIN_REFERRAL",
                        deviceType = "ANDROID",
                        extra = referral,
                    ),
                )
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }

    /**
     * Branches that don't return early fall through to (true, null) at the end. Only disabled
     * payment links, WEB_VIEW without initialUrl, UNKNOWN, and whatever the payment helper or a
     * SHARE landing link yields can give another result.
     */
    private suspend fun handleEntryUri(
        deepLinkInfo: DeepLinkInfo,
        isQrSource: Boolean,
        url: String,
    ): Pair<Boolean, AtomeException?> {
        when (deepLinkInfo.linkType) {
            LinkType.SCAN -> {
                Logger.info("navigator /path/main")
                RouteManager.getInstance()
                    .build("/path/main")
                    .withBoolean("SCAN", true)
                    .navigation()
            }
            // A link that isn't ENABLED shows the invalid alert on the main page instead of
            // paying.
            LinkType.PAY_TO_PAYMENT,
            LinkType.PAY_TO_MERCHANT -> {
                if (deepLinkInfo.linkStatus != LinkStatus.ENABLED) {
                    showInvalidAlert(deepLinkInfo)
                    return Pair(true, null)
                }

                val topActivity = ActivityUtils.getTopActivity()
                val isPaymentRequestMiddlePageActivity =
                    topActivity is PaymentRequestMiddlePageActivity
                val isQRCaptureCurrentTopPage =
                    topActivity is QRCaptureActivity
                // When the middle page or QR scanner is already on top, the payment runs directly
                // and its result is returned; otherwise the middle page is opened with the link
                // info and QR flag.
                if (isPaymentRequestMiddlePageActivity || isQRCaptureCurrentTopPage) {
                    return handlePaymentEntry(
                        deepLinkInfo = deepLinkInfo,
                        isQrSource = isQrSource,
                    )
                } else {
                    Logger.info("navigator /path/PaymentRequestMiddlePageActivity")
                    RouteManager.getInstance()
                        .build("/path/PaymentRequestMiddlePageActivity")
                        .withSerializable("DEEPLINKINFO", deepLinkInfo)
                        .withBoolean("ISQRSOURCE", isQrSource)
                        .navigation()
                    return Pair(true, null)
                }
            }

            LinkType.OPEN_MAIN_PAGE -> {
                Logger.info("navigator /path/main")
                RouteManager.getInstance()
                    .build("/path/main")
                    .withString(
                        "tab",
                        deepLinkInfo.query?.get("tab").toString(),
                    )
                    .navigation()
            }
            LinkType.EXTERNAL_BROWSER -> {
                val uri: String? = deepLinkInfo.query?.get("initialUrl") as? String

                try {
                    val application = Utils.getApp()
                    val openUrl = Intent()
                    openUrl.action = Intent.ACTION_VIEW
                    // NEW_TASK is required because the activity is started from the application
                    // context rather than an activity.
                    openUrl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    openUrl.data = Uri.parse(uri)
                    application.startActivity(openUrl)
                } catch (e: Exception) {
                    // Catches failures such as no app handling the URL and reports them with a
                    // toast only.
                    ToastHelper.showToastRes(ResourceIdsPrimary.openLinkFailed)
                }
            }
            LinkType.WEB_VIEW -> {
                val initialUrl = deepLinkInfo.query?.get("initialUrl") as? String
                val title = deepLinkInfo.query?.get("title") as? String
                // The as? casts treat a value of the wrong type as absent, so ui falls back to
                // BROWSER_STYLE and payWithAtome to false.
                val ui = deepLinkInfo.query?.get("ui") as? String ?: "BROWSER_STYLE"
                val payWithAtome = deepLinkInfo.query?.get("payWithAtome") as? Boolean ?: false
                val logoImage = deepLinkInfo.query?.get("logoImage") as? String
                val logoAction = deepLinkInfo.query?.get("logoAction") as? String
                if (initialUrl == null) {
                    return Pair(
                        false,
                        AtomeException("0x11", "initialUrl is null", null),
                    )
                }

                Logger.tag("WEB_VIEW").debug(initialUrl)

                // Non-http links such as a custom app scheme go to the system through ACTION_VIEW;
                // "https" also starts with "http", so those stay in the in-app web view.
                if (!initialUrl.startsWith("http")) {
                    try {
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(initialUrl))
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        Utils.getApp().startActivity(i)
                        return Pair(true, null)
                    } catch (exception: Exception) {
                        // A missing handler app is expected and only toasted; other errors are
                        // also logged. Both outcomes count as handled.
                        if (exception !is ActivityNotFoundException)
                            Logger.error(exception)
                        ToastHelper.showToastRes(ResourceIdsPrimary.openLinkFailed)
                        return Pair(true, null)
                    }
                }
                Logger.info("navigator /path/webview")

                RouteManager.getInstance()
                    .build("/path/webview")
                    .withObject(
                        "arguments",
                        WebViewActivity.Navigator.Arguments(
                            url = initialUrl,
                            title = title,
                            uiTheme = ui,
                            payWithAtome = payWithAtome,
                            sourceUrl = url,
                            logoImage = logoImage,
                            logoAction = logoAction,
                        ),
                    )
                    .navigation()
            }
            LinkType.SHARE -> {
                try {
                    // The referral upload is launched first and is not awaited before the landing
                    // link is processed.
                    deepLinkInfo.query?.get("referral")?.let { postReferralEvent(it) }

                    // A landing string is handled recursively through `handleUrl` without
                    // analytics arguments, and its result is returned; with no landing, the method
                    // ends with (true, null).
                    deepLinkInfo.query
                        ?.get("landing")
                        ?.run { this as? String }
                        ?.run { Uri.parse(this) }
                        ?.run { return handleUrl(this) }
                } catch (e: Exception) {
                    Logger.error(e)
                }
            }
            LinkType.PERSONAL_INFO_ENTRY -> {
                Logger.info("navigationTo /app/personalInformationEditActivity")
                RouteManager.getInstance().build("/app/personalInformationEditActivity").navigation(null)
            }
            LinkType.OPEN_APP -> {
                // open app , reset all page
                val pm: PackageManager = Utils.getApp().packageManager
                // With no launch intent for this package, nothing opens and (true, null) is
                // returned.
                val intent = pm.getLaunchIntentForPackage(Utils.getApp().packageName) ?: return Pair(true,null)
                // RESET_TASK_IF_NEEDED with NEW_TASK brings the app's task to the front from the
                // launcher entry point.
                Utils.getApp().startActivity(
                    intent
                        .addCategory(Intent.CATEGORY_LAUNCHER)
                        .setFlags(
                            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_NEW_TASK,
                        ),
                )
            }
            LinkType.MESSAGE_DETAIL -> {
                showMessageDetail(deepLinkInfo)
            }
            LinkType.MY_VOUCHERS -> {
                bizLogic.reset()
            }
            LinkType.CHANGE_CARD -> {
                // from == "withdraw" hides the set-primary option and, for MULTI, routes to the
                // bank account page; payment method types other than ONE and MULTI do nothing.
                val from = deepLinkInfo.query?.get("from") as? String
                val paymentMethodType = AppBridge.instance.country.paymentMethodType
                when (paymentMethodType) {
                    PaymentMethodTypes.ONE -> {
                        Logger.info("navigator /path/card")
                        RouteManager.getInstance()
                            .build("/path/card")
                            .withString(
                                "PageStatus",
                                "NORMAL",
                            )
                            .withBoolean("SHOW_SET_PRIMARY", from != "withdraw")
                            .navigation()
                    }
                    PaymentMethodTypes.MULTI -> {
                        val router =
                            if (from == "withdraw") "/path/bank_account"
                            else "/path/multi_payment_method_type"
                        Logger.info("navigator $router")
                        RouteManager.getInstance()
                            .build(router)
                            .withString(
                                "PageStatus",
                                "NORMAL",
                            )
                            .withBoolean("SHOW_SET_PRIMARY", from != "withdraw")
                            .navigation()
                    }
                    else -> {}
                }
            }
            LinkType.OVERDUE_PAYMENT -> {
                val router = "/path/payment/overdue"
                Logger.info("navigationTo $router")
                RouteManager.getInstance().build(router).navigation(null)
            }
            LinkType.OPSCATEGORY_MERCHANT_LIST -> {
                val title = deepLinkInfo.query?.get("title") as? String
                Logger.info("navigator /path/merchant/category")
                RouteManager.getInstance()
                    .build("/path/merchant/category")
                    .withString("categoryId", deepLinkInfo.id)
                    .withString("title", title)
                    .navigation()
            }
            LinkType.MERCHANT_BRAND_HOMEPAGE -> {
                Logger.info("navigator /path/NewMerchantHomePageActivity")
                RouteManager.getInstance()
                    .build("/path/NewMerchantHomePageActivity")
                    .withString("merchantBrandId", deepLinkInfo.id)
                    .navigation()
            }
            LinkType.MERCHANT_HISTORY -> {
                Logger.info("navigator /path/merchant/visit_history")
                RouteManager.getInstance().build("/path/merchant/visit_history").navigation()
            }
            LinkType.FAVORITE_MERCHANT -> {
                flutterPageRouter.openFlutterPage("/path/FavoriteList")
            }
            // Unlike a disabled payment link, this both shows the alert and returns exception
            // "0x12"; its message uses the link's own text, or the invalid-link resource string
            // when that is empty.
            LinkType.UNKNOWN -> {
                showInvalidAlert(deepLinkInfo)
                val message =
                    if (!deepLinkInfo.message.isNullOrEmpty()) deepLinkInfo.message!!
                    else ResourceUtils.getString(ResourceIdsPrimary.invalidLinkMessage)
                return Pair(false, AtomeException("0x12", message, null))
            }
            else -> {}
        }
        return Pair(true, null)
    }

    /**
     * Opens the URL as given, with an empty title and default arguments for everything else.
     */
    private fun openWebView(uri: Uri) {
        val url = uri.toString()
        Logger.info("navigator /path/webview")
        RouteManager.getInstance()
            .build("/path/webview")
            .withObject(
                "arguments",
                WebViewActivity.Navigator.Arguments(
                    url = url,
                    title = "",
                ),
            )
            .navigation()
    }

    /**
     * Runs on Dispatchers.IO and writes the merged query back into the passed `DeepLinkInfo`, so
     * the caller's object also gains `PaymentSource`. Example: query {a=1} from a QR scan becomes
     * {a=1, PaymentSource=QRCODE}, while an existing `PaymentSource` is left as is.
     */
    suspend fun handlePaymentEntry(
        deepLinkInfo: DeepLinkInfo,
        isQrSource: Boolean,
    ): Pair<Boolean, AtomeException?> =
        withContext(Dispatchers.IO) {
            // A copy is taken because the stored query is replaced below with a read-only map.
            val map = deepLinkInfo.query?.toMutableMap() ?: LinkedHashMap()
            if (map["PaymentSource"] == null) {
                map["PaymentSource"] =
                    if (isQrSource) {
                        PaymentSource.QRCODE.name
                    } else {
                        PaymentSource.OTHERS.name
                    }
            }
            deepLinkInfo.query = map.toMap()
            helper.handleDeepLink(deepLinkInfo)
        }

    /**
     * Sends the user to the main page carrying an alert that uses the link's message or the
     * default invalid-link text; the false it returns is ignored by both callers.
     */
    private fun showInvalidAlert(linkInfo: DeepLinkInfo): Boolean {
        Logger.info("navigator /path/main")
        RouteManager.getInstance()
            .build("/path/main")
            .withParcelable(
                "deepLinkAlert",
                DeepLinkAlert(
                    title =
                        if (!linkInfo.message.isNullOrEmpty()) linkInfo.message!!
                        else ResourceUtils.getString(ResourceIdsPrimary.invalidLinkMessage),
                    confirmText = "Ok",
                    name = "InvalidEntry",
                ),
            )
            .navigation()
        return false
    }

    private fun showMessageDetail(deepLinkInfo: DeepLinkInfo) {
        // The query map is re-serialised to JSON and parsed as `MessageDetailsInfo`, so its keys
        // must match that class's fields to populate it.
        val msg = JSONObject(deepLinkInfo.query).toString()
        val messageDetail = JsonUtils.fromJson(msg, MessageDetailsInfo::class.java)
        Logger.info("navigator /path/me/message_detail")
        RouteManager.getInstance()
            .build("/path/me/message_detail")
            .withSerializable("messageDetail", messageDetail)
            .navigation(ActivityUtils.getTopActivity())
    }
}

/**
 * Not bound to any lifecycle; work launched on it runs on the main thread until it completes.
 */
internal val mainScope = CoroutineScope(Dispatchers.Main)
private val backgroundScope = CoroutineScope(Dispatchers.IO)

/**
 * Runs acton on the main thread once delayMillis has passed; delay suspends rather than blocking,
 * so the UI thread stays free meanwhile.
 */
internal fun mainScopeLaunchDelayed(delayMillis: Long, acton: () -> Unit) {
    mainScope.launch {
        delay(delayMillis)
        acton()
    }
}

/**
 * Copies the elements of this list into a new arrayList.
 * eg: [1, 2, 3].toArrayList() return arrayList<Int>
 */
fun <E> List<E>.toArrayList(): ArrayList<E> {
    // Preserves order and returns a separate list, so later changes to either list don't affect
    // the other; an empty list gives an empty `ArrayList`.
    val arrayList = ArrayList<E>()
    for (item in this) {
        arrayList.add(item)
    }
    return arrayList
}
