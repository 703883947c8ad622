/*
 * Splash screen that waits for the view model's ready signal and then routes the user. It goes to
 * the main screen when userRepo reports a ready user, and to login otherwise. In both cases it
 * forwards the launching intent's deepLink and EntrySourcePageName extras. Before content is
 * created it draws behind a transparent status bar, and when the root view's insets arrive the top
 * inset is handed to globalConfigUtil. In initView the observer is attached before viewModel.init
 * starts the one-second timer.
 */
package com.briretia.paylater.moudle.splash

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.binding.PlainBinding
import com.briretia.paylater.R.layout as LayoutIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.PageLocation
import com.briretia.paylater.moudle.splash.ui.viewmodel.SplashViewModel
import com.briretia.paylater.service.message.FcmTokenUploader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger
import proto.Page
import com.alibaba.android.arouter.launcher.ARouter as RouteManager

@AndroidEntryPoint
@Route(path = "/path/splash")
class SplashActivity : HiltSplashActivity<PlainBinding>() {

    private val viewModel by viewModels<SplashViewModel>()

    @Inject
    lateinit var firebaseToken: FcmTokenUploader

    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil

    @Inject
    lateinit var userRepo: UserRepo

    override fun getLayoutId2(): Int = LayoutIds.activity_splash

    override val isMaintenanceCheckEnabled: Boolean = false

    override fun onRetry() {
    }

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        // lay the content out behind a transparent status bar
        val option: Int = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else View.SYSTEM_UI_FLAG_LAYOUT_STABLE) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        val flag = 0 or option

        val decorView: View = window.decorView
        decorView.systemUiVisibility = flag

        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)

        return false
    }

    override fun initView() {
        // LiveData delivers its current value on observe, so the initial false reaches
        // navigateNext first and is ignored there. Only the later true triggers routing.
        viewModel.ready.observe(this) {
            navigateNext(it)
        }
        viewModel.init()
    }

    override fun bindBinding(binding: PlainBinding) {
        globalConfigUtil.setFetching(true)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::onApplyWindowInsets)
    }

    private fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        windowInsets.consumeSystemWindowInsets()
        // The top system-window inset, in pixels, is passed to setMinInterval each time insets are
        // dispatched to the root.
        globalConfigUtil.setMinInterval(windowInsets.systemWindowInsetTop)
        return windowInsets
    }

    private fun navigateNext(ready: Boolean) {
        if (!ready) {
            return
        }
        if (userRepo.isUserReady()) {
            firebaseToken.fetchAndUploadToken()
            Logger.log("navigator /path/main")
            // withTransition(0, 0) suppresses the enter and exit animations on the main route
            // only; the login route keeps the default ones. An extra that is absent from the
            // intent is forwarded as null.
            RouteManager.getInstance().build("/path/main")
                .withTransition(0, 0)
                .withString("deepLink", intent.getStringExtra("deepLink"))
                .withString("EntrySourcePageName", intent?.getStringExtra("EntrySourcePageName"))
                .navigation()
        } else {
            Logger.log("navigator /path/login")
            RouteManager.getInstance().build("/path/login")
                .withString("deepLink", intent.getStringExtra("deepLink"))
                .withString("EntrySourcePageName", intent?.getStringExtra("EntrySourcePageName"))
                .navigation()
        }
        // Finishing after either route removes the splash from the back stack, so pressing Back
        // from the next screen does not return here.
        finish()
    }

    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.Splash)
    }
}
