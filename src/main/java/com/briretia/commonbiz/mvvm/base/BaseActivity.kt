/*
 * Serves as the common activity base: it wraps the context with ViewPump, keeps the font scale at
 * 1, hooks up a CustomizedToolbar's back and action clicks whenever content is set, and registers
 * with the default EventBus from onCreate to onDestroy. When maintenance checking is on, it
 * observes ConfigUtils' maintenance message and shows a blocking popup whose confirm button exits
 * the app. Subclasses that return a PageLocation from getPageInfo get page-view events on resume
 * and a leave-page event with the visible duration on pause, and resumeTime carries the timestamp
 * between the two.
 */
package com.briretia.commonbiz.mvvm.base

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.briretia.paylater.R.id as ResourceIds
import com.briretia.commonbiz.network.MaintenanceMsg
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.utils.ConfigUtils
import com.briretia.core.utils.JsonUtils
import com.briretia.core.view.CommonPopup
import com.briretia.core.view.CustomizedToolbar
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils
import com.google.firebase.analytics.FirebaseAnalytics
import org.greenrobot.eventbus.EventBus as EventBusProvider
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import logging.Logger
import proto.ActionOuterClass
import proto.Page

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Deferred, so the FirebaseAnalytics instance is fetched only the first time a screen view is
     * logged in onResume.
     */
    private val firebaseAnalyticsLazy = lazy { FirebaseAnalytics.getInstance(Utils.getApp()) }
    private val firebaseAnalytics: FirebaseAnalytics by firebaseAnalyticsLazy
    /**
     * Millisecond timestamp set in onResume and reset to 0 in onPause, which subtracts it to get
     * how long the page was visible.
     */
    private var resumeTime = 0L
    /**
     * 控制Activity是否应该显示敏感信息。
     *
     * @param secureEnabled true：截屏和最近任务预览不起作用，false：允许截屏和最近任务预览。
     */
    fun setSecureEnabled(secureEnabled: Boolean) {
        if (secureEnabled) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * Subclasses override this to false to skip observing the maintenance message; it is read only
     * in onCreate.
     */
    open val isMaintenanceCheckEnabled: Boolean = true

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        try {
            // Makes text ignore the system font size setting: any scale other than 1 is written
            // back to 1 and applied to the shared Resources. On failure the stack trace is printed
            // and the resources are returned unchanged.
            if (res.configuration.fontScale != 1f) { //非默认值
                res.configuration.fontScale = 1f
                res.updateConfiguration(res.configuration, res.displayMetrics)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return res
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        try {
            // Reading resources runs the getResources override above, which resets the font scale
            // to 1 before the superclass handles the change.
            if (!newConfig.fontScale.equals(1)) {  //fontScale默认值为1.0
                resources
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onContentChanged() {
        // Runs after each setContentView, so a view with the ResourceIds.toolbar id gets the
        // default back and action handlers without any call from a subclass.
        super.onContentChanged()
        initToolbar()
    }

    protected open fun onBackClicked() {
        onBackPressed()
    }

    protected open fun onToolbarActionClick() {}

    /**
     * Can be called again with other lambdas to replace the defaults. Does nothing when the layout
     * has no view with that id.
     */
    protected fun initToolbar(
        back: () -> Unit = { onBackClicked() },
        action: () -> Unit = { onToolbarActionClick() }
    ) {
        findViewById<CustomizedToolbar>(ResourceIds.toolbar)?.apply {
            setBackClickListener(back)
            setActionButtonClickListener(action)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Registration errors, such as EventBus rejecting a class with no subscriber methods,
            // are swallowed so the activity still starts.
            EventBusProvider.getDefault().register(this)
        } catch (_:Exception) {
        }
        if (isMaintenanceCheckEnabled) {
            // The observer is tied to this activity's lifecycle, so a new maintenance value shows
            // a popup only while the activity is active.
            ConfigUtils.instance.getMaintenanceMsgLiveData().observe(this) {
                showMaintenancePopup(this@BaseActivity, it.value)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            EventBusProvider.getDefault().unregister(this)
        } catch (_:Exception) {
        }

    }

    override fun onPause() {
        super.onPause()
        // Only pages that report a PageLocation are tracked; for example, resumed at 1,000 ms and
        // paused at 4,500 ms sends duration "3500".
        getPageInfo()?.apply {
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.LeavePage,
                this,
                extras = mapOf("duration" to (System.currentTimeMillis() - resumeTime).toString())
            )
        }
        resumeTime = 0L
    }
    private fun showMaintenancePopup(activeActivity: BaseActivity, maintenanceMsg: String?) {
        try {
            val result = maintenanceMsg?.let { JsonUtils.fromJson(it, MaintenanceMsg::class.java) }
            // The popup appears only when the JSON parses and title, content and action name are
            // all non-blank; a null message or any blank field shows nothing.
            if (result?.actionName.isNullOrBlank() || result?.content.isNullOrBlank() || result?.title.isNullOrBlank()) {
                return
            }
            // Back, outside touches and cancel cannot dismiss the popup, so the confirm button,
            // which exits the app, is the only way out.
            CommonPopup.Builder(activeActivity)
                .setTitle(result?.title.orEmpty())
                .setContent(result?.content.orEmpty())
                .setConfirmText(result?.actionName.orEmpty())
                .setCancelable(false)
                .setDismissOnTouchOutside(false)
                .setDismissOnBackPressed(false)
                .setOnConfirmClick {
                    AppUtils.exitApp()
                }
                .show(activeActivity)
        } catch (t: Throwable) {
            Logger.d(t)
        }
    }
    override fun onResume() {
        super.onResume()

        resumeTime = System.currentTimeMillis()
        // A PageEvent is sent with a PageNull location first and this page second. Firebase then
        // gets a screen view named after the page and this activity's class.
        getPageInfo()?.apply {
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.PageEvent,
                PageLocation(
                    Page.PageName.PageNull
                ),
                this
            )

            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, this.page?.name)
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this@BaseActivity.javaClass.simpleName)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }

    /**
     * Returns null by default, which turns off all page tracking in onResume and onPause.
     */
    open fun getPageInfo(): PageLocation? {
            return null
        }

}
