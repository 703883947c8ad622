/*
 * Runs the OTP step of a payment-password recovery flow: it requests a code, shows a resend
 * countdown, offers SMS or voice resend, and reacts to the verification result. It shares
 * FindPwdModel with its host activity. Binding wires the views, sends the first request and starts
 * observing otpResult and countDownSeconds. Each OTP request is a Flow collected in
 * lifecycleScope, and a successful request starts the model's countdown. Each countdown tick then
 * switches between the timer label and the resend buttons.
 */
package com.briretia.paylater.moudle.paypassword.forget

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding.FindPwdBindingBase
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.network.exception.AtomeHttpException
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.KeyboardUtils
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.setGoneIf
import com.briretia.core.view.ImproveInfoProgressIndicator
import com.briretia.paylater.moudle.login.ui.view.PinEntryEditText
import com.blankj.utilcode.util.ThreadUtils
import ie.ViewFocusUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page

class PwdVerifyOtpFragment : HiltPwdVerifyOtpFragmentBase() {

    // OTP输入框文本观察者 - 处理文本变化时的颜色重置
    class PinColorResetWatcher(private val pinEntry: PinEntryEditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // count is the number of characters being replaced, so it is 0 only for a pure
            // insertion. Typing a digit gives count 0 and restores the primary color after the
            // FAILED branch painted it red. Deleting one digit gives count 1 and keeps the error
            // color.
            if (count < 1) {
                pinEntry.setTextColor(ResourceUtils.getColor(ColorRes.textPrimary))
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // 不需要处理
        }

        override fun afterTextChanged(editable: Editable?) {
            // 不需要处理
        }
    }

