/*
 * Builds the state object for the password screen from a flow type string, handing every state the
 * same activity, scope, binding and view model the factory was created with.
 */
package com.briretia.paylater.moudle.paypassword.create

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import com.briretia.paylater.moudle.paypassword.PasswordViewModel
import app.binding.PasswordBinding

class PasswordStateFactory internal constructor(
    private val activity: Activity,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val passwordBinding: PasswordBinding,
    private val passwordViewModel: PasswordViewModel
) {

    /**
     * Both "password_create" and any unrecognised type return PasswordNavigateState, so a missing
     * or misspelled type falls back to the create flow without error. "password_re_type",
     * "password_change" and "password_disable" each get their own state, and every call builds a
     * new instance.
     */
    fun createState(type: String): PasswordStateBase {
        return when (type) {
            "password_create" -> PasswordNavigateState(
                activity,
                lifecycleScope,
                passwordBinding,
                passwordViewModel
            )
            "password_re_type" -> PasswordReTypeState(
                activity,
                lifecycleScope,
                passwordBinding,
                passwordViewModel
            )
            "password_change" -> PasswordChangeState(
                activity,
                lifecycleScope,
                passwordBinding,
                passwordViewModel
            )

            "password_disable" -> PasswordDisableState(
                activity, lifecycleScope, passwordBinding, passwordViewModel
            )
            else -> PasswordNavigateState(
                activity,
                lifecycleScope,
                passwordBinding,
                passwordViewModel
            )
        }
    }
}
