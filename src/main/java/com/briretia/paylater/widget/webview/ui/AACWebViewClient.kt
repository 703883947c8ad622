package com.briretia.paylater.widget.webview.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.bridge.AppBridge
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.utils.PaymentGatewayUrlParser
import java.net.URISyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger
import proto.ActionOuterClass
import proto.Page

/**
 * onCheckPayment receives a token extracted from a payment-gateway URL, and urlTitle receives the
 * current page title, which may be null.
 */
class AACWebViewClient(
        val activity: WebViewActivity,
        val deepLinkHandler: DeepLinkHandler,
        val onCheckPayment: (String) -> Unit,
        private val urlTitle: (String?) -> Unit,
        private val deepLinkUrl: String?
) : WebViewClient() {

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        activity.updateButtonIcons(view?.canGoBack(), view?.canGoForward())
        AnalyticsEvents.trackEvent(ActionOuterClass.Action.WebViewLoad,
            PageLocation(Page.PageName.WebViewPage, null), extras = mapOf(
                "url" to url,
                "deepLinkUrl" to deepLinkUrl
            )
        )
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        urlTitle.invoke(view?.title)
        activity.showProgress()
        activity.notifyPageLoaded()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Reaching the configured callback URL closes the page with a success result
        val callbackUrlPrefix = url?.let { AppBridge.instance.commonConfig.callbackUrlPrefix }
        // callbackUrlPrefix is null when url is null or the config has no prefix, so either case
        // falls through to the normal page-start handling.
        if (url != null && callbackUrlPrefix != null && url.startsWith(callbackUrlPrefix)) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            urlTitle.invoke(view?.title)
            activity.updateButtonIcons(view?.canGoBack(), view?.canGoForward())
            activity.hideProgress()
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Only main-frame failures swap in the error view, so a failing sub-resource such as an
        // image or script leaves the page on screen.
        if (request.isForMainFrame) {
            activity.initErrorView()
        }
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        val uri = request?.url
        return null
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        try {
            if (activity != null && url != null) {
                val uri = Uri.parse(url)
                if (deepLinkHandler.isValidDeepLink(uri)) {
                    // handleUrl runs on the IO dispatcher without being awaited, so the method
                    // returns true at once and the WebView never loads the deep link itself.
                    GlobalScope.launch(Dispatchers.IO) {
                        deepLinkHandler.handleUrl(uri)
                    }
                    // A deep link carrying close=1 in its query, e.g. ending in ?close=1, also
                    // closes the web screen after the deep link has been dispatched.
                    if (uri.getQueryParameter("close") == "1") {
                        activity.finish()
                    }
                    return true
                } else if (url.startsWith("intent://")) {
                    try {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        // Adding the browsable category and clearing the component and selector
                        // lets intent filters pick the target, rather than any explicit class
                        // named inside the URI.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        activity.startActivityIfNeeded(intent, -1)
                        return true
                    } catch (e: URISyntaxException) {
                        // A malformed intent URI falls through to the non-http branch below, which
                        // tries the same URL again as a plain VIEW intent.
                        Logger.d(e)
                    }
                }
                // Any URL not starting with http, such as mailto: or tel:, is handed to an
                // external app and always consumed, even when no app can open it. A missing
                // handler is not logged.
                return if (!url.startsWith("http")) {
                    try {
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        if (e !is ActivityNotFoundException) {
                            Logger.d(e)
                        }
                    }
                    true
                } else {
                    // For http and https URLs, a token found by PaymentGatewayUrlParser goes to
                    // onCheckPayment and stops the navigation. With no token, the default
                    // behaviour decides.
                    PaymentGatewayUrlParser.extractToken(url)?.let {
                        onCheckPayment(it)
                        true
                    } ?: return super.shouldOverrideUrlLoading(webView, url)
                }
            }
        } catch (e: Exception) {
            // Any other exception is logged, and the default handling below then decides the
            // navigation.
            Logger.d(e)
        }

        return super.shouldOverrideUrlLoading(webView, url)
    }

}
