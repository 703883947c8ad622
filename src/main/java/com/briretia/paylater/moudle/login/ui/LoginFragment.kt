/*
 * Runs the login screen: it binds an activity-scoped LoginViewModel to the layout, passes input
 * from passwordField to the view model, and sends focus, click and result events to
 * AnalyticsEvents. When the view model says an OTP is needed, the login button requests an SMS OTP
 * and collects the result flow, showing a loading dialog while it runs. When no OTP is needed, the
 * button posts to eventLiveData directly, the same step a successful request ends with. The terms
 * text takes its link URLs from AppBridge config, and after state restoration the fields are
 * refilled from the view model.
 */
package com.briretia.paylater.moudle.login.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding.LoginBindingBase
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.dismissLoading
import com.briretia.core.utils.setVisibleOrInvisible
import com.briretia.core.utils.showLoading
import com.briretia.core.utils.showToast
import com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel
import com.briretia.paylater.utils.setClickableTerms
import com.briretia.paylater.widget.webview.LinkArgs
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page

class LoginFragment : HiltLoginFragment<LoginBindingBase>() {

    /**
     * activityViewModels shares one instance with the host activity, so cachedPhone and
     * phoneNumber outlive this fragment's view and can be written back into the fields.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    private val binding get() = dataBinding

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_login
    }

    override fun bindBinding(binding: LoginBindingBase) {
        binding.setViewModel(viewModel)
        binding.phoneField.setText(viewModel.cachedPhone)
        // Each edit sends the current text to onPhoneNumberInput, with null sent as an empty
        // string.
        binding.passwordField.afterTextChanged = {
            viewModel.onPhoneNumberInput.invoke(it?.toString() ?: "")
            binding.eyeIcon.setVisibleOrInvisible(it?.length ?: 0 > 0)
        }
        binding.passwordField.requestFocus()
        // Filters are replaced only when the login rules supply them; otherwise the field keeps
        // whatever filters the layout gave it.
        val maxLength = AppBridge.instance.loginRules.inputFilters
        if (maxLength != null) {
            binding.passwordField.editTextView.filters = maxLength
        }

        // A focus gain is tracked as InputFocus and a focus loss as InputBlur, both on the Login
        // page.
        binding.passwordField.onFocusChanged = {
            AnalyticsEvents.trackEvent(
                action = if (it) ActionOuterClass.Action.InputFocus else ActionOuterClass.Action.InputBlur,
                pageLocation = PageLocation(page = Page.PageName.Login),
                extras = mapOf("field" to "phoneNumber"),
            )
        }

        // This clears the field's text.
        binding.eyeIcon.setOnClickListener {
            binding.passwordField.setText("")
        }
        binding.loginButton.setOnClickListener {
            AnalyticsEvents.trackEvent(
                action = ActionOuterClass.Action.NextClick,
            )
            // When no OTP is needed, the request is skipped and the else branch posts straight to
            // eventLiveData.
            if (viewModel.needSendOtp()) {
                // With an empty fullPhoneNumber, the only thing that happens is the NextClick
                // event tracked above.
                if (viewModel.fullPhoneNumber.isNotEmpty()) {
                    // The chain runs only when collect() is reached, and lifecycleScope cancels it
                    // if the fragment is destroyed.
                    lifecycleScope.launch {
                        viewModel.requestOtp("SMS")
                            .onSuccess {
                                dismissLoading(activity)
                                AnalyticsEvents.trackEvent(
                                    action = ActionOuterClass.Action.NextClickResult,
                                    statusMessage = StatusMessage(EventOuterClass.StatusMessage.Status.Success)
                                )
                                viewModel.eventLiveData.postValue(null)
                            }
                            .onError { _, code, msg ->
                                dismissLoading(activity)
                                AnalyticsEvents.trackEvent(
                                    action = ActionOuterClass.Action.NextClickResult,
                                    statusMessage = StatusMessage(EventOuterClass.StatusMessage.Status.Failure, msg, code)
                                )
                                // An OTP_INCORRECT_BLOCK error is stored in notice instead of
                                // being shown as a short toast; all other errors become a failure
                                // toast.
                                if (code == "OTP_INCORRECT_BLOCK") {
                                    viewModel.notice.value = msg
                                } else {
                                    showToast(msg, ToastType.FAIL)
                                }
                            }
                            .onRunning {
                                showLoading(activity)
                            }
                            .collect()
                    }
                }
            } else {
                viewModel.eventLiveData.postValue(null)
            }
        }
        // Each label is used twice: it is inserted into login_desc, and it is also the text each
        // LinkArgs matches to make clickable.
        val url1 = getString(ResourceIdsPrimary.login_terms_service)
        val url2 = getString(ResourceIdsPrimary.privacy_policy)
        binding.hintText.setClickableTerms(
            requireActivity(),
            getString(ResourceIdsPrimary.login_desc, url1, url2),
            links = arrayOf(
                LinkArgs(AppBridge.instance.commonConfig.termsOfServiceUrl, url1, url1),
                LinkArgs(AppBridge.instance.commonConfig.privacyPolicyUrl, url2, url2)
            )
        ) {
            // Any link whose URL is not the terms URL is tracked as a privacy policy click.
            if (it.url == AppBridge.instance.commonConfig.termsOfServiceUrl) AnalyticsEvents.trackEvent(ActionOuterClass.Action.TermsOfServiceClick) else AnalyticsEvents.trackEvent(ActionOuterClass.Action.PrivacyPolicyClick)
        }
        // Both consent views share this condition, so they are shown or hidden together.
        binding.agreeText.setVisibleOrInvisible(!AppBridge.instance.commonConfig.skipConsent())
        binding.agreeBox.setVisibleOrInvisible(!AppBridge.instance.commonConfig.skipConsent())
        binding.agreeText.text = getString(ResourceIdsPrimary.login_consent)
    }

    override fun initView() {
        // Each error message from the view model is shown on passwordField.
        viewModel.errorMessage.observe(this) {
            binding.passwordField.setError(it)
        }
    }

    /**
     * This runs after the framework restores view state, so the view model's values replace any
     * restored field text.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding.phoneField.setText(viewModel.cachedPhone)
        binding.passwordField.setText(viewModel.phoneNumber.value)
    }

    override fun getPageInfo(): PageLocation {
        return PageLocation(page = Page.PageName.Login)
    }
}
