/*
 * Shows a success screen, reached by the "/path/card/con" route and built on a toolbar binding.
 * Before creation it makes the status bar transparent. Toolbar back just finishes the screen. Two
 * click handlers each send an analytics action and route to "/path/main". The scan-code path also
 * passes From=Congratulations and closes this screen. The return-home path leaves this screen on
 * the back stack.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ToolbarBinding4
import com.briretia.paylater.R.layout as LayoutIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import logging.Logger
import proto.ActionOuterClass
import proto.Page

@Route(path = "/path/card/con")
class CongratulationsActivity : BaseBindingActivity<ToolbarBinding4>() {

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        // On API 23 and above the light-status-bar flag gives dark icons over the transparent bar.
        // Older versions get only the layout-stable flag.
        window.decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override val layoutId = LayoutIds.activity_congratulations

    override fun getPageInfo(): PageLocation = PageLocation(Page.PageName.Congratulations, null)

    override fun initView() {
    }

    override fun initViewBinding(viewBinding: ToolbarBinding4) {
        viewBinding.toolbar.setBackClickListener { finish() }
        // Method references are used here, so each handler takes the clicked View even though it
        // ignores it.
        viewBinding.button.setOnClickListener(::onScanCodeClick)
        viewBinding.textView.setOnClickListener(::onReturnToHomeClick)
    }

    private fun onScanCodeClick(view: View) {
        AnalyticsEvents.trackEvent(ActionOuterClass.Action.ScanCodeClick)
        Logger.info("navigator /path/main")
        ARouter.getInstance().build("/path/main").withString("From", "Congratulations").navigation()
        // Finishing after the navigation call means back from the main screen does not land here
        // again.
        finish()
    }

    private fun onReturnToHomeClick(view: View) {
        AnalyticsEvents.trackEvent(ActionOuterClass.Action.ReturnToHomeClick)
        Logger.info("navigationTo /path/main")
        // Unlike onScanCodeClick, this sends no From extra and does not finish the activity.
        ARouter.getInstance().build("/path/main").navigation()
    }

}
