/*
 * Drives the OTP verification screen: it wires the activity-shared LoginViewModel and the
 * fragment-scoped VerifyViewModel into the binding, starts or resumes a resend countdown, and
 * reacts to verification outcomes. Phone number, consent, countdown and notice come from
 * LoginViewModel, while VerifyViewModel's userInfoResource drives loading, error display and
 * navigation to the main screen. Resend taps go through sendOtp, which collects
 * LoginViewModel.requestOtp's flow and restarts the countdown on success. countdownSeconds
 * switches the view between the resend counter label and the send-code panel.
 */
package com.briretia.paylater.moudle.login.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.core.network.exception.AtomeHttpException
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.KeyboardUtils
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.setGoneIf
import com.briretia.paylater.moudle.login.ui.view.PinEntryEditText
import com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel
import com.briretia.paylater.moudle.login.ui.viewmodel.VerifyViewModel
import com.blankj.utilcode.util.ThreadUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import logging.Logger
import proto.ActionOuterClass
import proto.Page
import com.briretia.paylater.R
import app.binding.LoginVerifyBinding

class VerifyFragment : HiltVerifyFragment<LoginVerifyBinding>() {
    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.PhoneNumberVarification)
    }

    /**
     * Obtained through activityViewModels, so this instance is shared with other fragments of the
     * same activity; verifyViewModel is scoped to this fragment only.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val verifyViewModel: VerifyViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.fragment_verify

    override fun initView() {
    }

    override fun bindBinding(binding: LoginVerifyBinding) {
        binding.bindLoginViewModel(loginViewModel)
        binding.bindVerifyViewModel(verifyViewModel)

        binding.toolbar.setBackClickListener { activity?.onBackPressed() }

        // Focus and keyboard are deferred by 100 ms through the view's message queue rather than
        // requested during binding.
        binding.verifyCodeInputLayout.postDelayed({ focusAndShowKeyboard(binding.verifyCodeInputLayout) }, 100)

        binding.verifyCodeInputLayout.addTextChangedListener(SmsInputWatcher())

        // Values are copied once at bind time; reassigning these properties on loginViewModel
        // afterwards does not update verifyViewModel.
        verifyViewModel.phoneNumber = loginViewModel.fullPhoneNumber
        verifyViewModel.registeredNumber = loginViewModel.phoneNumberOrEmpty
        // termsAccepted keeps its existing value when dataConsent holds null.
        loginViewModel.dataConsent.value?.let {
            verifyViewModel.termsAccepted = it
        }

        // Either starts a fresh countdown, which also focuses the input, or resumes one through
        // loginViewModel's cached countdown path.
        if (loginViewModel.needSendOtp()) {
            startCountDown()
        } else {
            loginViewModel.onStartCountdownWithCache()
        }
        // The subtitle acts as the SMS resend button and the title as the voice-call request.
        binding.subtitleText.setOnClickListener(::onResendSmsClick)

        binding.titleText.setOnClickListener(::onCallMeClick)

        observeViewModels()
    }

    private fun observeViewModels() {
        // Observers use the fragment itself as lifecycle owner.
        verifyViewModel.userInfoResource.observe(this, ::onSmsStatusChanged)
        loginViewModel.countdownSeconds.observe(this, ::onCountDownChanged)
    }

    /**
     * For AtomeHttpException, OTP_INCORRECT_BLOCK routes the message to loginViewModel.notice
     * instead of a toast; any other code toasts msg, or R.string.error_default when msg is null or
     * blank. Other throwables toast only when both e and msg are non-null.
     */
    private fun showError(e: Throwable?, msg: String?) {
        if (e is AtomeHttpException) {
            var finish = false
            val opts = arrayOf("OTP_INCORRECT_BLOCK")
            if (opts.contains(e.meta.code)) {
                val text = msg
                loginViewModel.notice.value = text
            } else {
                // INVALID_MOBILE_INPUT restarts the countdown and, like INACTIVE_USER, marks the
                // screen to be left; the toast is still shown first.
                if (e.meta.code == "INVALID_MOBILE_INPUT") {
                    loginViewModel.onStartCountdown()
                    finish = true
                }

                if (e.meta.code == "INACTIVE_USER") {
                    finish = true
                }

                var text = msg
                if (text.isNullOrBlank()) {
                    text = getString(R.string.error_default)
                }
                if (text != null) {
                    ToastHelper.showToast(text, ToastType.FAIL)
                }
            }

            // Back navigation runs after the toast, so the message appears on the previous
            // screen's turn.
            if (finish) {
                activity?.onBackPressed()
            }
        } else if (e != null && msg != null) {
            ToastHelper.showToast(msg, ToastType.FAIL)
        }
    }

    private fun onResendSmsClick(view: View) {
        trackEvent(ActionOuterClass.Action.ResendSmsClick)
        sendOtp()
    }

    private fun onCallMeClick(view: View) {
        trackEvent(ActionOuterClass.Action.CallMeClick)
        sendOtp("VOICE")
    }

    /**
     * Defaults to SMS; with an empty fullPhoneNumber nothing is sent and no loading or error is
     * shown.
     */
    private fun sendOtp(type: String = "SMS") {
        if (loginViewModel.fullPhoneNumber.isNotEmpty()) {
            // otpType is recorded before the request starts, so it reflects the latest tap even if
            // that request fails.
            verifyViewModel.otpType = type
            // lifecycleScope cancels this collection when the fragment's lifecycle is destroyed.
            lifecycleScope.launch {
                loginViewModel.requestOtp(type)
                    .onSuccess {
                        LoadingUtils.dismissLoading(activity)
                        startCountDown()
                    }
                    .onError { t, _, msg ->
                        LoadingUtils.dismissLoading(activity)
                        showError(t, msg)
                    }
                    .onRunning { LoadingUtils.showLoadingWithMessage(activity) }
                    .collect()
            }
        }
    }

    /**
     * Hides the keyboard whenever the screen pauses, so it does not stay open over other screens.
     */
    override fun onPause() {
        super.onPause()
        ThreadUtils.runOnUiThread {
            KeyboardUtils.hideKeyboard(dataBinding.verifyCodeInputLayout.context, listOf(dataBinding.verifyCodeInputLayout))
        }
    }

    /**
     * The countdown starts immediately; refocusing the input and showing the keyboard wait 500 ms.
     */
    private fun startCountDown() {
        loginViewModel.onStartCountdown()
        MainScope().launch {
            delay(500)
            dataBinding.verifyCodeInputLayout.requestFocus()
            activity?.runOnUiThread {
                KeyboardUtils.showKeyboard(dataBinding.verifyCodeInputLayout.context, dataBinding.verifyCodeInputLayout)
            }
        }
    }

    /**
     * A null message in FAILED hits an early return, which exits the whole method, so no toast is
     * shown.
     */
    private fun onSmsStatusChanged(resource: Resource<*>) {
        when (resource.status) {
            Status.RUNNING -> {
                activity?.runOnUiThread {
                    KeyboardUtils.hideKeyboard(dataBinding.verifyCodeInputLayout.context, listOf(dataBinding.verifyCodeInputLayout))
                }

                LoadingUtils.showLoadingWithMessage()
            }

            Status.FAILED -> {
                LoadingUtils.dismissLoading()
                // The input is cleared on every failure, so the code must be typed again.
                dataBinding.verifyCodeInputLayout.setText("")
                (resource.throwable as? AtomeHttpException)?.let {
                    val opts = arrayOf("OTP_INCORRECT_BLOCK")
                    if (opts.contains(it.meta.code)) {
                        loginViewModel.notice.value = resource.message
                    } else {
                        val text = resource.message
                        if (text == null) {
                            return
                        }
                        ToastHelper.showToast(text, ToastType.FAIL)
                    }
                } ?: run {
                    val text = resource.message
                    if (text == null) {
                        return
                    }
                    ToastHelper.showToast(text, ToastType.FAIL)
                }
            }

            Status.SUCCESS -> {
                LoadingUtils.dismissLoading()
                // On success, calls resendOtp, then routes to /path/main forwarding the launching
                // intent's deepLink and EntrySourcePageName extras, which are null when absent.
                verifyViewModel.resendOtp()
                val path = "/path/main"
                Logger.logi("navigator $path")
                ARouter.getInstance().build(path).withString(
                    "deepLink",
                    activity?.intent?.getStringExtra("deepLink")
                )
                    .withString(
                        "EntrySourcePageName",
                        activity?.intent?.getStringExtra("EntrySourcePageName")
                    )
                    .navigation(activity)

                // The current activity is finished right after navigation; the success toast
                // follows.
                activity?.finish()
                ToastHelper.showToastRes(R.string.login_success, ToastType.SUC)
            }
            else -> {}
        }
    }

    /**
     * Any non-zero value, null included, shows the counter and hides the send-code panel. The
     * label is rewritten only for 1..60, e.g. 45 gives the resend string followed by "(45s)";
     * other values leave the previous text.
     */
    private fun onCountDownChanged(countdown: Int?) {
        if (countdown != 0) {
            dataBinding.clSendCode.setGoneIf(true)
            dataBinding.verifyCodeResend.setGoneIf(false)
            val reSendStr = resources.getString(R.string.resend)
            countdown.takeIf {
                it in 1..60
            }?.let {
                dataBinding.verifyCodeResend.text = "$reSendStr(${it}s)"
            }
        } else {
            // At zero, the display of both resend options is tracked and the send-code panel
            // replaces the counter.
            trackEvent(ActionOuterClass.Action.ResendSmsDisplay)
            trackEvent(ActionOuterClass.Action.CallMeDisplay)
            dataBinding.clSendCode.setGoneIf(false)
            dataBinding.verifyCodeResend.setGoneIf(true)
        }
    }

    /**
     * Reports only the input length, never the typed code; a null Editable sends the string "null"
     * as length.
     */
    class SmsInputWatcher : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(sms: Editable?) {
            trackEvent(
                ActionOuterClass.Action.InputChange,
                extras = mapOf("field" to "smsOtp", "length" to sms?.length.toString())
            )
        }
    }

    companion object {
        /**
         * Requests focus before showing the keyboard so the keyboard attaches to this field.
         */
        private fun focusAndShowKeyboard(editText: PinEntryEditText) {
            editText.requestFocus()
            KeyboardUtils.showKeyboard(editText.context, editText)
        }
    }
}