    class SmsOtpInputWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Reports the field length on every edit; a null editable turns into the string "null"
         * because the safe call yields null before toString.
         */
        override fun afterTextChanged(editable: Editable?) {
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.InputChange,
                params = mapOf(
                    "field" to "smsOtp",
                    "length" to editable?.length.toString()
                )
            )
        }

    }

    /**
     * Scoped to the activity, so countdown state and the saved stage token are the same instance
     * any other fragment of that activity sees.
     */
    private val viewModel: FindPwdModel by activityViewModels()
    override val pageInfo: PageLocation
        get() = PageLocation(Page.PageName.OTPVerification)
    override fun getLayoutId(): Int {
        return LayoutIds.pwdVerifyOtp
    }

    override fun initView() {
    }

    override fun bindBinding(binding: FindPwdBindingBase) {
        binding.viewModel = viewModel

        // Asks for an SMS code as soon as the binding is ready, before the countdown check below
        // runs.
        sendOtp(false)

        binding.toolbar.setBackClickListener { activity?.finish() }

        binding.toolbar.setData(
            listOf(
                ImproveInfoProgressIndicator.ItemStatusInfo(1),
                ImproveInfoProgressIndicator.ItemStatusInfo(0)
            )
        )

        binding.pinEntry.let { pinEntry ->
            pinEntry.postDelayed({
                pinEntry.showKeyboard()
            }, 100)

            // 添加输入框颜色重置监听器
            pinEntry.addTextChangedListener(PinColorResetWatcher(pinEntry))
            // 添加短信OTP输入变化监听器
            pinEntry.addTextChangedListener(SmsOtpInputWatcher())
        }

        // When the shared model says a countdown is already running, only the timer UI and focus
        // are resumed; otherwise the model's first-OTP action is invoked.
        if (viewModel.isCountingDown()()) {
            startCountDown()
        } else {
            viewModel.sendFirstOtp()()
        }

        binding.resendSmsButton.setOnClickListener { onResendSmsClick(it) }
        binding.callMeButton.setOnClickListener { onCallMeClick(it) }

        observeViewModel()
    }

    private fun View.showKeyboard() {
        requestFocus()
        KeyboardUtils.showKeyboard(context, this)
    }

    private fun onResendSmsClick(view: View) {
        AnalyticsEvents.trackEvent(ActionOuterClass.Action.ResendSmsClick)
        sendOtp(true,method = "SMS")

    }

    private fun onCallMeClick(view: View) {
        AnalyticsEvents.trackEvent(ActionOuterClass.Action.CallMeClick)
        sendOtp(true,method = "VOICE")

    }

    override fun onPause() {
        super.onPause()
        // Keyboard hiding is forced onto the UI thread, since the pin view must be touched there.
        ThreadUtils.runOnUiThread {
            hidePinKeyboardOnPause()
        }
    }

    private fun observeViewModel() {
        viewModel.otpResult().observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    LoadingUtils.dismissLoading()
                    // Next is enabled on any success, even when the stage token below is missing
                    // and the handler returns early.
                    viewModel.nextEnabled().postValue(true)

                    val stageToken = result.data?.stageToken ?: return@observe
                    viewModel.saveStageToken(stageToken)
                }

                Status.RUNNING -> {
                    // Clears pin focus and hides the keyboard while verification is in progress,
                    // before the loading overlay appears.
                    activity?.runOnUiThread {
                        hidePinKeyboardAfterRun()
                    }
                    LoadingUtils.showLoadingWithMessage()
                }

                Status.FAILED -> {
                    LoadingUtils.dismissLoading()
                    // Red text stays until the user inserts a new character (see
                    // PinColorResetWatcher).
                    dataBinding.pinEntry.setTextColor(ResourceUtils.getColor(ColorRes.error))
                    ToastHelper.showToast(result.message, ToastType.FAIL)
                }
                else -> {}
            }
        }
        viewModel.countDownSeconds().observe(this) { second ->
            onCountDownChanged(second)
        }
    }

    private fun hidePinKeyboardAfterRun() {
        ViewFocusUtils.clearFocusAndHide(dataBinding.pinEntry)

    }

    private fun onCountDownChanged(second: Int?) {
        // Zero swaps the resend/call buttons in and the timer label out. Null falls to the else
        // branch, which shows the label without changing its text.
        if (second == 0) {
            // 倒计时结束 - 埋点：重发短信链路可展示
            AnalyticsEvents.trackEvent(ActionOuterClass.Action.ResendSmsDisplay)
            AnalyticsEvents.trackEvent(ActionOuterClass.Action.CallMeDisplay)
            dataBinding.clSendCode.setGoneIf(false)
            dataBinding.verifyCodeResend.setGoneIf(true)
        }else{
            // 倒计时中 - 显示剩余秒数
            dataBinding.clSendCode.setGoneIf(true)
            dataBinding.verifyCodeResend.setGoneIf(false)
            val replaceText: String = getResources().getString(app.res.R.string.resend)
            // With a base text R and second 45, the label becomes "R(45)". Values above 60 or
            // below 1 leave the previous text in place.
            if (second in 1..60) {
                dataBinding.verifyCodeResend.text = "$replaceText(" + second + ")"
            }
        }
    }

    // 隐藏 PIN 输入框的键盘
    private fun hidePinKeyboardOnPause() {
        ViewFocusUtils.clearFocusAndHide(dataBinding.pinEntry)

    }

    /**
     * method is passed straight to requestOtp, and the clicks use "SMS" or "VOICE". The chained
     * handlers only run because collect() drives the Flow inside lifecycleScope.
     */
    private fun sendOtp(resend: Boolean, method: String = "SMS") {
        lifecycleScope.launch {
            viewModel.requestOtp(method).onSuccess {
                LoadingUtils.dismissLoading(activity)
                startCountDown()
                // 发送OTP成功时的处理
                trackOtpVerifyResult(true)
            }.onError { throwable, _, message ->
                LoadingUtils.dismissLoading(activity)
                if (message != null) {
                    ToastHelper.showToast(message, ToastType.FAIL)
                }
                // Only this server meta code tells the model the request quota is used up; other
                // errors just show their message, if any.
                if (throwable is AtomeHttpException && (throwable.meta.code == "OTP_OUT_OF_LIMITS")) {
                    viewModel.onOtpOutOfLimits()
                }
            }.onRunning {
                LoadingUtils.showLoadingWithMessage(activity)
            }.collect()
        }
    }

    private fun startCountDown() {
        // The model's countdown is started first, so countDownSeconds begins emitting before focus
        // is restored.
        viewModel.onCountDownStart()()
        // 延迟0.5秒后再次聚焦和显示键盘
        MainScope().launch {
            delay(500)
            dataBinding.pinEntry.requestFocus()
            activity?.runOnUiThread {
                ViewFocusUtils.focusAndShow(dataBinding.pinEntry)
            }
        }
    }

    fun trackOtpVerifyResult(
        isSuccess: Boolean,
        stateCode: String? = null,
        message: String? = null
    ) {
        // isSuccess picks Success or Failure; stateCode and message default to null, and the only
        // call here passes true alone.
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.SmsOtpVerifyResult,
            statusMessage = StatusMessage(
                if (isSuccess) EventOuterClass.StatusMessage.Status.Success else EventOuterClass.StatusMessage.Status.Failure,
                message,
                stateCode
            )
        )
    }
}
