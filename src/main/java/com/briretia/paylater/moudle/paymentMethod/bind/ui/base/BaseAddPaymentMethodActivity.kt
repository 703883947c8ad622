/*
 * Base screen for adding a payment method. Subclasses supply the view model, the button text and
 * the next-click handling, and this class wires the shared layout, toolbars, primary-card switch
 * and success routing. initViewBinding creates the view model and sets up the views, and initView
 * then reads launch extras into that view model. Subclasses report the outcome through
 * handleVerifyResult or handleError. A success either starts a pre-judge call through
 * PaymentIntentHelper on an IO coroutine, or shows a toast and navigates or finishes, depending on
 * the "From" extra and the page status.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui.base

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.StatusMessage
import logging.Logger
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BaseAddPaymentMethodViewModel
import payment.PaymentIntentHelper
import com.briretia.paylater.utils.showErrorAndFinish
import app.binding.AddPaymentMethodBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.EventOuterClass
import java.io.Serializable
import javax.inject.Inject

abstract class BaseAddPaymentMethodActivity : BaseBindingActivity<AddPaymentMethodBinding>() {

    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil

    protected lateinit var baseViewModel: BaseAddPaymentMethodViewModel

    private val globalConfig by lazy {
        globalConfigUtil.getCachedGlobalConfig()
    }

    /**
     * Starts true. The switch writes it, and a hidden set-primary step forces it to false. The
     * "NORMAL" success toast reads it to pick which message to show.
     */
    private var isPrimaryEnabled = true
    /**
     * Taken from the SHOW_SET_PRIMARY extra in initView, which defaults to true when the extra is
     * absent.
     */
    private var showSetPrimary = true

    override fun getLayoutId2(): Int = app.res.R.layout.add_payment_method

    abstract fun getButtonText(): String

    protected abstract fun hasPendingPayment(): Boolean

    protected open fun getDefaultTitle(): String = ResourceUtils.getString(app.res.ResourceIdsPrimary.defaultTitle)

    protected abstract fun createViewModel(): BaseAddPaymentMethodViewModel
    protected open fun onPostInit() {}
    protected open fun onNextClicked() {}

    protected fun isPrimaryEnabled(): Boolean = isPrimaryEnabled

    protected fun setPrimaryEnabled(value: Boolean) {
        isPrimaryEnabled = value
    }

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        setSecureEnabled(true)
        // On API 23 and above the light status bar flag is set. Older versions only get the
        // layout-stable flag.
        val vis = if (Build.VERSION.SDK_INT >= 23) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView.systemUiVisibility = vis
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initView() {
        intent.getStringExtra("PageStatus")
        intent.getStringExtra("orderID")
        showSetPrimary = intent.getBooleanExtra("SHOW_SET_PRIMARY", true)

        // When the step is hidden, the step indicator is removed, the primary flag is cleared and
        // the title text is replaced. Launching with SHOW_SET_PRIMARY=false therefore always ends
        // on the normal success toast.
        binding.stepIndicator.root.visibility = if (showSetPrimary) View.VISIBLE else View.GONE
        if (!showSetPrimary) {
            setPrimaryEnabled(false)
            binding.titleText.text = ResourceUtils.getString(app.res.ResourceIdsPrimary.primaryHiddenTitle)
            binding.titleText.visibility = View.VISIBLE
        }

        // baseViewModel is lateinit and is assigned in initViewBinding, so that method must have
        // run before this one.
        baseViewModel.setPageStatus(intent.getStringExtra("PageStatus"))
        baseViewModel.setOrderId(intent.getStringExtra("orderID"))
    }

    override fun onBackPressed() {
        // Clears the pending payment intent before the usual back handling.
        paymentIntentHelper.clear()
        super.onBackPressed()
    }

    override fun initViewBinding(binding: AddPaymentMethodBinding) {
        // The view model is created before any other code here reads baseViewModel.
        baseViewModel = createViewModel()
        binding.bindViewModel(baseViewModel)

        // Despite the local name, this comes from the "showProgressBar" extra. True shows the
        // progress toolbar. The default false shows the normal toolbar with getDefaultTitle.
        val noBackButton = intent.getBooleanExtra("showProgressBar", false)
        if (noBackButton) {
            this.binding.toolbar.visibility = View.GONE
            this.binding.progressToolbar.visibility = View.VISIBLE
        } else {
            this.binding.toolbar.visibility = View.VISIBLE
            this.binding.progressToolbar.visibility = View.GONE
            this.binding.toolbar.setTitle(getDefaultTitle())
        }

        // Both toolbar buttons do the same thing: they clear the payment intent and route to
        // /path/main. This handler does not call finish() itself.
        binding.progressToolbar.setBackClickListener {
            paymentIntentHelper.clear()
            Logger.d("navigationTo /path/main")
            ARouter.getInstance().build("/path/main").navigation(null)
        }
        binding.toolbar.setActionButtonClickListener {
            paymentIntentHelper.clear()
            Logger.d("navigationTo /path/main")
            ARouter.getInstance().build("/path/main").navigation(null)
        }

        val hasPrimaryCard = intent.getBooleanExtra("hasPrimaryCard", false)
        // The switch is enabled only when the hasPrimaryCard extra is true. When the extra is
        // missing it stays disabled and gets the disabled track and thumb drawables.
        this.binding.stepIndicator.primarySwitch.isEnabled = hasPrimaryCard

        if (!hasPrimaryCard) {
            this.binding.stepIndicator.primarySwitch.trackDrawable = ResourceUtils.getDrawable(app.res.R.drawable.track_disabled_primary)
            this.binding.stepIndicator.primarySwitch.thumbDrawable = ResourceUtils.getDrawable(app.res.R.drawable.thumb_disabled_primary)
        }

        // Each toggle updates the shared primary flag and sends SetAsPrimaryClick with "on" or
        // "off".
        this.binding.stepIndicator.primarySwitch.setOnCheckedChangeListener { _, isChecked ->
            setPrimaryEnabled(isChecked)
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.SetAsPrimaryClick,
                attributes = mapOf("switch" to if (isChecked) "on" else "off"),
            )
        }

        binding.nextButton.apply {
            text = getButtonText()
            ResourceUtils.clickWithDelay(this) { onNextClicked() }
        }
        // Called last, so a subclass override sees the view model, toolbars, switch and button
        // already set up.
        onPostInit()
    }

    /**
     * Routes a successful verification. Example: From="pre_judge_entrance_qr" calls
     * preJudge("VERIFY_PAGE", …), which jumps to /path/payment/code.
     * From="pre_judge_entrance_payment" uses "PLACE_ORDER_PAGE" and /path/payment/confirm.
     * From="/path/payment/create" uses "VERIFY_PAGE" and /path/main.
     */
    protected fun handleVerifyResult(paymentMethod: Any?, primarySuccessRes: Int, normalSuccessRes: Int) {
        val from = intent.getStringExtra("From")
        when {
            "pre_judge_entrance_payment" == from || "pre_judge_entrance_qr" == from ||
                "pre_judge_entrance_me" == from || "/path/payment/create" == from -> {
                preJudge(
                    if ("pre_judge_entrance_payment" == from) "PLACE_ORDER_PAGE" else "VERIFY_PAGE",
                    from ?: ""
                )
            }
            else -> {
                // Only this branch dismisses the loading dialog. The pre-judge branch manages
                // loading inside preJudge instead.
                LoadingUtils.dismissLoading(this)

                when (baseViewModel.getPageStatus()) {
                    // No page status shows the normal toast and goes to /path/main. "From" is
                    // passed on, or "CREDIT_SUCCESS_TO_SCAN" when it is absent. The method then
                    // returns without calling finish().
                    null -> {
                        ToastHelper.showToastRes(normalSuccessRes, ToastType.SUC)
                        Logger.d("navigator /path/main")
                        val postcard: Postcard = ARouter.getInstance().build("/path/main")
                        postcard.withString("From", intent.getStringExtra("From") ?: "CREDIT_SUCCESS_TO_SCAN")
                            .navigation()
                        return
                    }
                    "NORMAL" -> ToastHelper.showToastRes(
                        if (!isPrimaryEnabled()) {
                            normalSuccessRes
                        } else {
                            primarySuccessRes
                        },
                        ToastType.SUC,
                    )
                    "VERIFY_FROM_ME_FRAG" -> {
                        // preJudge is started here, and the finish() after the when also runs.
                        preJudge("VERIFY_PAGE", from ?: "pre_judge_entrance_payment")
                    }
                    "REVOKED_ORDER" -> {
                        Logger.d("navigationTo /path/main")
                        ARouter.getInstance().build("/path/main").navigation(null)
                        return
                    }
                    "PAYMENT_METHOD_LIST_DIALOG" -> {
                        // The cast yields null when the payment method is not Serializable. The
                        // activity's own launch intent is returned with RESULT_OK.
                        intent.putExtra("ADD_NEW_PAYMENT_METHOD_RESULT", paymentMethod as? Serializable)
                        setResult(Activity.RESULT_OK, intent)
                    }
                    "PAYMENT_CODE_PAGE" -> {
                        preJudge("VERIFY_PAGE", from ?: "pre_judge_entrance_payment")
                    }
                    else -> return
                }
                // Reached for "NORMAL", "VERIFY_FROM_ME_FRAG", "PAYMENT_METHOD_LIST_DIALOG" and
                // "PAYMENT_CODE_PAGE". Unknown statuses return earlier without finishing.
                finish()
            }
        }
    }

    /**
     * Logs a SaveAccountResult failure carrying the optional message, then hands off to
     * showErrorAndFinish with the same message.
     */
    protected fun handleError(
        supplementaryMessage: String? = null,
    ) {
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.SaveAccountResult,
            statusMessage = StatusMessage(
                EventOuterClass.StatusMessage.Status.Failure,
                supplementaryMessage,
            ),
        )

        showErrorAndFinish(this, supplementaryMessage)
    }

    private fun preJudge(entryPoint: String, from: String) {
        // The loading dialog is shown before the coroutine starts. It is dismissed only after
        // startPreJudge returns, whatever the result.
        LoadingUtils.showLoadingWithMessage(this, getString(app.res.ResourceIdsPrimary.loading))
        lifecycleScope.launch(Dispatchers.IO) {
            // A missing PaymentId becomes an empty string. The jump path is /path/payment/confirm
            // for the payment entrance, /path/payment/code for the QR entrance, and /path/main for
            // any other value.
            val paymentId = this@BaseAddPaymentMethodActivity.intent?.getStringExtra("PaymentId") ?: ""

            val path = when (from) {
                "pre_judge_entrance_payment" -> "/path/payment/confirm"
                "pre_judge_entrance_qr" -> "/path/payment/code"
                else -> "/path/main"
            }

            // Only the first element of the returned pair is checked. Failures are reported
            // through onFail, which chooses between a retry dialog and an error dialog.
            val result = paymentIntentHelper.startPreJudge(
                paymentId = paymentId,
                jumpPath = path,
                entryPoint = entryPoint,
                from = from,
                onFail = { exceptionType: Int, errorMessage: String ->
                    // type 0 can be retried, any other type only offers going back home
                    if (exceptionType == 0) {
                        showRetryDialog(errorMessage, paymentId, entryPoint, from)
                    } else {
                        showErrorDialog(errorMessage)
                    }
                },
            )

            LoadingUtils.dismissLoading(this@BaseAddPaymentMethodActivity)

            // On success the activity sets result code 1001 and finishes. On failure it stays open
            // behind the dialog that onFail showed.
            if (result.first) {
                setResult(1001)
                finish()
            }
        }
    }

    private fun showErrorDialog(paymentSchemeDesc: String?) {
        CommonPopup.Builder(this)
            .setTitle(paymentSchemeDesc)
            .setConfirmText(ResourceUtils.getString(app.res.ResourceIdsPrimary.confirm))
            .setActionPrefix("ApplicationError")
            .setOnConfirmClick {
                // The payment intent is cleared only when the subclass reports a pending payment.
                // Navigation to /path/main happens in either case.
                if (this.hasPendingPayment()) {
                    paymentIntentHelper.clear()
                }
                Logger.d("navigator /path/main")
                val postcard: Postcard = ARouter.getInstance().build("/path/main")
                postcard.navigation(this)
            }
            .show(this)
    }

    private fun showRetryDialog(paymentSchemeDesc: String?, paymentId: String, entryPoint: String, from: String) {
        CommonPopup.Builder(this)
            .setTitle(paymentSchemeDesc)
            .setConfirmText(ResourceUtils.getString(app.res.ResourceIdsPrimary.retry))
            .setCancelText(ResourceUtils.getString(app.res.ResourceIdsPrimary.cancel))
            .setActionPrefix("ApplicationError")
            .setOnConfirmClick {
                LoadingUtils.showLoadingWithMessage(this, getString(app.res.ResourceIdsPrimary.loading))
                // Retry shows a loading dialog here, and then preJudge shows its own. preJudge
                // runs again with the same entry point and origin.
                GlobalScope.launch {
                    preJudge(entryPoint, from)
                }
            }
            .setOnCancelClick {
                // Cancel behaves like the error dialog's confirm, except that navigation() is
                // called without passing this activity.
                if (this@BaseAddPaymentMethodActivity.hasPendingPayment()) {
                    paymentIntentHelper.clear()
                }
                Logger.d("navigator /path/main")
                val postcard: Postcard = ARouter.getInstance().build("/path/main")
                postcard.navigation()
            }
            .show(this)
    }
}
