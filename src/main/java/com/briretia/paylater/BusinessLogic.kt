/*
 * Implements PaymentBridge for this app: it supplies HkIdCardValidator, sends reset to the voucher
 * page, reports no checkout, and runs the browser payment flow. startPayment fetches the payment
 * for a token inside the caller's scope and turns each state into UI and analytics. Running shows
 * loading. Success tracks an event and opens the payment middle page with a deep-link payload.
 * Failure dismisses loading, shows the error message as a toast and tracks a failure event.
 */
package com.briretia.paylater

import checkout.Checkout
import com.alibaba.android.arouter.facade.Postcard
import com.briretia.commonbiz.deeplink.DeepLinkInfo
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.bridge.IIdCardCheckSum
import com.briretia.core.bridge.PaymentBridge
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.showToast
import com.briretia.paylater.moudle.payment.PaymentSource
import com.briretia.paylater.widget.webview.data.WebViewRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Logger
import payment.PaymentIntentHelper
import proto.ActionOuterClass
import proto.EventOuterClass
import com.alibaba.android.arouter.launcher.ARouter as RouteManager
import app.paylater.validation.HkIdCardValidator

class BusinessLogic constructor(
    private val paymentIntentHelper: PaymentIntentHelper,
    private val webViewRepo: WebViewRepo
) : PaymentBridge {
    /**
     * A new validator is created on each call, so no state carries over between checks.
     */
    override fun getIdCardChecker(): IIdCardCheckSum {
        return HkIdCardValidator()
    }

    override fun reset() {
        val path = "/path/me/my_voucher"
        Logger.info("navigationTo $path")
        RouteManager.getInstance().build(path).navigation(null)
    }

    override fun getCheckout(): Checkout? {
           // Always null here, so callers of this bridge get no Checkout object.
           return null
        }

    override fun startPayment(token: String, scope: CoroutineScope) {
        // Runs in the caller's scope, so cancelling that scope stops the fetch and any pending
        // navigation. Nothing happens until the trailing collect pulls the flow.
        scope.launch {
            webViewRepo.fetchPayment(token)
                .asFlowResource()
                .onRunning {
                    LoadingUtils.showLoadingWithMessage()
                }.onSuccess {
                    LoadingUtils.dismissLoading()
                    // A success with a null body or a null paymentId ends quietly: loading is
                    // dismissed, but no event is tracked and no navigation happens.
                    it?.paymentId?.let { paymentId ->
                        AnalyticsEvents.trackEvent(
                            ActionOuterClass.Action.AppBrowserPaymentResult,
                            statusMessage = StatusMessage(EventOuterClass.StatusMessage.Status.Success),
                            extras = mapOf("paymentId" to paymentId)
                        )
                        val path = "/path/PaymentRequestMiddlePageActivity"
                        Logger.info("navigator $path")
                        val postcard: Postcard = RouteManager.getInstance().build(path)
                        // The whole payment object goes into the query map of the serializable
                        // DeepLinkInfo under "payment", beside the source tag IN_APP_BROWSER,
                        // under the extra key DEEPLINKINFO.
                        postcard.withSerializable(
                            "DEEPLINKINFO",
                            DeepLinkInfo(
                                type = "PAY_TO_PAYMENT",
                                id = paymentId,
                                status = "ENABLED",
                                query = mapOf(
                                    "payment" to it,
                                    "PaymentSource" to PaymentSource.IN_APP_BROWSER.name
                                )
                            )
                        ).navigation()
                    }
                }.onError { throwable, code, message ->
                    LoadingUtils.dismissLoading()
                    // The message from the error callback is shown as it is.
                    showToast(message, ToastType.FAIL)
                    // Failure events carry the message and code, and unlike success events they
                    // have no paymentId extra.
                    AnalyticsEvents.trackEvent(
                        ActionOuterClass.Action.AppBrowserPaymentResult,
                        statusMessage = StatusMessage(
                            EventOuterClass.StatusMessage.Status.Failure,
                            message,
                            code
                        ),
                    )
                }.collect()
        }
    }
}
