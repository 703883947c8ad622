/*
 * Handles the first step of passcode creation. Once the activity reports a full-length entry, it
 * opens the same passcode route again in re-type mode, carrying the entered digits, and it shows
 * the create-step texts.
 */
package com.briretia.paylater.moudle.paypassword.create

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import app.binding.PasswordBinding
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.paypassword.PasswordViewModel

class PasswordNavigateState(
    activity: Activity,
    lifecycleScope: LifecycleCoroutineScope,
    passwordBinding: PasswordBinding,
    passwordViewModel: PasswordViewModel,
) : PasswordStateBase(activity, lifecycleScope, passwordBinding, passwordViewModel) {
    /**
     * The activity's text listener calls this as soon as the entry reaches full length, so this
     * step needs no button press. Request code 0 lets the re-type screen's result 100 return to
     * this activity's onActivityResult.
     */
    override fun onPasswordConfirmed() {
        lo.a_2.a.c("navigator " + "/path/passcodeChange")
        q3.a_2.c().a("/path/passcodeChange")
            .withString("password_type", "password_re_type")
            .withString("password", passwordBinding.passwordView.text.toString())
            .navigation(activity, 0)
    }

    override fun refreshState() {
        passwordBinding.run {
            mTitleText.text = ResourceUtils.getString(ResourceIdsPrimary.createPasscodeTitle)
            mSubtitleText.text = ResourceUtils.getString(ResourceIdsPrimary.createPasscodeSubtitle)
            mConfirmButton.text = ResourceUtils.getString(ResourceIdsPrimary.createPasscodeButton)
        }
    }

    override fun setupViews() {
        // do nothing
    }
}
