/*
 * Sets up process-wide helpers when the app process starts, then watches activity start and stop
 * counts to detect switches between foreground and background, and logs the user out when a
 * user-exception event arrives. onCreate runs the setup steps in a fixed order and registers the
 * instance with EventBus last. The lateinit fields apiFactory, googleAds, globalConfigUtil and
 * userRepo are read by trackForeground and onUserExceptionEvent, so they must be assigned before
 * the first activity starts or the first event is posted. The two counters, inForeground and
 * currentActivity are shared by the lifecycle callbacks.
 */
package com.briretia.commonbiz.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.network.api.ApiService
import com.briretia.paylater.R.color as ColorRes
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.AppEvent
import com.briretia.commonbiz.service.GoogleAds
import com.briretia.commonbiz.user.UserRepo
import com.briretia.commonbiz.utils.getLocaleCode
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.events.UserExceptionStatusEvent
import com.briretia.core.helper.EmptyStateAdapter
import com.briretia.core.helper.ErrorStateAdapter
import com.briretia.core.helper.RunningStateAdapter
import com.briretia.core.network.ApiFactory
import com.briretia.core.utils.DeviceInfo
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.blankj.utilcode.util.Utils
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus as EventBusProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import proto.ActionOuterClass
import com.alibaba.android.arouter.launcher.ARouter as RouteManager

abstract class BaseApplication : Application() {

    lateinit var googleAds: GoogleAds

    lateinit var apiFactory: ApiFactory

    lateinit var globalConfigUtil: GlobalConfigUtil

    lateinit var userRepo: com.briretia.commonbiz.user.UserRepo

    private var inForeground = false

    override fun onCreate() {
        // Utils is initialized before super.onCreate so that the utilcode helpers used later, such
        // as ColorUtils and ActivityUtils, already have the application.
        Utils.init(this)
        super.onCreate()

        // The previous default handler is kept and wrapped, so a crash is logged first and then
        // still reaches it.
        val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(LoggingExceptionHandler(defaultExceptionHandler))

        initRouter()
        initLogger()
        initAdvertisingId()
        initSdkSetup()
        initLoadingHelper()
        registerLifecycleCallbacks()

        EventBusProvider.getDefault().register(this)
    }

    private fun initAdvertisingId() {
        // Reading the advertising id blocks, so it runs on the IO dispatcher; any failure is only
        // logged, and DeviceInfo is left unchanged.
        GlobalScope.launch(context = Dispatchers.IO) {
            try {
                // orEmpty turns a missing id into an empty string before it is stored in
                // DeviceInfo.
                val adid = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(this@BaseApplication).id.orEmpty()
                Logger.info("adid = $adid")
                DeviceInfo.setAdid(adid)
            } catch (t: Throwable) {
                Logger.error(t)
            }
        }
    }

    private fun initRouter() {
        RouteManager.init(this)
    }

    private fun initLoadingHelper() {
        LoadingHelper.setDefaultAdapterPool {
            register(ViewType.ERROR, ErrorStateAdapter())
            register(ViewType.LOADING, RunningStateAdapter())
            register(ViewType.EMPTY, EmptyStateAdapter())
        }
    }

    private fun initLogger() {
        // The log file is emptied at each launch if it holds entries.
        if (Logger.getLogCount() > 0) {
            Logger.clearLogFile()
        }
    }

    private fun initSdkSetup() {
        XPopup.setPrimaryColor(com.blankj.utilcode.util.ColorUtils.getColor(ColorRes.THEME))
    }

    /**
     * Both counters only ever increase; their difference is the number of started, not yet stopped
     * activities.
     */
    private var startedCount = 0

    private var stoppedCount = 0
    private var foregroundStartTime = 0L

    /*
        Start activity 2, stop activity 1 -> stay foreground
        Start activity 2, stop activity 2 -> switch to background
     */
    private fun registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStarted(activity: Activity) {
                // Starts and stops made while an activity is changing configuration are left out
                // of the counts.
                if (!activity.isChangingConfigurations) {
                    startedCount++
                    currentActivity = activity // Track the new activity

                    // Example: A starts (1,0) and the app goes to the foreground; B starts (2,0);
                    // A stops (2,1) and the app stays in the foreground; B stops (2,2) and the app
                    // goes to the background.
                    if (!inForeground && startedCount > stoppedCount) {
                        inForeground = true
                        trackForeground()
                    }
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStopped(activity: Activity) {
                if (!activity.isChangingConfigurations) {
                    stoppedCount++
                    if (currentActivity == activity) {
                        currentActivity = null
                    }

                    if (startedCount <= stoppedCount) {
                        inForeground = false
                        trackBackground()
                    }
                }
            }

            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            }

            override fun onActivityResumed(activity: Activity) {
            }
        })
    }

    private var currentActivity: Activity? = null

    private fun trackForeground() {
        // The upload runs in its own coroutine, so the steps below do not wait for it, and its
        // errors are only logged.
        GlobalScope.launch {
            try {
                val apiService = apiFactory.createService(ApiService::class.java)
                apiService.uploadRawEventWithFlowName(AppEvent("OPEN_APP", "ANDROID", getLocaleCode()))
            } catch (t: Exception) {
                Logger.error(t)
            }
        }
        googleAds.trackSessionStart(this)
        // trackBackground reads this timestamp to report the foreground duration in milliseconds.
        foregroundStartTime = System.currentTimeMillis()
        globalConfigUtil.fetchGlobalConfig()
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.GroundExchange,
            extras = mapOf("visible" to "1")
        )
    }

    private fun trackBackground() {
        val elapse = System.currentTimeMillis() - foregroundStartTime
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.GroundExchange,
            extras = mapOf("visible" to "0", "duration" to elapse.toString())
        )
    }

    /**
     * Calls are delivered on the main thread, and only after the register call in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserExceptionEvent(event: UserExceptionStatusEvent) {
        // Cookies are cleared and logout is called for every event type; only UNAUTHORIZED and
        // INACTIVE_USER then navigate.
        apiFactory.clearCookies()
        userRepo.logout()
        when (event.type) {
            "UNAUTHORIZED" -> {
                finishToLogin()
            }

            "INACTIVE_USER" -> {
                // INACTIVE_USER goes to login and shows the event message only when isUserReady
                // returns true after logout.
                if (userRepo.isUserReady()) {
                    finishToLogin(event.message)
                }
            }

            else -> {
                // do nothing
            }
        }
    }

    // Closes all activities, opens the login page and shows the message, if any
    private fun finishToLogin(msg: String? = null) {
        // All activities are finished first, then login is opened, and the toast is shown after
        // navigation is started.
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities()

        RouteManager
            .getInstance()
            .build("/path/login")
            .navigation()
        msg?.let { ToastHelper.showToast(it, ToastType.FAIL) }
    }
}
