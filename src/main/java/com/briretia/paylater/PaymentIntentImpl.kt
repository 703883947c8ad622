/*
 * Routes a payment deep link to the right screen based on the user's credit status and linked
 * payment methods. handleDeepLink stores the link and runs nextStep, which fetches the user:
 * merchant links go to the create-payment page, other links go through preJudge, and any status
 * other than UN_APPLIED or NORMAL sends the user to the main page with a toast. preJudge submits a
 * credit application, checks the linked card or bank account for the country's payment method
 * type, and either opens a binding page or continues through handleCreditResponse into kycJump,
 * which builds a page stack from the returned modules. deepLinkInfo, userInfo and pendingCallback
 * are set by these steps and read by later ones. Each result pairs a handled flag with an optional
 * AtomeException carrying a code string.
 */
package com.briretia.paylater

import android.content.Intent
import androidx.core.os.bundleOf
import logging.Logger
import app.page.Page as Page2
import payment.PaymentIntentHelper
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.alibaba.android.arouter.launcher.ARouter as RouteManager
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.deeplink.DeepLinkInfo
import com.briretia.commonbiz.deeplink.LinkType
import com.briretia.commonbiz.mvvm.base.navigateWithStack
import com.briretia.commonbiz.network.CreditApplicationFlow
import com.briretia.commonbiz.network.CreditApplicationModule
import com.briretia.commonbiz.network.GlobalConfig
import com.briretia.commonbiz.network.Payment
import com.briretia.commonbiz.network.UserInfoForBuryPoint
import com.briretia.commonbiz.router.OrderType
import com.briretia.commonbiz.user.UserInfo
import com.briretia.commonbiz.user.UserRepo
import com.briretia.commonbiz.utils.DeviceInfoService
import com.briretia.commonbiz.utils.trackPayDeepLink
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentMethodTypes
import com.briretia.core.bridge.bean.NodeType
import com.briretia.core.exception.AtomeException
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.data.ResponseMeta
import com.briretia.core.network.exception.AtomeHttpException
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.moudle.payment.PaymentSource
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import proto.ActionOuterClass

/**
 * The three lateinit fields are not set by the constructor and must be assigned before any method
 * that reads them runs, or access throws.
 */
class PaymentIntentImpl(private val userRepo: UserRepo) : PaymentIntentHelper {
    lateinit var apiClient: ApiFactory
    lateinit var deviceInfoService: DeviceInfoService
    lateinit var globalConfigUtil: GlobalConfigUtil
    /**
     * Resolved on first access from the cached config; throws if the cache is still null at that
     * moment.
     */
    private val globalConfig: GlobalConfig by lazy { globalConfigUtil.cachedGlobalConfig!! }
    /**
     * The current link; every routing step reads it, and handleCreditResponse may overwrite its
     * id.
     */
    private var deepLinkInfo: DeepLinkInfo? = null
    /**
     * Set by nextStep from the fetched user, and read later to fill the status and card fields of
     * the tracking data.
     */
    private var userInfo: UserInfo? = null
    override val deepLinkId: String? get() = deepLinkInfo?.id
    /**
     * Kept across calls so nextStep can pass the callback stored by an earlier preJudge call back
     * into preJudge.
     */
    private var pendingCallback: (() -> Unit)? = null
    private var errorCallback: ((Int, String) -> Unit)? = null

    /**
     * Clears the link so hasDeepLink becomes false and reroute does nothing, and clears the
     * reported user id and device token.
     */
    override fun reset() {
        deepLinkInfo = null
        AnalyticsEvents.reportUserId(null)
        AnalyticsEvents.reportDeviceToken(null)
        pendingCallback = null
    }

    /**
     * Replays routing for the stored link; skipMerchant forces even a merchant link onto the
     * confirm page.
     */
    override fun reroute(skipMerchant: Boolean) {
        deepLinkInfo?.let { routeDeepLink(it, skipMerchant) }
    }

    // Intentionally a no-op.
    override fun onOrderTypeChanged(type: OrderType) {}

    /**
     * Stores and tracks the link, then resolves it at once, unlike setDeepLinkInfo, which only
     * stores and tracks it.
     */
    override suspend fun handleDeepLink(info: DeepLinkInfo): Pair<Boolean, AtomeException?> {
        deepLinkInfo = info
        deepLinkInfo.trackPayDeepLink()
        return nextStep()
    }

    override fun hasDeepLink(): Boolean {
        return deepLinkInfo != null
    }

    override fun setDeepLinkInfo(deepLinkInfo: DeepLinkInfo) {
        this.deepLinkInfo = deepLinkInfo
        this.deepLinkInfo.trackPayDeepLink()
    }

