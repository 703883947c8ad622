/*
 * Drives the second entry step. It compares the passcode carried over from the first step with the
 * new entry and enables the confirm button only on a match. Pressing the button submits the entry,
 * with an optional stage token, through the view model. It reports the outcome and, on success,
 * closes the screen with result 100. The activity must call setPassword and setStageToken before
 * any entry is checked, since both fields start empty.
 */
package com.briretia.paylater.moudle.paypassword.create

import android.app.Activity
import androidx.core.widget.i_2
import androidx.lifecycle.LifecycleCoroutineScope
import app.binding.PasswordBinding
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.moudle.paypassword.PasswordViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PasswordReTypeState(
    activity: Activity,
    lifecycleScope: LifecycleCoroutineScope,
    passwordBinding: PasswordBinding,
    passwordViewModel: PasswordViewModel,
) : PasswordStateBase(activity, lifecycleScope, passwordBinding, passwordViewModel) {
    /**
     * Stays empty until setPassword runs, so a non-empty entry never matches before then.
     */
    private var password = ""
    private var stageToken: String? = null
    /**
     * A mismatch leaves the button disabled, because the activity's text listener disables it on
     * every change before calling here.
     */
    override fun onPasswordConfirmed() {
        if (passwordBinding.passwordView.text.toString() != password) {
            showToast(ResourceUtils.getString(ResourceIdsPrimary.passcodeMismatch))
            return
        }
        passwordBinding.mConfirmButton.isEnabled = true
    }

    override fun refreshState() {
        passwordBinding.mTitleText.text = ResourceUtils.getString(ResourceIdsPrimary.retypePasscodeTitle)
        // Uniform auto-size between 10 and 24 with step 1 (unit 1 = dip)
        i_2.j(passwordBinding.mTitleText, 10, 24, 1, 1)
        passwordBinding.mSubtitleText.text = ResourceUtils.getString(ResourceIdsPrimary.retypePasscodeSubtitle)
        passwordBinding.mConfirmButton.text = ResourceUtils.getString(ResourceIdsPrimary.retypePasscodeButton)
    }

    override fun setupViews() {
        reportConfirmClick()
        // The length is sent with the analytics events, and 6 is used only when the text is null.
        val length = passwordBinding.passwordView.text?.length ?: 6
        val extraMap = mapOf("field" to "currentPasscode", "length" to "$length")
        // Each press launches a new collection in the lifecycle scope, which is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            passwordViewModel.confirmPasswordCode(
                passwordBinding.passwordView.text.toString(),
                getStageToken()
            )
                .onRunning {
                    LoadingUtils.showLoading(activity)
                }
                .onSuccess {
                    LoadingUtils.dismissLoading(activity)
                    reportConfirmClickResult(true, extraMap = extraMap)
                    ToastHelper.showToast(
                        ResourceUtils.getString(ResourceIdsPrimary.passcodeSetSuccess),
                        toastType = ToastType.SUC
                    )

                    // Result 100 lets the first-step screen, which opened this one for a result,
                    // finish itself in onActivityResult too.
                    activity.setResult(100)
                    activity.finish()
                }
                .onError { _, errorCode, errorMessage ->
                    LoadingUtils.dismissLoading(activity)
                    reportConfirmClickResult(false, errorCode, errorMessage, extraMap)
                    errorMessage?.let { showToast(it) }
                }
                .collect()
        }
    }

    fun setPassword(password: String) {
        this.password = password
    }

    fun setStageToken(stageToken: String?) {
        this.stageToken = stageToken
    }

    fun getStageToken(): String? = this.stageToken
}
