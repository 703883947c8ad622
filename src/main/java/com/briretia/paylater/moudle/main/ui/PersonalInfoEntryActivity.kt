/*
 * Lets the user fill in personal information either manually or through an identity web flow. The
 * web flow builds an authorise URL from MyInfoConfig and opens the web view route with request
 * code 123. onActivityResult then pulls the returned code out of the result and forwards it, with
 * the same attribute list and redirect URI, to the confirmation route. A/B values from the cached
 * global config choose the requested attributes and the manual-entry label. Both back paths reset
 * paymentIntentHelper before leaving.
 */
package com.briretia.paylater.moudle.main.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.R
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.lxj.xpopup.XPopup
import app.binding.ToolbarBinding
import javax.inject.Inject
import logging.Logger
import payment.PaymentIntentHelper
import proto.ActionOuterClass
import proto.Page

@Route(path = "/path/personal")
class PersonalInfoEntryActivity : PersonalInfoEntryActivityBase() {

    /**
     * These must be injected before initView or the click handlers run, because reading an unset
     * lateinit throws.
     */
    @Inject
    lateinit var globalConfigUtils: GlobalConfigUtil

    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    companion object

    /**
     * The attribute list actually requested. It is read both when building the authorise URL and
     * when forwarding the code, so both requests carry the same value.
     */
    private var attributes: String = MyInfoConfig.attributes

    private fun launchSingPassWebView() {
        // Each parameter is concatenated verbatim, so every value must already be URL-safe.
        val authoriseUrl =
            "${MyInfoConfig.authoriseUrl}?client_id=${MyInfoConfig.clientId}&attributes=$attributes&purpose=${MyInfoConfig.purpose}&state=${MyInfoConfig.state}&redirect_uri=${MyInfoConfig.redirectUri}"
        Logger.log("navigator " + "/path/webview")
        // Opens the web view with request code 123, which onActivityResult checks for.
        ARouter.getInstance().build("/path/webview")
            .withObject(
                "arguments",
                WebViewActivity.Navigator.Arguments(
                    authoriseUrl,
                    "Identity Verification"
                )
            )
            .navigation(this, 123)
    }

    override fun getLayoutId2(): Int = R.layout.activity_personal_info_entry

    override fun initView() {
        // A missing config, abTest map or key gives null, and null.equals("Branch A") is false, so
        // only an exact "Branch A" appends regadd.
        attributes = if (globalConfigUtils.getCachedGlobalConfig()?.abTest?.get("MyInfo_Address")
                .equals("Branch A")
        ) MyInfoConfig.attributes + ",regadd" else MyInfoConfig.attributes

        attributes = if (globalConfigUtils.getCachedGlobalConfig()?.abTest?.get("SCB_INFO")
                .equals("Branch B")
        ) MyInfoConfig.attributes + ",employmentsector,noahistory-basic,cpfcontributions" else MyInfoConfig.attributes

        // "Branch A" of OCR_First_Test shows the alternate manual-fill label; any other or missing
        // value shows the default one.
        binding.titleText.text = if (globalConfigUtils.getCachedGlobalConfig()?.abTest?.get(
                "OCR_First_Test"
            )
                .equals("Branch A")
        ) com.briretia.core.utils.ResourceUtils.getString(R.string.personal_info_fill_manually_alt)
        else com.briretia.core.utils.ResourceUtils.getString(R.string.personal_info_fill_manually)
    }

    override fun initViewBinding(binding: ToolbarBinding) {
        // The toolbar back action resets paymentIntentHelper before finishing, matching
        // onBackPressed for the system back key.
        binding.toolbar.setBackClickListener {
            paymentIntentHelper.reset()
            finish()
        }

        // Tracks the click, shows a draggable bottom popup and records that it was displayed. Only
        // the popup's confirm button records the confirmation and launches the web flow.
        com.briretia.core.utils.ResourceUtils.setSafeClickListener(binding.backButton) {
            AnalyticsEvents.trackEvent(ActionOuterClass.Action.FillWithSingPassClick)
            XPopup.Builder(this)
                .enableDrag(true)
                .asCustom(SingPassPromptPopupView(this) {
                    AnalyticsEvents.trackEvent(
                        ActionOuterClass.Action.SwitchManuallyDialogConfirm,
                        extraData = mapOf("message" to com.briretia.core.utils.ResourceUtils.getString(R.string.singpass_prompt_message))
                    )
                    launchSingPassWebView()
                })
                .show()
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.SwitchManuallyDialogDisplay,
                extraData = mapOf("message" to com.briretia.core.utils.ResourceUtils.getString(R.string.singpass_prompt_message))
            )
        }

        // Manual entry skips the web flow and goes straight to the PERSONAL_INFO_MANUALLY process.
        com.briretia.core.utils.ResourceUtils.setSafeClickListener(binding.titleText) {
            AnalyticsEvents.trackEvent(ActionOuterClass.Action.FillManuallyClick)
            navigateToProcess("PERSONAL_INFO_MANUALLY")
        }
    }

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        setSecureEnabled(true)
        val decorView = window.decorView
        // Unlike BaseTransparentBindingActivity, no LAYOUT_FULLSCREEN flag is added, so content
        // stays below the transparent status bar.
        val options = if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        decorView.setSystemUiVisibility(options)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 123 is handled; cancellations and other requests are
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 123) {
            val bundle = data?.getBundleExtra("complete")
            // The map is expected as a HashMap under "value" in the "complete" bundle. A missing
            // bundle, a missing map or a non-HashMap all give null, which falls through to the
            // error toast.
            val map = bundle?.getSerializable("value") as? HashMap<String, Any?>
            if (map?.get("code") != null) {
                Logger.log("navigator " + "/app/MyInfoConfirmationActivity")

                // Forwards the code with the same attributes and redirect URI used in the
                // authorise request, plus two serializable extras copied from this activity's
                // arguments and the inProgress list.
                ARouter.getInstance()
                    .build("/app/MyInfoConfirmationActivity")
                    .withString("Manually_CODE", map["code"] as String)
                    .withString("Manually_ATTRIBUTES", attributes)
                    .withString("Manually_REDIRECTURL", MyInfoConfig.redirectUri)
                    .withSerializable(
                        "user_info_for_bury_point",
                        getArgumentsBundle().getSerializable("user_info_for_bury_point")
                    )
                    .withSerializable(
                        "credit_application_module_my_info",
                        getArgumentsBundle().getSerializable("credit_application_module_my_info")
                    )
                    .withIntegerArrayList("inProgress", inProgress)
                    .navigation()
            } else {
                ToastHelper.showToast("Unknown error", ToastType.FAIL)
            }
        }
    }

    override fun onBackPressed() {
        paymentIntentHelper.reset()
        super.onBackPressed()
    }

    /**
     * Reports this screen as PersonalInfoEntry.
     */
    override fun getPageInfo(): PageLocation? {
        return PageLocation(Page.PageName.PersonalInfoEntry)
    }
}
