/*
 * Shared base for the states that drive the password screen. Each subclass sets up the views,
 * reacts to a confirmed password and refreshes itself. The base holds the activity, coroutine
 * scope, binding and view model that every state works on, and supplies helpers to disable the
 * confirm button, show a failure toast and report confirm clicks and their results to analytics.
 */
package com.briretia.paylater.moudle.paypassword.create

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.moudle.paypassword.PasswordViewModel
import app.binding.PasswordBinding
import proto.ActionOuterClass
import proto.EventOuterClass

abstract class PasswordStateBase internal constructor(
    val activity: Activity,
    val lifecycleScope: LifecycleCoroutineScope,
    val passwordBinding: PasswordBinding,
    val passwordViewModel: PasswordViewModel
) {

    abstract fun setupViews()

    abstract fun onPasswordConfirmed()

    abstract fun refreshState()

    fun disableConfirmButton() {
        passwordBinding.mConfirmButton.isEnabled = false
    }

    open fun showToast(toast: String) {
        ToastHelper.showToast(toast, ToastType.FAIL)
    }

    fun reportConfirmClick() {
        AnalyticsEvents.trackEvent(ActionOuterClass.Action.ConfirmClick)
    }

    /**
     * Maps success to the Success status and false to Failure. The message and stateCode are
     * passed into StatusMessage after the status, and params go out as event extras; each of these
     * may be null.
     */
    fun reportConfirmClickResult(
        success: Boolean,
        stateCode: String? = null,
        message: String? = null,
        params: Map<String, String>? = null,
    ) {
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.ConfirmClickResult,
            statusMessage = StatusMessage(
                status = when (success) {
                    true -> EventOuterClass.StatusMessage.Status.Success
                    else -> EventOuterClass.StatusMessage.Status.Failure
                }, message, stateCode
            ),
            extras = params,
        )
    }
}
