/*
 * Takes the launch intent, finds the incoming link in the intent data or the "actionsUrl" extra,
 * records push-click and entry-source analytics, then routes on through ARouter and finishes.
 * Intents with a "messageId" mark that message read and send their extras as JSON with the
 * PushClick event. A link with a non-empty host, when globalConfigUtil.isFetching() returns true,
 * is decoded for tracking in the background. It is then sent to login if the user is not ready, to
 * the payment request page if it is a QR link, or to deepLinkHandler on an IO coroutine. Every
 * other case goes to the splash route carrying the link.
 */
package com.briretia.paylater.moudle.launcher

import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.user.UserRepo
import com.briretia.commonbiz.utils.trackPayDeepLink
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.utils.JsonUtils
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.login.ui.LoginPlaceholder
import com.briretia.paylater.moudle.me.message.MessagesRepo
import org.greenrobot.eventbus.EventBus as EventBusProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger
import proto.ActionOuterClass.Action

@Route(path = "/path/launcher")
class LaunchActivity : HiltLaunchActivity() {
    @Inject lateinit var globalConfigUtil: GlobalConfigUtil
    @Inject lateinit var deepLinkHandler: DeepLinkHandler
    @Inject lateinit var userRepo: UserRepo
    @Inject lateinit var messagesRepo: MessagesRepo
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var path = intent.getStringExtra("actionsUrl")
        var pathUri: Uri? = null
        if (path != null) {
            pathUri = Uri.parse(path)
        }
        // intent.data wins over the "actionsUrl" extra, so an intent with both uses only the data
        // URI.
        var refUri: Uri? = intent.data ?: pathUri
        val id = intent.getStringExtra("messageId")
        val type = intent.getStringExtra("type")
        val title = intent.getStringExtra("title")
        // Only intents with "messageId" count as push clicks; a missing title or type goes into
        // the event map as null.
        if (id != null) {
            messagesRepo.readMessageWithoutResult(id)
            val bundle = intent.extras
            // A serialization failure is logged and becomes a null pushDetail, so a bad extras
            // bundle does not stop the launch.
            val jsonbundle = try {
                bundle?.let {
                    JsonUtils.toJson(it)
                }
            } catch (e: Throwable) {
                Logger.logThrowable(e)
                null
            }
            AnalyticsEvents.trackEvent(Action.PushClick, extras = mapOf("messageTitle" to title, "messageType" to type, "pushDetail" to jsonbundle))
        }

        // Entry source is reported with the raw link before the host filter, so host-less links
        // are still recorded.
        if (refUri != null) {
            AnalyticsEvents.trackEvent(
                Action.EntrySource,
                pageLocation = PageLocation(AnalyticsEvents.currentPage.page),
                extras = mapOf(
                    "isLogin" to if (userRepo.isUserReady()) "true" else "false",
                    "sourceURL" to refUri?.toString()
                ),
                reportNow = true
            )
        }
        // Links without a host are ignored
        refUri = refUri.takeIf { it?.host?.isNotEmpty() == true }
        // When isFetching() returns false, even a link with a host takes the splash path below,
        // with the link attached.
        if (refUri != null && globalConfigUtil.isFetching()) {

            // GlobalScope keeps this tracking decode running after finish() ends the activity, and
            // it runs separately from navigation.
            GlobalScope.launch(Dispatchers.IO) {
                val deeplinkInfo = deepLinkHandler.decodeDeeplinkInfo(refUri)
                deeplinkInfo?.let { it.trackPayDeepLink() }
            }

            // The link rides in the "deepLink" extra to the login route, and the LoginPlaceholder
            // event is posted before navigating.
            if (!userRepo.isUserReady()) {
                EventBusProvider.getDefault().post(LoginPlaceholder())
                ARouter.getInstance().build("/path/login")
                    .withString("deepLink", refUri?.toString())
                    .withString("EntrySourcePageName", AnalyticsEvents.currentPage.page.name)
                    .navigation(this@LaunchActivity)
            } else if (deepLinkHandler.isQrUri(refUri)) {
                val nav = "/path/PaymentRequestMiddlePageActivity"
                Logger.logMessage("navigator $nav")
                ARouter.getInstance().build(nav).withString("DEEPLINK", refUri?.toString())
                    .navigation()
            } else {
                // Other links go to deepLinkHandler off the main thread, and the activity finishes
                // without waiting for them.
                GlobalScope.launch(Dispatchers.IO) {
                    deepLinkHandler.handleUrl(refUri)
                }
            }
        } else {
            // refUri here is null or a link with a host; a null link gives a null "deepLink"
            // extra.
            ARouter.getInstance().build("/path/splash")
                .withString("deepLink", refUri?.toString())
                .withString("EntrySourcePageName", AnalyticsEvents.currentPage.page.name)
                .navigation()
        }
        // Runs on every path, right after the next route is started.
        finish()
    }

    /**
     * Returns false so the maintenance check is off for this launcher screen.
     */
    override val isMaintenanceCheckEnabled: Boolean
        get() = false

    companion object
}
