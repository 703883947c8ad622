/*
 * Runs the screen where the user views their profile and edits the email address, driven by
 * EditProfileViewModel. initView points the view-model LiveData at handlers: user info fills the
 * name, masked IC number, birth date and email fields. The loaded flag hooks up email edit
 * tracking, and errors and success show toasts. The loading flag shows or dismisses a loading
 * dialog. initViewBinding hands the view model to the data-binding layout and records analytics
 * when the email field gains or loses focus. A successful save shows a success toast and closes
 * the screen.
 */
package com.briretia.paylater.moudle.me.edit

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.binding.EditProfileBinding
import com.briretia.paylater.R.drawable as DrawableIds
import com.briretia.paylater.R.layout as LayoutIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.user.UserInfo
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.setGoneIf
import com.briretia.paylater.utils.TextFormatUtils
import proto.ActionOuterClass.Action
import proto.Page

@Route(path = "/path/me/edit_profile")
class EditProfileActivity : EditProfileBaseActivity() {

    private val viewModel: EditProfileViewModel by viewModels()

    override fun getLayoutId(): Int {
        return LayoutIds.editProfile
    }

    override fun initView() {
        binding.backImage.setImageResource(DrawableIds.editProfileImage)
        viewModel.userInfoLiveData.observe(this, ::bindUserInfo)
        // loadedLiveData starts as false, so this handler first receives false and does nothing;
        // it acts once the view model posts true.
        viewModel.loadedLiveData.observe(this, ::onEmailFocusChanged)
        // Starts observing the repository; results reach the observers above through posted
        // values, not synchronously.
        viewModel.loadUserInfo()
        viewModel.errorMessageLiveData.observe(this, ::showFailToast)
        viewModel.loadingLiveData.observe(this, ::toggleLoading)
        viewModel.successMessageLiveData.observe(this, ::onSaveSuccess)
    }

    override fun initViewBinding(binding: EditProfileBinding) {
        binding.viewModel = viewModel
        binding.toolbar.setBackClickListener { finish() }
        binding.rootLayout.setOnClickListener {
            binding.apply {
                aacField.clearEditFocus()
            }
        }

        binding.aacField.setOnFocusChanged {
            AnalyticsEvents.trackEvent(
                if (it) Action.InputFocus else Action.InputBlur,
                params = mapOf("field" to "emailAddress")
            )
        }
        // The email hint is hidden while the view model reports a validation error.
        viewModel.emailErrorLiveData.observe(this) {
            binding.etEmailHint.setGoneIf(it)
        }
    }

    /**
     * Turns on secure mode and lays content out under a transparent status bar before the normal
     * creation steps; the extra flag depends on the API level.
     */
    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        setSecureEnabled(true)
        //设置内容区域为全屏
        var option =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 设置黑色字体
            option = option or 8192
        } else {
            option = option or 256
        }
        window.decorView.systemUiVisibility = option
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.PersonalInfoIndex, null)
    }

    private fun bindUserInfo(userInfo: UserInfo) {
        binding.footerText.text = userInfo.personalInfo?.fullName
        binding.subtitleText.text =
            TextFormatUtils.maskIcNumber(userInfo.personalInfo?.icNumber ?: "")
        // A missing or empty date of birth shows "N.A." instead of a blank field.
        val hint = if (userInfo.personalInfo?.dateOfBirth.isNullOrEmpty()) {
            "N.A."
        } else {
            userInfo.personalInfo?.dateOfBirth
        }

        binding.hintText.text = hint
        binding.aacField.setText(userInfo.personalInfo?.email)

    }

    private fun onEmailFocusChanged(isFirst: Boolean) {
        if (isFirst) {
            // Posting defers the watcher until after queued view work, so the email written by
            // bindUserInfo is in place before change tracking starts.
            binding.aacField.post {
                attachEmailTextWatcher()
            }
        }
    }

    private fun attachEmailTextWatcher() {
        // The length is sent as text; null text yields the string "null".
        binding.aacField.setAfterTextChanged {
            AnalyticsEvents.trackEvent(
                action = Action.InputChange,
                params = mapOf("field" to "emailAddress", "length" to it?.length.toString())
            )
        }
    }

    private fun showFailToast(message: String?) {
        ToastHelper.showToast(message, ToastType.FAIL)
    }

    private fun toggleLoading(show: Boolean) {
        if (show) {
            LoadingUtils.showLoading(this)
        } else {
            LoadingUtils.dismissLoading(this)
        }
    }

    private fun onSaveSuccess(message: String?) {
        ToastHelper.showToast(message, ToastType.SUC)
        // Closes the screen right after the success toast, so nothing further is shown here.
        finish()
    }

}
