/*
 * Drives the change-passcode screen as one state of the password flow. setUI labels the shared
 * views, and onPasswordConfirmed enables the confirm button. confirm checks the entered passcode
 * with the view model, then opens the passcode-change route. The check runs as a flow collected in
 * the lifecycle scope, so the loading, success and error callbacks all run on that scope.
 */
package com.briretia.paylater.moudle.paypassword.create

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import app.binding.PasswordBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.dismissLoading
import com.briretia.core.utils.getString
import com.briretia.core.utils.showLoading
import com.briretia.paylater.moudle.paypassword.PasswordViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Logger
import com.briretia.paylater.R.string as ResourceIdsPrimary

class PasswordChangeState(
    activity: Activity,
    lifecycleScope: LifecycleCoroutineScope,
    passwordBinding: PasswordBinding,
    passwordViewModel: PasswordViewModel
) : PasswordStateBase(activity, lifecycleScope, passwordBinding, passwordViewModel) {

    override fun confirm() {
        reportConfirmClick()
        // Launched in the lifecycle scope, so the request is cancelled if the screen is destroyed
        // before it returns.
        lifecycleScope.launch {
            passwordViewModel.verifyPassword(password = passwordBinding.mPasswordView.getPassword())
                .onRunning {
                    showLoading(activity)
                }.onSuccess {
                    dismissLoading(activity)
                    reportConfirmClickResult(isSuccess = true)
                    Logger.debug("navigator /path/passcodeChange")
                    // The next screen gets the typed passcode and the stage token from the verify
                    // result; the token extra is null when the result itself is null.
                    ARouter.getInstance().build("/path/passcodeChange")
                        .withString("password_type", "password_create")
                        .withString("password", passwordBinding.mPasswordView.text.toString())
                        .withString("stage_token", it?.stageToken)
                        .navigation(activity)
                    // Finishing here takes this screen off the back stack, so going back from the
                    // change screen does not return to it.
                    activity.finish()
                }.onError { e, code, msg ->
                    dismissLoading(activity)
                    reportConfirmClickResult(isSuccess = false, errorCode = code, errorMessage = msg)
                    // An error with no message only hides the loader and reports the failure; the
                    // user sees nothing.
                    msg?.let {
                        showErrorMessage(msg)
                    }
                }.collect()
        }
    }

    override fun onPasswordConfirmed() {
        passwordBinding.mConfirmButton.isEnabled = true
    }

    override fun setUI() {
        passwordBinding.mErrorText.text = getString(ResourceIdsPrimary.changePasscodeTitle)
        passwordBinding.mSubtitleText.text = getString(ResourceIdsPrimary.passcodeSubtitle)
        passwordBinding.mConfirmButton.text = getString(ResourceIdsPrimary.changePasscodeConfirm)
    }
}
