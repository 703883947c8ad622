/*
 * Runs the settings screen: version title, terms and privacy links, logout with confirmation, and
 * an optional passcode entry. bindBinding wires every click handler and decides once whether the
 * passcode row is shown, using an A/B test value and the cached user's KYC state. Logout goes
 * through SettingViewModel, whose logoutResult is observed in initView. That observer shows a
 * loading indicator, then either toasts the failure or clears the task and opens the login route.
 * Passcode screens are started for a result with request code 0, and onActivityResult stores the
 * result in passwordCreateMode and refreshes the user, which steers the next passcode tap.
 */
package com.briretia.paylater.moudle.main.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.ChuckInterceptorSingleton
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setGoneIf
import com.briretia.core.utils.setTouchPadding
import com.briretia.core.utils.setVisible
import com.briretia.paylater.moudle.main.ui.viewModel.SettingViewModel
import com.briretia.paylater.moudle.me.message.dialog.DeleteDialog
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.blankj.utilcode.util.a_2
import com.blankj.utilcode.util.d_2
import app.binding.CustomToolbarBinding
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIds
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.a2_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import proto.ActionOuterClass.Action
import proto.Page
import com.alibaba.android.arouter.launcher.ARouter as RouteManager

open class BaseSettingActivity : BaseSettingActivityBase() {

    @Inject lateinit var chuckInterceptor: ChuckInterceptorSingleton
    /**
     * These lateinit fields must be injected before bindBinding runs, because setupPasswordEntry
     * reads userRepo and globalConfigUtils from it and an uninjected access throws.
     */
    @Inject lateinit var userRepo: UserRepo
    @Inject lateinit var globalConfigUtils: GlobalConfigUtil

    private val settingViewModel by viewModels<SettingViewModel>()

    /**
     * Holds the pending 500 ms reset started by onMessageClick, so the next tap can cancel it.
     */
    private var messageJob: Job? = null
    private var clickCount = 0
    /**
     * True from a result code 100 until the user refresh launched in onActivityResult finishes;
     * onPasswordClick consults it only when the user has no payment password.
     */
    private var passwordCreateMode: Boolean = false

    override fun initView() {

        // Any status other than RUNNING ends the loading indicator, and any status other than
        // FAILED is treated as a finished logout.
        settingViewModel.logoutResult.observe(this) {
            when (it.status) {
                Status.RUNNING -> {
                    LoadingUtils.showLoading(this)
                }

                else -> {
                    LoadingUtils.dismissLoading(this)
                    when (it.status) {
                        Status.FAILED -> {
                            // Inside run the receiver is the message string, so the toast shows
                            // that message, and a null message shows no toast at all.
                            it.message?.run {
                                ToastHelper.showToast(this, ToastType.FAIL)
                            }
                        }

                        else -> {
                            // After a_2.c(), the login route is opened with NEW_TASK and
                            // CLEAR_TASK so the whole back stack is dropped and Back cannot return
                            // to signed-in screens.
                            a_2.c()
                            var targetActivity:String = "/path/login"
                            Logger.instance.info("navigator $targetActivity")
                            RouteManager.getInstance().build(targetActivity)
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .navigation()
                        }
                    }
                }
            }
        }
    }


    private fun setupPasswordEntry() {
        val config = globalConfigUtils.getCachedGlobalConfig()
        // A null config or a missing key compares unequal to "Branch A" and hides the row; with
        // "Branch A" a cached user with full KYC is also required. For example, "Branch A" with
        // getUserInfo() returning null gives show = false.
        val abTestCheck = config?.abTest?.get("Payment_Passcode") == "Branch A"
        val show = if (abTestCheck) {
            val userInfo = userRepo.getUserInfo()
            userInfo != null && userInfo.haveFullKyc()
        } else {
            false
        }
        // Visibility is decided only when bindBinding runs, not after later user refreshes.
        if (show) {
            dataBinding.tvPassword.run {
                setVisible()
                setOnClickListener { onPasswordClick(it) }
            }
        } else {
            dataBinding.tvPassword.setGone()
        }
    }
    private fun onPasswordClick(view: View) {
        trackEvent(Action.PasscodeClick)
        val userInfo = userRepo.getUserInfo()
        // Order matters: an existing payment password always opens passcodeSet. Otherwise
        // passwordCreateMode false opens passcodeChange in create mode, and true (result 100 still
        // refreshing) opens passcodeSet.
        when {
            userInfo?.paymentPassword?.exist == true -> {
                var targetActivity:String = "/path/passcodeSet"
                Logger.instance.info("navigator $targetActivity")
                // Request code 0 sends the passcode screen's result back to onActivityResult.
                RouteManager.getInstance().build(targetActivity).navigation(this, 0)
            }
            passwordCreateMode.not() -> {
                var targetActivity:String = "/path/passcodeChange"
                Logger.instance.info("navigator $targetActivity")
                RouteManager.getInstance().build(targetActivity)
                    .withString("password_type", "password_create")
                    .navigation(this, 0)
            }
            else -> {
                var targetActivity:String = "/path/passcodeSet"
                Logger.instance.info("navigator $targetActivity")
                RouteManager.getInstance().build(targetActivity).navigation(this, 0)
            }
        }
    }

