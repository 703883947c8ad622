/*
 * Shows the pay-password settings screen and sends each of its three options to another screen
 * through ARouter. initViewBinding wires the click handlers, and each handler navigates first,
 * then logs a PasscodeLinkClick action carrying the link name. Change and disable open the same
 * route and differ only in the password_type extra. Both are started for a result with request
 * code 0, so onActivityResult can close this screen when the child returns 101. The
 * forgotten-password route is started without a request code. onPreCreate sets up a transparent
 * status bar with content drawn underneath it.
 */
package com.briretia.paylater.moudle.paypassword.setting

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.AnalyticsEvents.trackAction
import com.briretia.core.utils.clickWithTrigger
import app.binding.PasswordInputBinding
import logging.Logger
import proto.ActionOuterClass
import proto.Page
import com.briretia.paylater.R.layout as LayoutIds

@Route(path = "/path/passcodeSet")
class PayPasswordSettingActivity : HiltPayPasswordSettingActivityBase() {

    lateinit var userRepo: UserRepo

    override val layoutId = LayoutIds.payPasswordSetting

    /**
     * The labels in the passwordFirst and passwordSecond handlers must match: the password_type
     * extra picks the behaviour of the shared passcodeChange route, and the report name records
     * which link was tapped.
     */
    override fun initViewBinding(binding: PasswordInputBinding) {
        binding.toolbar.setBackClickListener {
            finish()
        }
        binding.passwordFirst.clickWithTrigger {
            navigateToChangePassword("password_change")
            report("changePassword")
        }
        binding.thirdPassword.clickWithTrigger {
            navigateToFindPassword()
            report("forgetPassword")
        }
        binding.passwordSecond.clickWithTrigger {
            navigateToChangePassword("password_disable")
            report("disablePassword")
        }

    }

    override fun initView() {
    }

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        val flag = when {
            // The light-status-bar flag, which gives dark status icons, needs API 23, so older
            // versions fall back to layout-stable alone.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            else -> {
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
        // Layout-fullscreen lets the content draw under the status bar, which the next line makes
        // transparent.
        window.decorView.systemUiVisibility = flag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so a 101 result from any child started for a result makes
        // this screen return 101 to its own caller and close.
        if (resultCode == 101) {
            setResult(101)
            finish()
        }
    }

    private fun report(name: String) {
        trackAction(ActionOuterClass.Action.PasscodeLinkClick, extras = mapOf("linkName" to name))
    }

    private fun navigateToChangePassword(passwordType: String) {
        Logger.log("navigator /path/passcodeChange")
        val postcard: Postcard = ARouter.getInstance().build("/path/passcodeChange")
        // navigation(this, 0) starts the target for a result with request code 0, which is how its
        // result code reaches onActivityResult.
        postcard.withString("password_type", passwordType).navigation(this, 0)
    }

    private fun navigateToFindPassword() {
        Logger.log("navigator /path/FindPwdActivity")
        val postcard: Postcard = ARouter.getInstance().build("/path/FindPwdActivity")
        // No request code is passed here, so this screen is not waiting on a result from this
        // flow.
        postcard.navigation(this)
    }

    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.PasscodeSettings, null)
    }
}
