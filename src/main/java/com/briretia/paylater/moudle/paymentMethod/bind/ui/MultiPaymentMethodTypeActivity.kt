/*
 * Lets the user choose between binding a debit card and a bank account, with the secure setting
 * enabled and a transparent status bar. Each choice sends ChooseMethodClick with a method
 * parameter. It then starts the chosen route for a result with request code 1001, passing along
 * this screen's own intent extras. onActivityResult closes the screen when the returned result
 * code is 1001. On back press, the From extra decides whether
 * paymentIntentHelper.handlePreJudgeEntrance runs before the default back handling.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ToolbarBindingBase
import com.briretia.paylater.R.layout as LayoutIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.utils.throttleClick
import logging.Logger
import payment.PaymentIntentHelper
import proto.ActionOuterClass
import proto.Page

@Route(path = "/path/multi_payment_method_type")
class MultiPaymentMethodTypeActivity : MultiPaymentMethodTypeActivityBase() {

    /**
     * This must be assigned before a back press whose From extra is "pre_judge_entrance_payment",
     * because reading an unset lateinit property throws.
     */
    lateinit var paymentIntentHelper: PaymentIntentHelper

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        setSecureEnabled(true)
        window.decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override val layoutId = LayoutIds.activity_multi_payment_method_type
    override fun getPageInfo(): PageLocation = PageLocation(Page.PageName.ChoosePaymentMethod, null)

    override fun initView() {
    }

    override fun initViewBinding(viewBinding: ToolbarBindingBase) {
        viewBinding.toolbar.setBackClickListener { finish() }

        initLayout()
    }

    private fun initLayout() {
        val binding = viewBinding

        binding.actionBarView.root.throttleClick {
            AnalyticsEvents.trackEvent(ActionOuterClass.Action.ChooseMethodClick, params = mapOf("method" to "USER_CARD"))
            Logger.info("navigator /path/debit_card")
            // Passing intent.extras hands the card screen the same values, including From, that
            // this screen was opened with.
            ARouter.getInstance().build("/path/debit_card").with(intent.extras)
                .navigation(this, 1001)
        }

        binding.headerView.root.throttleClick {
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.ChooseMethodClick,
                params = mapOf("method" to "USER_BANK_ACCOUNT")
            )
            Logger.info("navigator /path/bank_account")
            ARouter.getInstance().build("/path/bank_account").with(intent.extras)
                .navigation(this, 1001)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This tests the result code, not the request code. A child that returns result code 1001
        // closes this chooser as well. Any other result, such as a cancel, leaves it open.
        if (resultCode == 1001) {
            finish()
        }
    }

    override fun onBackPressed() {
        // The check runs before super, so the helper is called before the default back handling
        // finishes the activity.
        checkPreJudgeEntrance()
        super.onBackPressed()
    }

    private fun checkPreJudgeEntrance() {
        // A missing extra becomes an empty string, which never matches, so no helper call is made.
        val f = intent.getStringExtra("From") ?: ""
        if ("pre_judge_entrance_payment" == f) {
            paymentIntentHelper.handlePreJudgeEntrance()
        }
    }

}
