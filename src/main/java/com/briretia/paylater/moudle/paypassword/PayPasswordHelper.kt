/*
 * Gates a payment behind an optional payment-password check and records analytics for each step.
 * checkPasswordStage asks the view model which stages apply to a stage id and flow. It shows the
 * password popup only when "PAYMENT_PASSWORD" is among them, and otherwise calls onComplete at
 * once. Input completed in the popup goes to verifyPassword, which reuses the stageId and flow
 * stored by the last checkPasswordStage call. If that call was skipped, an empty id and
 * "PLACE_ORDER" are sent. Tracking events fire only after setTrackingParams has supplied a
 * non-null key.
 */
package com.briretia.paylater.moudle.paypassword

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.view.CommonPopup
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Logger
import proto.ActionOuterClass.Action
import proto.EventOuterClass
import com.briretia.paylater.R.string as PasswordRes

/**
 * onComplete runs either when no password stage is required or after a successful verification; it
 * may be null, in which case both paths just continue.
 */
class PayPasswordHelper(
    private val activity: Activity,
    private val passwordViewModel: PasswordViewModel,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val onComplete: (() -> Unit)?
) {

    /**
     * Set by checkPasswordStage and read later by verifyPassword; null is sent as an empty string.
     */
    private var stageId : String? = null
    private var flow = "PLACE_ORDER"

    private var trackingKey: String? = null
    private var trackingValue: String? = null

    /**
     * Only the most recent popup is kept, so verifyPassword can show errors on it or dismiss it;
     * while null, those calls do nothing.
     */
    private var popup: PayPasswordPopup? = null

    private fun trackDisplay() {
        trackingKey?.let {
            AnalyticsEvents.trackEvent(
                action = Action.InputPasscodeDialogDisplay,
                param = mapOf(it to trackingValue)
            )
        }
    }

    private fun trackCancel() {
        trackingKey?.let {
            AnalyticsEvents.trackEvent(
                action = Action.InputPasscodeDialogCancel,
                param = mapOf(it to trackingValue)
            )
        }
    }

    private fun trackForgetLink() {
        trackingKey?.let {
            AnalyticsEvents.trackEvent(
                action = Action.PasscodeLinkClick,
                param = mapOf(it to trackingValue, "linkName" to "forgetPassword")
            )
        }
    }

    /**
     * Sends only the input length, never the typed characters.
     */
    private fun trackInputChange(input: String) {
        trackingKey?.let {
            AnalyticsEvents.trackEvent(
                action = Action.InputChange,
                param = mapOf(
                    it to trackingValue,
                    "field" to "passcode",
                    "length" to input.length.toString()
                )
            )
        }
    }

    /**
     * The tracking key is only checked here and is not put into the event; failures carry the
     * server state code and message.
     */
    private fun trackVerifyResult(success: Boolean, stateCode: String? = null, message: String? = null) {
        trackingKey?.let {
            AnalyticsEvents.trackEvent(
                Action.PasscodeVerifyResult,
                status = StatusMessage(
                    status = if (success) {
                        EventOuterClass.StatusMessage.Status.Success
                    } else {
                        EventOuterClass.StatusMessage.Status.Failure
                    },
                    message = message,
                    code = stateCode
                )
            )
        }
    }

    fun checkPasswordStage(
        id: String?,
        currency: String?,
        price: String?,
        flow: String
    ) {
        stageId = id
        this.flow = flow
        lifecycleScope.launch {
            // The loading indicator shown while running is dismissed on both success and error, so
            // it cannot stay on screen after either result.
            passwordViewModel.getPasswordStages(id ?: "", flow).onRunning {
                LoadingUtils.showLoadingWithMessage(activity)
            }.onSuccess {
                LoadingUtils.dismissLoading(activity)
                // Comparing with true treats a null response or null stage list as "no password
                // needed"; stages ["OTP"] would call onComplete directly.
                if (it?.stages?.any { stage ->
                    stage == "PAYMENT_PASSWORD"
                } == true) {
                    showPasswordDialog(currency, price)
                } else {
                    onComplete?.invoke()
                }
            }.onError { _, _, msg ->
                LoadingUtils.dismissLoading(activity)
                // An error with a null message only removes the loading indicator.
                msg?.let {
                    ToastHelper.showToast(it, ToastType.FAIL)
                }
            }.collect()
        }

    }

    /**
     * Tracking methods read these fields when each event fires, so later calls change the
     * parameters of events that follow.
     */
    fun setTrackingParams(
        key: String?,
        value: String?,
    ) {
        this.trackingKey = key
        this.trackingValue = value
    }

    fun showPasswordDialog(currency: String?, price: String?) {
        // Each call replaces the stored popup, and an earlier one can no longer be dismissed by
        // this helper.
        popup = PayPasswordPopup.Builder()
            .setCurrency(currency ?: "")
            .setPrice(price ?: "")
            .setOnShowListener { trackDisplay() }
            .setOnCloseListener { trackCancel() }
            .setOnInputChangeListener { input ->
                trackInputChange(input)
            }
            .setOnForgetClickListener {
                Logger.debug("navigator /path/FindPwdActivity")
                // Navigates to password recovery while leaving the popup open.
                val postcard = ARouter.getInstance().build("/path/FindPwdActivity")
                postcard.navigation(activity)
                trackForgetLink()
            }
            .setOnInputCompleteListener {
                verifyPassword(it)
            }
            .show(activity)
    }

    private fun verifyPassword(password: String) {
        lifecycleScope.launch {
            passwordViewModel.submitPassword(stageId ?: "", password, flow).onRunning {
                LoadingUtils.showLoadingWithMessage(activity)
            }.onSuccess {
                LoadingUtils.dismissLoading(activity)
                // onComplete runs before the popup is dismissed.
                onComplete?.invoke()
                popup?.dismiss()

                trackVerifyResult(true)
            }.onError { code, s1, s2->
                LoadingUtils.dismissLoading(activity)
                trackVerifyResult(false, s1, s2)
                // s1 is handled as the server state code and s2 as its message. For the two
                // "incorrect" codes, the popup stays open with an inline error so the user can
                // retry. For the block code, the popup is replaced by a non-cancelable dialog that
                // offers recovery. Any other code gets a toast.
                when (s1) {
                    "INCORRECT_PAYMENT_PASSWORD", "PAYMENT_PASSWORD_INCORRECT_LEFT_TIMES" -> {
                        popup?.showError(s2)
                    }
                    "PAYMENT_PASSWORD_INCORRECT_BLOCK" -> {
                        CommonPopup.Builder(activity)
                            .setTitle(message = s2 ?: "")
                            .setConfirmText(ResourceUtils.getString(PasswordRes.blockedConfirmText))
                            .setCancelText(ResourceUtils.getString(PasswordRes.blockedCancelText))
                            .setCancelable(false)
                            .setOnDismiss { }
                            .setOnConfirmClick {
                                Logger.debug("navigator /path/FindPwdActivity")
                                val postcard = ARouter.getInstance().build("/path/FindPwdActivity")
                                postcard.navigation(activity)
                            }
                            .show(activity)
                        // Dismissed after the block dialog is shown, since further input cannot
                        // succeed.
                        popup?.dismiss()
                    }
                    else -> {
                        // A null message shows nothing to the user.
                        s2?.let {
                            ToastHelper.showToast(it, ToastType.FAIL)
                        }
                    }
                }

            }.collect()
        }

    }

    companion object
}