    // Counts rapid taps on the version text; the count resets after 500 ms without a tap.
    private fun onMessageClick(view: View) {

        clickCount++

        messageJob?.run {
            cancel()
            Logger.instance.debug("Message cancel $clickCount")
        }

        // Passing the fresh Job as context makes it the coroutine's parent in place of
        // lifecycleScope's, so cancelling messageJob on the next tap stops only this reset.
        // Example: three taps 200 ms apart leave clickCount at 3, and it returns to 0 500 ms after
        // the third tap.
        messageJob = a2_2.b()
        lifecycleScope.launch(messageJob!!) {
            delay(500)
            clickCount = 0
            Logger.instance.debug("Message delay $clickCount")
        }
    }

    private fun onTermsClick(view: View, isHideNavigation: Boolean) {

        trackEvent(Action.ButtonClick, params = mapOf("buttonName" to "termAndConditions"))
        // The third argument picks the web view style, "HIDE_NAVIGATION" or "BROWSER_STYLE", and
        // the URL is read from app config at tap time.
        val arguments = WebViewActivity.Navigator.Arguments(
            AppBridge.get().config().termsUrl(),
            getString(ResourceIds.termsAndConditions),
            if (isHideNavigation) "HIDE_NAVIGATION" else "BROWSER_STYLE"
        )
        WebViewActivity.navigate(this@BaseSettingActivity,arguments)
    }

    private fun onPrivacyClick(view: View, isHideNavigation: Boolean) {
        trackEvent(Action.ButtonClick, params = mapOf("buttonName" to "privacyPolicy"))
        val arguments = WebViewActivity.Navigator.Arguments(
            AppBridge.get().config().privacyUrl(),
            getString(ResourceIds.privacyPolicy),
            if (isHideNavigation) "HIDE_NAVIGATION" else "BROWSER_STYLE"
        )
        WebViewActivity.navigate(this@BaseSettingActivity,arguments)
    }

    private fun onLogoutClick(view: View) {
        trackEvent(Action.LogoutClick)
        val dialog = DeleteDialog(
            this,
            getString(ResourceIds.settingsLogOut),
            getString(ResourceIds.paylaterCancel)
        )
        dialog.listener = object : DeleteDialog.Listener {
            // Confirm only starts the logout; loading, the failure toast and navigation all follow
            // from the logoutResult observer in initView.
            override fun onConfirm() {
                trackEvent(Action.LogoutDialogClickLogout)
                settingViewModel.logout()

            }

            override fun onCancel() {
                trackEvent(Action.LogoutDialogClickCancel)
                dialog.dismiss()
            }
        }
        dialog.show(this)

    }

    override fun getLayoutId(): Int {
        return LayoutIds.settings
    }

    override fun bindBinding(binding: CustomToolbarBinding) {

        // The title reads as the version label, a space, then d_2.g() and d_2.e() joined by "+".
        binding.titleText.text =
            ResourceUtils.getString(ResourceIds.versionLabel) + " " + d_2.g() + "+" + d_2.e()
        // Tapping the title feeds the rapid-tap counter in onMessageClick.
        binding.titleText.setOnClickListener { onMessageClick(it) }

        binding.toolbar.setBackClickListener { finish() }

        // setGoneIf(true) always hides the language row.
        binding.llLanguageContainer.setGoneIf(true)
        // The flag is read once here and captured by both listeners, so a later change takes
        // effect only when the screen is bound again.
        val isHideNavigation = AppBridge.get().features().isHideNavigation()
        binding.footerText.setOnClickListener { onTermsClick(it, isHideNavigation) }
        binding.footerText.setTouchPadding()
        binding.hintText.setOnClickListener { onPrivacyClick(it, isHideNavigation) }
        binding.hintText.setTouchPadding()
        binding.subtitleText.setOnClickListener { onLogoutClick(it) }
        binding.subtitleText.setTouchPadding()
        setupPasswordEntry()


    }

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        // Unlike the application screen, fullscreen layout is ORed in on all API levels, so
        // content draws under the transparent status bar.
        window.decorView.systemUiVisibility = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)

        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Example: result 100 sets the mode true and launches a user refresh, and 101 sets it
        // false and also refreshes. Any other code, including a cancelled screen, just sets it
        // false.
        passwordCreateMode = resultCode == 100

        if (resultCode == 100 ||
            resultCode == 101) {
            lifecycleScope.launch {
                userRepo.fetchUserSync()
                // Cleared once the refresh finishes, so the next tap decides from the
                // payment-password state in the fresh user data.
                passwordCreateMode = false
            }
        }
    }

    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.Settings, null)
    }
}
