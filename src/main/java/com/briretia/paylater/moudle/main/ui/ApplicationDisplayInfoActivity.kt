/*
 * Shows the application-progress screen under the route "/path/application/process" and sends the
 * user to the payment setup step when its action button is tapped. The base class calls
 * onPreCreate, getLayoutId and bindBinding. bindBinding attaches the shared MainViewModel, sets
 * the two images and wires the button to onActionClicked. onActionClicked logs an analytics event
 * and picks a route from the configured payment method type.
 */
package com.briretia.paylater.moudle.main.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentMethodTypes
import com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel
import logging.Logger
import app.binding.MainBinding
import com.briretia.paylater.R.drawable as DrawableIds
import com.briretia.paylater.R.layout as LayoutIds
import proto.ActionOuterClass.Action
import proto.Page
import com.alibaba.android.arouter.launcher.ARouter as RouteManager

@Route(path = "/path/application/process")
class ApplicationDisplayInfoActivity : ApplicationDisplayInfoActivityBase() {

    /**
     * Created on first access, which happens in bindBinding; ViewModelProvider(this) scopes it to
     * this activity, so the same instance survives configuration changes.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }

    private fun onActionClicked(view: View) {
        trackEvent(Action.GetMeReadyClick)
        // ONE and any unlisted type both go to "/path/card"; only MULTI goes to the multi-method
        // route, and every branch passes showProgressBar = true.
        when(AppBridge.get().config().paymentMethodType()) {

            PaymentMethodTypes.ONE -> {
                var targetActivity:String = "/path/card"
                Logger.instance.info("navigator $targetActivity")
                RouteManager.getInstance().build(targetActivity).withBoolean("showProgressBar", true).navigation()
            }

            PaymentMethodTypes.MULTI -> {
                var targetActivity:String = "/path/multi_payment_method_type"
                Logger.instance.info("navigator $targetActivity")
                RouteManager.getInstance().build(targetActivity).withBoolean("showProgressBar", true).navigation()
            }

            else -> {
                var targetActivity: String = "/path/card"
                Logger.instance.info("navigator $targetActivity")
                RouteManager.getInstance().build(targetActivity).withBoolean("showProgressBar", true).navigation()
            }
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.applicationDisplayInfo
    }

    override fun initView() {
    }

    override fun bindBinding(binding: MainBinding) {
        binding.viewModel = mainViewModel

        binding.logoImage.setImageResource(DrawableIds.logo)
        binding.bannerImage.setImageResource(DrawableIds.banner)

        binding.actionButton.setOnClickListener { onActionClicked(it) }
    }

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        // Dark status bar icons need API 23 (M); older devices get only the stable-layout flag, so
        // their icons keep the default look on the transparent bar set next.
        window.decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.FillInfoProgress, null)
    }
}
