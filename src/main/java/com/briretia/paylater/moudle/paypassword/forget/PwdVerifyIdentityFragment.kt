/*
 * Second step of the forgotten-password flow: the user types an ID number, and the submit button
 * sends it with the stage token held by FindPwdModel. The fragment observes the verification
 * result. While the request runs it shows loading. On success it reports analytics, shows a toast,
 * opens the passcode change screen in create mode with the returned stage token and finishes the
 * host activity. On failure it shows the returned message. The typed ID number is kept across
 * state saving through the bundle.
 */
package com.briretia.paylater.moudle.paypassword.forget

import android.os.Bundle
import android.text.InputFilter
import androidx.fragment.app.activityViewModels
import com.briretia.commonbiz.network.PasswordStageToken
import com.briretia.commonbiz.network.PwdVerifyIdNumberRequest
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ResourceUtils.throttledClick
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.view.ImproveInfoProgressIndicator
import app.binding.FindPasswordBindingBase
import logging.Logger
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page
import res.R
import com.alibaba.android.arouter.launcher.ARouter as RouteManager
import ui.ViewFocusUtils

/**
 * 重置密码功能 ,输入身份验证
 */
class PwdVerifyIdentityFragment :
    HiltPwdVerifyIdentityFragmentBase<FindPasswordBindingBase>() {

    /**
     * activityViewModels gives back the FindPwdModel owned by the host activity, so state the
     * activity's model already holds, such as the stage token, is visible here.
     */
    private val viewModel by activityViewModels<FindPwdModel>()

    override fun getLayoutId(): Int = R.layout.pwd_verify_identity

    override fun initView() {
        viewModel.idVerifyResult().observe(this) { onResourceChanged(it) }
    }

    private fun onResourceChanged(resource: Resource<PasswordStageToken>) {
        when (resource.status) {
            Status.RUNNING -> {
                activity?.runOnUiThread { focusIdInput() }
                LoadingUtils.showLoadingWithMessage()
            }

            Status.SUCCESS -> {
                LoadingUtils.dismissLoading()
                reportVerifyResult(true)
                ToastHelper.showToast(
                    ResourceUtils.getString(R.string.verify_identity_success),
                    ToastType.SUC
                )

                Logger.log("navigator " + "/path/passcodeChange")
                // The stage token comes from the response data and becomes null when the data is
                // null. Finishing the activity right after navigating means that going back from
                // the next screen does not return to this flow.
                RouteManager.getInstance().build("/path/passcodeChange")
                    .withString(
                        "password_type",
                        "password_create"
                    )
                    .withString("stage_token", resource.data?.stageToken)
                    .navigation(activity)
                requireActivity().finish()
            }
            Status.FAILED -> {
                LoadingUtils.dismissLoading()
                // A failure with no message only closes the loading dialog, with no toast.
                resource.message?.let {
                    ToastHelper.showToast(it, ToastType.FAIL)
                }
            }
            else -> {}
        }
    }

    private fun focusIdInput() {
        ViewFocusUtils.requestFocus(binding.passwordField)
    }

    override fun getPageInfo(): PageLocation {
        return PageLocation(
            name = Page.PageName.IDVerification
        )
    }

    fun reportVerifyResult(
        success: Boolean,
        stateCode: String? = null,
        message: String? = null
    ) {
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.VerifyClickResult, statusMessage = StatusMessage(
                status = when (success) {
                    true -> EventOuterClass.StatusMessage.Status.Success
                    else -> EventOuterClass.StatusMessage.Status.Failure
                }, message, stateCode
            )
        )
    }

    override fun setupBinding(binding: FindPasswordBindingBase) {
        binding.setViewModel(viewModel)
        binding.toolbar.setBackClickListener {
            activity?.onBackPressed()
        }
        binding.toolbar.setData(
            listOf(
                ImproveInfoProgressIndicator.ItemStatusInfo(2),
                ImproveInfoProgressIndicator.ItemStatusInfo(1)
            )
        )
        // throttledClick limits rapid repeat taps. Each accepted tap logs VerifyClick before
        // sending the field text and the current stage token.
        binding.submitButton.throttledClick {
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.VerifyClick
            )
            viewModel.verifyIdNumber(PwdVerifyIdNumberRequest(binding.passwordField.text, viewModel.stageToken()))
        }
        // Filters run in array order, so AllCaps upper-cases the input before the config-supplied
        // ID number filter checks it.
        binding.passwordField.editTextView.filters = arrayOf(
            InputFilter.AllCaps(), AppBridge.getInstance().config().idNumberFilter()
        )
        binding.passwordField.setEditTextHintTypeface(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under "idNumber" and written back in onViewStateRestored. On a first creation that
        // bundle is null, so the field is set to null there.
        outState.putString("idNumber", binding.passwordField.text)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding.passwordField.text = savedInstanceState?.getString("idNumber")
    }
}
