/*
 * Edit-address screen that loads the stored address, fills the form and saves it through
 * EditAddressViewModel. setupBinding runs first and configures the country field from the app
 * config: in address-level mode a click opens a selector dialog, otherwise a fixed country name is
 * shown. It also shows and length-limits the zip field when zip is enabled. The load result then
 * fills the fields and runs validation. A save click validates again, submits and observes the
 * result, and closes the screen on success. validateInputs is the one place that decides the
 * form's validity and pushes it to viewModel.canSubmit.
 */
package com.briretia.paylater.moudle.address.ui

import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.user.Address
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.getColor
import com.briretia.core.utils.getString
import com.briretia.core.utils.setGoneIf
import com.briretia.paylater.moudle.address.ui.viewModel.EditAddressViewModel
import com.briretia.paylater.utils.isFieldValid
import app.binding.AddressEditBinding
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as StringIds
import proto.ActionOuterClass
import proto.Page

/**
 * Registered under this ARouter path, so the screen is opened by route string.
 */
@Route(path = "/path/me/edit_address")
class EditAddressActivity :
    HiltEditAddressActivity<AddressEditBinding>(),
    AddressSelectionListener {

    private val viewModel: EditAddressViewModel by viewModels()

    override fun getLayoutId2(): Int = LayoutIds.addressEditLayout

    override fun beforeSetContentView(bundle: Bundle?): Boolean {
        setFullScreen(true)
        // From API 23 the light-status-bar flag is set; older versions only get the stable-layout
        // flag.
        val visibility = if (Build.VERSION.SDK_INT >= 23) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView.systemUiVisibility = visibility
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initView() {
        // Each Resource emitted by the load LiveData is handled while this activity's lifecycle is
        // active.
        viewModel.loadAddress().observe(this) { handleAddressResult(it) }
    }

    /**
     * Selector callback: it replaces the country text with the chosen content and revalidates only
     * that field.
     */
    override fun selectAddress(levelContent: String) {
        dataBinding.etCountry.setText(levelContent)
        dataBinding.etCountry.isFieldValid(viewModel.addressLevelFocusValidator)
    }

    private fun appendAddressLevels(address: Address) {
        val userConfig = AppBridge.configProvider.get()
        if (userConfig.isAddressLevelEnabled()) {
            // Starts from whatever the country field already holds and appends each non-blank
            // level after a "/". Example: text "X", level1 "A", level2 blank gives "X/A".
            var content = dataBinding.etCountry.text
            if (address.addressLevel1.isNullOrBlank().not()) {
                content = "$content/${address.addressLevel1}"
            }
            if (address.addressLevel2.isNullOrBlank().not()) {
                content = "$content/${address.addressLevel2}"
            }

            dataBinding.etCountry.setText(content)
        }
    }

    /**
     * RUNNING shows the loading view and SUCCESS or FAILED dismiss it. Success with null data
     * leaves the form untouched, and any other status is ignored.
     */
    private fun handleAddressResult(resource: Resource<Address>) {
        when (resource.status) {
            Status.SUCCESS -> {
                LoadingUtils.dismissLoading(this@EditAddressActivity)
                resource.data?.let {
                    // Levels are appended before setInputContent, which ends by validating, so the
                    // country text is final when it is checked.
                    appendAddressLevels(it)
                    setInputContent(it)
                }
            }
            Status.FAILED -> {
                LoadingUtils.dismissLoading(this@EditAddressActivity)
                resource.message?.let { ToastHelper.showToast(it, ToastType.FAIL) }
            }
            Status.RUNNING -> LoadingUtils.showLoading(this)
            else -> {
            }
        }
    }

    override fun setupBinding(binding: AddressEditBinding) {
        binding.viewModel = viewModel
        if (AppBridge.configProvider.get().isAddressLevelEnabled()) {
            binding.etCountry.setText(StringIds.addressLevelHint.getString())
            // Takes focus off every other input field before opening the selector dialog, which
            // uses the hint text as its title.
            binding.etCountry.setEditTextClickListener {
                val inputFields = with(binding) {
                    listOf(
                        etFirstName,
                        etLastName,
                        etPhoneNumber,
                        etEmail,
                        etAddress,
                        etAddressLine2,
                        etZip
                    )
                }
                inputFields.forEach { it.clearEditFocus() }

                AddressSelectorDialogFragment.show(
                    supportFragmentManager,
                    StringIds.addressLevelHint.getString()
                )
            }
        } else {
            // Collapses any doubled slash in the resource string to one slash, and the field uses
            // the disabled text colour.
            val countryName = StringIds.countryName.getString().replace("//", "/")
            binding.etCountry.setDisableTextColor(ColorRes.disabledText.getColor())
            binding.etCountry.setText(countryName)
        }

        // When zip is enabled, the field is shown and capped at zipMaxLength characters. With a
        // cap of 6, a seventh character is rejected. When zip is disabled, the field is hidden,
        // and validateInputs skips it under the same flag.
        if (AppBridge.configProvider.get().isZipEnabled()) {
            binding.etZip.setGoneIf(false)
            binding.etZip.addFilter(InputFilter.LengthFilter(AppBridge.configProvider.get().zipMaxLength()))
        } else {
            binding.etZip.setGoneIf(true)
        }

        binding.saveButton.setOnClickListener { onSaveClick(it) }
    }

    private fun setInputContent(address: Address) {
        with(dataBinding) {
            etFirstName.setText(address.givenName)
            etLastName.setText(address.familyName)
            etPhoneNumber.setText(address.tel)
            etEmail.setText(address.email)
            etAddress.setText(address.addressLine1)
            etAddressLine2.setText(address.addressLine2)
            etZip.setText(address.postalCode)
        }
        validateInputs()
    }

    private fun onSaveClick(view: View) {
        AnalyticsEvents.trackEvent(ActionOuterClass.Action.SaveClick)
        // Nothing is submitted unless every checked field passes. Each valid click starts a new
        // submit call and a new observation.
        if (validateInputs()) observeSaveResult()
    }

    private fun observeSaveResult() {
        viewModel.submitAddress().observe(this) {
            handleSaveResult(it)
        }
    }

    /**
     * Star-projected because only status and message are read. Success logs "success", shows a
     * toast and finishes the activity. Failure logs "failed" and keeps the screen open.
     */
    private fun handleSaveResult(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                LoadingUtils.dismissLoading(this)
                AnalyticsEvents.trackEvent(
                    ActionOuterClass.Action.SaveResult,
                    params = mapOf("result" to "success")
                )
                ToastHelper.showToast(
                    getString(StringIds.saveSuccess),
                    ToastType.SUC
                )
                finish()
            }
            Status.FAILED -> {
                LoadingUtils.dismissLoading(this)
                AnalyticsEvents.trackEvent(
                    ActionOuterClass.Action.SaveResult,
                    params = mapOf("result" to "failed")
                )
                resource.message?.let { ToastHelper.showToast(it, ToastType.FAIL) }
            }
            Status.RUNNING -> LoadingUtils.showLoading(this)
            else -> {
            }
        }
    }

    /**
     * Validate input fields and update the UI accordingly.
     */
    private fun validateInputs(): Boolean {
        with(dataBinding) {
            // The && chain stops at the first invalid field. If the last name fails, phone, email,
            // address, country and zip are not evaluated and the result is false. The let applies
            // only to the country check and adds the zip check just when zip is enabled; a
            // disabled zip counts as valid.
            val isValid = etFirstName.isFieldValid(viewModel.firstNameFocusValidator) &&
                etLastName.isFieldValid(viewModel.lastNameFocusValidator) &&
                etPhoneNumber.isFieldValid(viewModel.phoneFocusValidator) &&
                etEmail.isFieldValid(viewModel.emailFocusValidator) &&
                etAddress.isFieldValid(viewModel.addressFocusValidator) &&
                etCountry.isFieldValid(viewModel.addressLevelFocusValidator).let {
                    it && if (AppBridge.configProvider.get().isZipEnabled()) {
                        etZip.isFieldValid(viewModel.zipFocusValidator)
                    } else true
                }
            // postValue delivers to observers asynchronously on the main thread, while the caller
            // gets the result at once from the return value.
            viewModel.canSubmit.postValue(isValid)
            return isValid
        }
    }

    /**
     * The page name is reported with no extra parameter.
     */
    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.AddressEditPage, null)
    }
}
