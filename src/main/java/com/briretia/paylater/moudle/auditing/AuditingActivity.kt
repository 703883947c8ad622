/*
 * Shows the credit audit screen and polls the credit order's status until it reaches a final
 * state, then routes the user onward. initView reads the intent extras into kycDestination and
 * userInfoForBuryPoint before it starts polling, so both are set by the time an approval reads
 * them. Each result from the view model's flow picks a branch: show loading, poll again after a
 * pause, navigate on approval, show a rejection countdown, or show an error dialog. Back presses
 * are ignored, so the user leaves only through these routes or the two clickable views.
 */
package com.briretia.paylater.moudle.auditing

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.binding.CardBinding
import bundle.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.network.UserInfoForBuryPoint
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.AnalyticsEvents.track
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.setClickListener
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setVisible
import com.briretia.core.view.showConfirmDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Logger
import proto.ActionOuterClass
import proto.Page
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.alibaba.android.arouter.launcher.ARouter as RouteManager

@Route(path = "/aud/AuditingActivity")
class AuditingActivity : HiltAuditingActivity<CardBinding>() {
    private val viewModel by viewModels<AuditingViewModel>()
    private var kycDestination: String? = null
    private var userInfoForBuryPoint: UserInfoForBuryPoint? = null
    private fun navigateToMain() {
        val destination = "/path/main"
        Logger.e("navigator $destination")
        val mainNavi = RouteManager.getInstance().build(destination)
        mainNavi.navigation(this)
    }

    /**
     * Each MANUAL_CHECKING result calls this again from inside the collector, so every poll starts
     * a new coroutine and a new flow collection, three seconds after the last result.
     */
    private fun loopCreditOrderStatus(creditOrderId: String) {
        lifecycleScope.launch {
            viewModel.checkCreditApplication(creditOrderId).collect {
                when (it.status) {
                    Status.RUNNING -> {
                        showLoading()
                    }
                    Status.SUCCESS -> {
                        when (it.data?.creditOrderStatus) {
                            "MANUAL_CHECKING" -> {
                                @Suppress("MagicNumber")
                                delay(3000)
                                loopCreditOrderStatus(creditOrderId)
                            }
                            "APPROVED" -> {
                                it.data ?: return@collect
                                // With no kyc_destination extra, approval falls back to the main
                                // page, and the analytics user info is passed along either way.
                                val destination = kycDestination ?: "/path/main"
                                Logger.e("navigator $destination")
                                RouteManager.getInstance().build(destination)
                                    .withBundle("passingOnExtraData", bundleOf("user_info_for_bury_point" to userInfoForBuryPoint))
                                    .navigation(this@AuditingActivity)
                                // Closes the audit screen once the next page has been started.
                                finish()
                            }
                            "REJECTED" -> {
                                binding.layoutTwo.setVisible()
                                binding.layoutOne.setGone()
                                binding.subtitleText.text = it.data?.popUpMessage
                                // Count down from 10 to 0, then return to the main page
                                lifecycleScope.launch {
                                    // The range 10 downTo 0 covers 11 values with a one-second
                                    // delay after each, so the user sees 10 through 0 and is sent
                                    // to the main page after about 11 seconds.
                                    for (i in 10 downTo 0) {
                                        binding.titleText.text =
                                            ResourceUtils.getString(ResourceIdsPrimary.backToHomeCountdown, i.toString())
                                        @Suppress("MagicNumber")
                                        delay(1000)
                                    }
                                    navigateToMain()
                                }
                            }
                            else -> {
                                // Any other status string, including a null one, falls through to
                                // this dialog, and a missing message becomes an empty string.
                                showConfirmDialog(this@AuditingActivity, it.message ?: "", ResourceUtils.getString(ResourceIdsPrimary.errorPopupButton), "PaymentError") {
                                    navigateToMain()
                                }
                            }
                        }
                    }
                    Status.FAILED -> {
                        showConfirmDialog(this@AuditingActivity, it.message ?: "", ResourceUtils.getString(ResourceIdsPrimary.errorPopupButton), "PaymentError") {
                            navigateToMain()
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId2() = LayoutIds.auditing

    override fun initView() {
        // A missing extra becomes an empty id, which is still polled.
        val creditOrderId = intent.getStringExtra("credit_application_id") ?: ""
        kycDestination = intent.getStringExtra("kyc_destination")
        // The cast gives null when the extra is absent or of another type.
        userInfoForBuryPoint = intent.getSerializableExtra("user_info_for_bury_point") as? UserInfoForBuryPoint
        loopCreditOrderStatus(creditOrderId)
    }

    override fun initViewBinding(binding: CardBinding) {
        binding.titleText.setClickListener {
            track(ActionOuterClass.Action.BackToHomeClick)
            navigateToMain()
        }
        binding.imageView.setOnClickListener {
            navigateToMain()
        }
    }

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        var vis = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // On API 23 and above, the stable-layout flag is replaced by the light status bar flag
        // rather than combined with it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检测api版本
            vis =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // The fullscreen layout flag is added in every case, so content is laid out beneath the
        // now transparent status bar.
        vis = vis or (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // 设置状态栏及系统布局显示[全局]
        window.decorView.systemUiVisibility = vis

        // 设置允许绘制全状态栏[全局]
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    /**
     * Leaving this empty blocks the back button while the audit is pending.
     */
    override fun onBackPressed() {
       /*  禁止前进后退*/
    }

    override fun getPageInfo(): PageLocation {
        return PageLocation(page = Page.PageName.PaymentAuditing)
    }
}