    /**
     * Fails with "0x2" when no link is stored, with "0x3" plus the server code and message when
     * the user response has no data, and with "0x1" and a generic message on any thrown exception.
     */
    private suspend fun nextStep(): Pair<Boolean, AtomeException?> {
        val info = deepLinkInfo ?: return false to AtomeException("0x2", null, null)
        try {
            val response = userRepo.fetchUserSync()
            response.data ?: run {
                return false to AtomeException("0x3", response.message, ResponseMeta(response.code, response.message, response.extra))
            }
            userInfo = response.data ?: return false to AtomeException("0x2", null, null)
            val status = response.data?.creditInfoNewFlow?.status ?: return false to AtomeException("0x2", null, null)
            // Only these two statuses may continue to payment; for example "AUDITING" goes to
            // navigateToMain, which shows the auditing toast.
            if (status in listOf("UN_APPLIED", "NORMAL")) {
                when (info.linkType) {
                    LinkType.PAY_TO_MERCHANT -> {
                        return routeDeepLink(info, false)
                    }
                    else -> {
                        // Non-merchant links are treated as payment ids; id is asserted non-null
                        // here, so a link without one throws and ends in the "0x1" branch.
                        return preJudge(
                            info.id!!,
                            "pre_judge_entrance_payment",
                            route = "/path/payment/confirm",
                            callback = pendingCallback
                        )
                    }
                }
            } else {
                return navigateToMain(status)
            }
        } catch (e: Exception) {
            Logger.error(e)
            return false to AtomeException("0x1", ResourceUtils.getString(ResourceIdsPrimary.genericErrorMessage), null)
        }
    }

