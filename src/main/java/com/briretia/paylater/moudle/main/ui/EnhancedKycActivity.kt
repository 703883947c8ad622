/*
 * Collects identity data through a web authorisation flow. initView builds a comma-separated
 * attribute list from a base config plus A/B-test branches. A button click shows a prompt popup,
 * and confirming it opens a web view with an authorisation URL under request code 123.
 * onActivityResult reads a "code" from the returned bundle and forwards it, with the same
 * attribute list, to a confirmation screen. kycAttributes is the shared state, so initView must
 * run before the web view opens for the A/B additions to reach both the URL and the forwarded
 * extras. Both the toolbar back action and the system back press clear the payment intent helper.
 */
package com.briretia.paylater.moudle.main.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.clicksWithInterval
import com.briretia.core.utils.showToast
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import databinding.ToolbarBinding
import javax.inject.Inject
import logging.Logger
import payment.PaymentIntentHelper
import com.lxj.xpopup.XPopup
import proto.ActionOuterClass
import proto.Page
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.alibaba.android.arouter.launcher.ARouter as RouteManager

@Route(path = "/path/enhancedkyc")
class EnhancedKycActivity : EnhancedKycActivityBase() {
    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    @Inject
    lateinit var globalConfigUtils: GlobalConfigUtil

    /**
     * Starts as the base attribute list and is replaced in initView, so navigateToWebView and
     * onActivityResult see whatever the cached A/B config produced at that time.
     */
    private var kycAttributes = MyInfoConfig.attributes

    override fun getLayoutId(): Int {
        return LayoutIds.activity_enhanced_kyc
    }

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        setSecureEnabled(true)
        // The light-status-bar flag exists only from API 23, where it gives dark icons over the
        // transparent bar; older devices get only the layout-stable flag.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView.systemUiVisibility = flag
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initViewBinding(binding: ToolbarBinding) {
        binding.toolbar.setBackClickListener {
            // Clearing the helper here and in onBackPressed keeps both exit paths consistent.
            paymentIntentHelper.clear()
            finish()
        }

        binding.backButton.apply {
            clicksWithInterval {
                // The click event is tracked before the popup is built, and the display event only
                // after show() is called.
                trackEvent(ActionOuterClass.Action.FillWithSingPassClick)
                XPopup.Builder(this@EnhancedKycActivity)
                    .enableDrag(true)
                    .asCustom(
                        SingPassPromptPopupView(this@EnhancedKycActivity) {
                            trackEvent(
                                ActionOuterClass.Action.SwitchManuallyDialogConfirm,
                                params = mapOf("message" to com.briretia.core.utils.getString(ResourceIdsPrimary.singpass_prompt_message))
                            )
                            // Only the popup's confirm callback leads to the web view.
                            navigateToWebView()
                        }
                    ).show()

                trackEvent(
                    ActionOuterClass.Action.SwitchManuallyDialogDisplay,
                    params = mapOf("message" to com.briretia.core.utils.getString(ResourceIdsPrimary.singpass_prompt_message))
                )
            }
        }
    }

    override fun initView() {
        // Example: with no matching branches the list is base + ",cpfcontributions"; with
        // MyInfo_Address = "Branch A" and SCB_INFO = "Branch B" it becomes base +
        // ",cpfcontributions,regadd,employmentsector,noahistory-basic,cpfcontributions".
        kycAttributes = MyInfoConfig.attributes + ",cpfcontributions"
        val currentAbConfig = globalConfigUtils.getCachedGlobalConfig()
        val contributionHistoryBranch = currentAbConfig?.abTest?.get("MyInfo_Address")
        // equals on a nullable String is Kotlin's null-safe extension, so a missing config,
        // missing abTest map or missing key simply fails the comparison.
        if (contributionHistoryBranch.equals("Branch A")) {
            kycAttributes = "$kycAttributes,regadd"
        }
        val currentABConfig = globalConfigUtils.getCachedGlobalConfig()
        val branch = currentABConfig?.abTest?.get("SCB_INFO")
        if (branch.equals("Branch B")) {
            kycAttributes =
                "$kycAttributes,employmentsector,noahistory-basic,cpfcontributions"
        }
    }

    private fun navigateToWebView() {
        val redirectUrl = MyInfoConfig.authoriseUrl
        val clientId = MyInfoConfig.clientId
        val attributes = kycAttributes
        val purpose = MyInfoConfig.purpose
        val state = MyInfoConfig.state
        val redirectUri = MyInfoConfig.redirectUri
        // Query parameters are joined in this fixed order after the authorise URL, e.g.
        // "...?client_id=X&attributes=base,cpfcontributions&purpose=...".
        val url = "$redirectUrl?client_id=$clientId" +
                "&attributes=$attributes&purpose=$purpose&state=$state&redirect_uri=$redirectUri"

        Logger.log("navigator " + "/path/webview")
        // Request code 123 must match the check in onActivityResult, or the returned code is never
        // handled.
        RouteManager.getInstance().build("/path/webview")
            .withObject(
                "arguments",
                WebViewActivity.Navigator.Arguments(url, "Identity Verification")
            )
            .navigation(
                this,
                123
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 123 is handled; any other result code leaves the
        // screen as it is without a toast.
        if (resultCode == Activity.RESULT_OK && requestCode == 123) {
            val resultBundle = data?.getBundleExtra("complete")
            val list = resultBundle?.getSerializable("value")
            // The safe cast yields null when the bundle, the value or the map type is missing,
            // which falls through to the error toast.
            val resultValue = list as? HashMap<String, Any?>
            if (resultValue?.get("code") != null) {
                Logger.log("navigator " + "/app/MyInfoConfirmationActivity")
                // Besides the code, the same attribute list and redirect URI used in the authorise
                // URL are forwarded, with two extras copied from passingOnExtraData and the
                // inProgress list.
                RouteManager.getInstance().build("/app/MyInfoConfirmationActivity")
                    .withString(
                        "Manually_CODE",
                        resultValue["code"] as String
                    )
                    .withString("Manually_ATTRIBUTES", kycAttributes)
                    .withString("Manually_REDIRECTURL", MyInfoConfig.redirectUri)
                    .withSerializable("user_info_for_bury_point", passingOnExtraData.getSerializable("user_info_for_bury_point"))
                    .withSerializable("credit_application_module_my_info", passingOnExtraData.getSerializable("credit_application_module_my_info"))
                    .withIntegerArrayList("inProgress", inProgress)
                    .navigation()
            } else {
                showToast("Unknown error", type = ToastType.FAIL)
            }
        }
    }

    override fun onBackPressed() {
        paymentIntentHelper.clear()
        super.onBackPressed()
    }

    override fun getPageInfo(): PageLocation = PageLocation(Page.PageName.GoToSingpass)
}
