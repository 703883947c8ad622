/*
 * Drives the disable-passcode screen as a state of the password flow: setUI shows the
 * forget-passcode link, and confirm checks the entered passcode with the view model. On success
 * the activity hands result code 101 to its caller and closes. On failure it reports the error and
 * shows the returned message, if there is one. The forget link leaves this flow completely: it
 * opens the recovery route and finishes the activity.
 */
package com.briretia.paylater.moudle.paypassword.create

import android.app.Activity
import android.graphics.Paint
import androidx.lifecycle.LifecycleCoroutineScope
import app.binding.PasswordBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.dismissLoading
import com.briretia.core.utils.getString
import com.briretia.core.utils.setDebouncedClick
import com.briretia.core.utils.showLoading
import com.briretia.core.utils.showToast
import com.briretia.core.utils.visible
import com.briretia.paylater.moudle.paypassword.PasswordViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Logger
import proto.ActionOuterClass
import com.briretia.paylater.R.string as ResourceIdsPrimary

class PasswordDisableState(
    activity: Activity,
    lifecycleScope: LifecycleCoroutineScope,
    passwordBinding: PasswordBinding,
    passwordViewModel: PasswordViewModel
) : PasswordStateBase(activity, lifecycleScope, passwordBinding, passwordViewModel) {

    override fun confirm() {
        reportConfirmClick()
        // The check only runs once collect() is reached, because the chained callbacks build a
        // cold flow; the loader stays up while the request is in flight.
        lifecycleScope.launch {
            passwordViewModel.checkPassword(password = passwordBinding.mPasswordView.getPassword())
                .onRunning {
                    showLoading(activity)
                }.onSuccess {
                    dismissLoading(activity)
                    reportConfirmClickResult(isSuccess = true)
                    showToast(getString(ResourceIdsPrimary.disablePasscodeSuccess), ToastType.SUC)
                    // Set before finish() so the launching screen can read this code when the
                    // activity closes.
                    activity.setResult(101)
                    activity.finish()
                }.onError { e, code, msg ->
                    dismissLoading(activity)
                    reportConfirmClickResult(isSuccess = false, errorCode = code, errorMessage = msg)
                    msg?.let {
                        showErrorMessage(it)
                    }
                }.collect()
        }
    }

    override fun onPasswordConfirmed() {
        passwordBinding.mConfirmButton.isEnabled = true
    }

    override fun setUI() {
        passwordBinding.mErrorText.text = getString(ResourceIdsPrimary.disablePasscodeTitle)
        passwordBinding.mSubtitleText.text = getString(ResourceIdsPrimary.passcodeSubtitle)
        passwordBinding.mConfirmButton.text = getString(ResourceIdsPrimary.disablePasscodeConfirm)
        passwordBinding.groupForget.visible()
        // The assignment sets the paint's flags to the underline flag alone and replaces any flags
        // already set.
        passwordBinding.mTitleText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // The event is logged after navigation is requested. Finishing then leaves the disable
        // flow without calling setResult, so the caller gets no success code.
        passwordBinding.mTitleText.setDebouncedClick {
            Logger.debug("navigator /path/FindPwdActivity")
            ARouter.getInstance().build("/path/FindPwdActivity").navigation(activity)
            handleForgetPasswordClick()
            activity.finish()
        }
    }

    /**
     * Sends a PasscodeLinkClick analytics event tagged with linkName forgetPassword.
     */
    private fun handleForgetPasswordClick() {
        trackEvent(
            action = ActionOuterClass.Action.PasscodeLinkClick,
            props = mapOf("linkName" to "forgetPassword")
        )
    }
}