    /**
     * Reports success because the user was sent somewhere, even though the payment did not
     * proceed.
     */
    private fun navigateToMain(status: String?): Pair<Boolean, AtomeException?> {
        val top = ActivityUtils.getTopActivity()
        Logger.debug("navigator " + "/path/main")
        // With no top activity there is no task to join, so a new task is requested; otherwise
        // only the activities above main are cleared.
        RouteManager.getInstance().build("/path/main")
            .withFlags(
                if (top == null) Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED else Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            .withBoolean("ShowCreditPop", true)
            .navigation(top)
        // "AUDITING" gets its own message; any other status gets the restricted message with a
        // configured argument.
        ToastHelper.showToast(
            if (status == "AUDITING") ResourceUtils.getString(ResourceIdsPrimary.creditAuditingToast) else ResourceUtils.getString(ResourceIdsPrimary.creditRestrictedToast, AppBridge.instance.commonConfig.creditToastArg),
            ToastType.FAIL
        )
        return true to null
    }

    /**
     * Returns true with no error on every path, since it only starts navigation.
     */
    private fun routeDeepLink(deepLinkInfo: DeepLinkInfo, skipMerchant: Boolean): Pair<Boolean, AtomeException?> {
        when {
            // A merchant link opens the create-payment page keyed by the merchant id unless
            // skipMerchant is set.
            deepLinkInfo.linkType == LinkType.PAY_TO_MERCHANT && !skipMerchant -> {
                Logger.debug("navigator " + "/path/payment/create")
                RouteManager
                    .getInstance()
                    .build("/path/payment/create")
                    .withString(
                        "merchantId",
                        deepLinkInfo.id
                    )
                    .navigation(ActivityUtils.getTopActivity())
            }
            else -> {
                // No query gives "OTHERS"; a query without a "PaymentSource" key gives null, not
                // "OTHERS".
                val paymentSource =
                    if (deepLinkInfo.query == null) PaymentSource.OTHERS.name else deepLinkInfo.query?.get("PaymentSource")?.toString()
                // paymentId comes from deepLinkId, the stored link, which may differ from the
                // parameter when reroute is not the caller.
                val userInfo = UserInfoForBuryPoint(
                    paymentId = deepLinkId,
                    userStatus = this.userInfo?.creditInfoNewFlow?.status,
                    cardInfo = this.userInfo?.paymentMethodInfo?.cardInfo?.status,
                    paymentSource = paymentSource,
                    payment = deepLinkInfo.query?.get("payment") as? Payment
                )
                Logger.debug("navigator " + "/path/payment/confirm")
                RouteManager
                    .getInstance()
                    .build("/path/payment/confirm")
                    .withBundle(
                        "passingOnExtraData", bundleOf(
                            "user_info_for_bury_point" to userInfo
                        )
                    )
                    .navigation(ActivityUtils.getTopActivity())
            }
        }
        return true to null
    }

    /**
     * Stores callback and onError before the request, so they outlive this call.
     */
    override suspend fun preJudge(
        id: String,
        from: String,
        paymentId: String?,
        route: String,
        callback: (() -> Unit)?,
        onError: ((Int, String) -> Unit)?,
        loading: ((Boolean) -> Unit)?,
    ): Pair<Boolean, AtomeException?> {
        pendingCallback = callback
        errorCallback = onError
        try {
            loading?.invoke(true)
            val response = userRepo.submitCreditApplication(id, paymentId)
            loading?.invoke(false)
            // If the flow info is missing the status check is skipped and the payment-method
            // checks below still run.
            response.data?.creditInfoNewFlow?.run {
                if ((status in listOf("UN_APPLIED", "NORMAL")).not()) {
                    return navigateToMain(status)
                }
            }
            // Country types other than ZERO, ONE and MULTI fall through to the "0x9" failure.
            when (AppBridge.instance.country.paymentMethodType) {
                PaymentMethodTypes.ZERO, PaymentMethodTypes.ONE -> {
                    // A missing response or card info gives "0x9"; "LINKED" or "NO_CARD" continues
                    // to credit handling, and any other card status opens the card page with this
                    // id as PaymentId.
                    return response.data?.paymentMethodInfo?.cardInfo?.let {
                        if (it.status == "LINKED" || it.status == "NO_CARD") {
                            handleCreditResponse(id, callback, route, response)
                        } else {
                            Logger.debug("navigator " + "/path/card")
                            RouteManager.getInstance().build("/path/card")
                                .withString("From", if (from.isEmpty()) "pre_judge_entrance_payment" else from)
                                .withString("PaymentId", id)
                                .navigation(ActivityUtils.getTopActivity())
                            true to null
                        }
                    } ?: (false to AtomeException("0x9", null, null))
                }
                // Either a linked card or a linked bank account is enough; otherwise the
                // method-selection page opens, and that branch also counts as handled.
                PaymentMethodTypes.MULTI -> {
                    val bankInfo = response.data?.paymentMethodInfo?.bankAccountInfo?.status
                    val cardInfo = response.data?.paymentMethodInfo?.cardInfo?.status
                    if (cardInfo == "LINKED" || bankInfo == "LINKED") {
                        return handleCreditResponse(id, callback, route, response)
                    } else {
                        Logger.debug("navigator " + "/path/multi_payment_method_type")
                        RouteManager.getInstance().build("/path/multi_payment_method_type")
                            .withString("From", if (from.isEmpty()) "pre_judge_entrance_payment" else from)
                            .withString("PaymentId", id)
                            .navigation(ActivityUtils.getTopActivity())
                    }
                    return true to null
                }
                else -> {}
            }
            return false to AtomeException("0x9", null, null)
        } catch (e: Exception) {
            // Loading is turned off here too because the success path's off call is skipped when
            // the request throws.
            loading?.invoke(false)
            var message = ""
            // Toasts and callbacks run on the main thread. An HTTP error reports code 1 with its
            // own message or a fallback; any other error reports code 0 with the generic message.
            // Without onError the message is shown as a failure toast instead.
            withContext(Dispatchers.Main) {
                if (e is AtomeHttpException) {
                    if (onError == null) {
                        message = e.message ?: ResourceUtils.getString(ResourceIdsPrimary.httpErrorFallback)
                        ToastHelper.showToast(message, ToastType.FAIL)
                    } else {
                        message = e.message ?: ResourceUtils.getString(ResourceIdsPrimary.httpErrorFallback)
                        onError?.invoke(1, message)
                    }
                } else {
                    message = ResourceUtils.getString(ResourceIdsPrimary.genericErrorMessage)
                    if (onError == null) {
                        ToastHelper.showToast(message, ToastType.FAIL)
                    } else {
                        onError?.invoke(0, message)
                    }
                }
            }
            Logger.error(e)
            // Returns the same message that was shown or passed to onError.
            return false to AtomeException("0x8", message, null)
        }
    }

    private suspend fun handleCreditResponse(
        id: String,
        callback: (() -> Unit)?,
        route: String,
        response: ApiResponse<CreditApplicationFlow>
    ): Pair<Boolean, AtomeException?> {
        // A non-empty id replaces the stored link's id, which then changes what deepLinkId
        // reports.
        if (id.isNotEmpty()) {
            deepLinkInfo?.id = id
        }
        // Fails with "0x7" plus the server code and message when the response has no data.
        val data = response.data ?: return Pair(
            false, AtomeException(
                "0x7",
                response.message,
                ResponseMeta(code = response.code, msg = response.message, extra = response.extra),
            )
        )
        // Blank type and result are written back into data as "FULL_KYC", so the tracked event and
        // the tracking data below both see the default.
        if (data.type.isNullOrEmpty()) data.type = "FULL_KYC"
        if (data.creditCenterResult.isNullOrEmpty()) data.creditCenterResult = "FULL_KYC"
        AnalyticsEvents.trackEvent(
            action = ActionOuterClass.Action.CreditApplicationFlowResult,
            extras = mapOf(
                "creditFlowType" to data.type,
                "userStatus" to data.creditInfoNewFlow.status,
                "cardInfo" to data.paymentMethodInfo?.cardInfo?.status,
            )
        )
        // Same rule as routeDeepLink: no query gives "OTHERS", a query without the key gives null.
        val paymentSource = if (deepLinkInfo?.query == null) PaymentSource.OTHERS.name else deepLinkInfo?.query?.get("PaymentSource")?.toString()
        val userInfo = UserInfoForBuryPoint(
            type = data.type ?: "FULL_KYC",
            paymentId = id,
            userStatus = this.userInfo?.creditInfoNewFlow?.status,
            cardInfo = this.userInfo?.paymentMethodInfo?.cardInfo?.status,
            creditCenterResult = data.creditCenterResult ?: "FULL_KYC",
            paymentSource = paymentSource,
            payment = deepLinkInfo?.query?.get("payment") as? Payment,
            userInfo = data.userInfo,
        )
        // The tracking data carries the creditApplicationId only if kycJump builds a page stack.
        return kycJump(data, userInfo, route)
    }

    // Builds the page stack for the credit application modules and navigates to it,
    // or falls back to the plain route when no page applies.
    private suspend fun kycJump(it: CreditApplicationFlow, userInfoForBuryPoint: UserInfoForBuryPoint, route: String): Pair<Boolean, AtomeException?> {
        var creditModules: List<CreditApplicationModule>? = null
        var myInfoModules: List<CreditApplicationModule>? = null
        val list = mutableListOf<Page2>()
        val pageMap = AppBridge.instance.commonConfig.pageMap
        // Only one or two module groups are handled; any other count leaves the list empty and
        // uses the plain route.
        it.modules?.let { modules ->
            when (modules.size) {
                1 -> {
                    creditModules = modules[0]
                    // A single group starting with "MY_INFO" becomes the MY_INFO modules and gets
                    // one entry page. Otherwise each module adds its mapped page if it is a step
                    // node, or else its "<module>_NODE" page if one exists; unmapped modules add
                    // nothing.
                    creditModules?.let { modules0 ->
                        if (modules0.isNotEmpty() && modules0[0].module == "MY_INFO") {
                            myInfoModules = creditModules
                            pageMap["ENHANCED_KYC_ENTRY"]?.let { page ->
                                list.add(page)
                            }
                        } else {
                            modules0.forEach { module ->
                                pageMap[module.module]?.let { page ->
                                    if (page.nodeType == NodeType.StepNode) list.add(page) else pageMap["${module.module}_NODE"]?.let { node ->
                                        list.add(node)
                                    }
                                }
                            }
                        }
                    }
                }
                // Two groups: the second is the MY_INFO set, and the first is folded into one
                // entry page. For example, first-group modules A and B, both mapped, give a manual
                // switch process of [A's page name, B's page name].
                2 -> {
                    myInfoModules = modules[1]
                    // If no "PERSONAL_INFO_ENTRY" page is configured, creditModules stays null and
                    // the plain route is used.
                    pageMap["PERSONAL_INFO_ENTRY"]?.let { entry ->
                        val switchProcessList = mutableListOf<String>()
                        creditModules = modules[0]
                        creditModules?.forEach { module ->
                            pageMap[module.module]?.let { page ->
                                switchProcessList.add(page.name)
                            }
                        }
                        // Mutates the shared page object from the config map, so these values
                        // persist on it after this call.
                        entry.apply {
                            switchProcessNames = mutableListOf("PERSONAL_INFO_MANUALLY")
                            switchProcessMap = mapOf("PERSONAL_INFO_MANUALLY" to switchProcessList)
                        }
                        list.add(entry)
                    }
                }
            }
        }
        // No pages means no flow steps to show, so the route opens directly with the tracking
        // data, passing no activity to navigation.
        if (list.isEmpty()) {
            Logger.debug("navigator $route")
            RouteManager.getInstance().build(route).withBundle(
                "passingOnExtraData", bundleOf(
                    "user_info_for_bury_point" to userInfoForBuryPoint
                )
            ).navigation()
        } else {
            // Device data is uploaded only when the user is entering the credit flow pages.
            deviceInfoService.uploadDeviceData(DeviceInfoService.creditApplicationEvent)
            userInfoForBuryPoint.creditApplicationId = it.creditApplicationId
            // Both module lists go with the stack, and either may be null, for example MY_INFO is
            // null when a single group does not start with "MY_INFO".
            navigateWithStack(list, route, bundleOf(
                "user_info_for_bury_point" to userInfoForBuryPoint,
                "credit_application_module" to creditModules,
                "credit_application_module_my_info" to myInfoModules
            ))
        }
        return true to null
    }
}
