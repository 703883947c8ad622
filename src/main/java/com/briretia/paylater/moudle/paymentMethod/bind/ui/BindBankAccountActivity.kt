/*
 * Runs the bank-account binding screen: it inflates its own form into the base activity's form
 * container, takes a bank from a selector dialog and an ID number, and on Next asks the view model
 * to bind the account before opening an intermediate page. An activity result with request code
 * 100 then queries the bind outcome and hands the returned bank to the base class's verify
 * handling. The selected bank, IC number and account id live in the shared view model. onPostInit
 * must run before any method that touches the layout binding.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.network.Bank
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.setInputFilters
import com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BindBankAccountViewModel
import com.briretia.paylater.utils.isFieldValid
import com.briretia.paylater.utils.loadImage
import com.briretia.paylater.utils.trackField
import app.binding.BindBankAccountBinding
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.core.bridge.AppBridge
import java.net.URLEncoder
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page

@Route(path = "/path/bank_account")
class BindBankAccountActivity : BindBankAccountActivityBase(), BankSelectionListener {

    /**
     * The same lazy view model backs createViewModel and the inflated layout, so the base class
     * and the form read and write one state.
     */
    private val viewModelLazy = viewModels<BindBankAccountViewModel>()

    /**
     * Assigned only in onPostInit; restore and bank-selection callbacks throw if they arrive
     * before it.
     */
    private lateinit var layoutDataBinding: BindBankAccountBinding

    override fun getButtonText(): String = ResourceUtils.getString(ResourceIdsPrimary.idNext)

    override fun getDefaultTitle(): String = ResourceUtils.getString(ResourceIdsPrimary.idBankAccount)

    override fun createViewModel(): BindBankAccountViewModel {
        return viewModelLazy.value
    }

    override fun onPostInit() {
        // Inflated without attaching, then added at index 0 so the form sits before the
        // container's existing children.
        layoutDataBinding = DataBindingUtil.inflate<BindBankAccountBinding>(
            layoutInflater,
            LayoutIds.layoutBindBankAccount,
            binding.formLayout,
            false
        )
        layoutDataBinding.viewModel = viewModelLazy.value
        binding.formLayout.addView(layoutDataBinding.root, 0)
        // Needed for the layout's LiveData bindings to observe and refresh.
        layoutDataBinding.lifecycleOwner = this
        layoutDataBinding.etIdNumber.editTextView.setInputFilters(10)
        layoutDataBinding.cardNumberField.setEditTextClickListener {
            AnalyticsEvents.trackEvent(ActionOuterClass.Action.SelectorClick, extras = mapOf("field" to "bank"))
            // Drops focus from the ID field before the dialog opens.
            layoutDataBinding.etIdNumber.clearEditFocus()
            BankSelectorDialogFragment.show(supportFragmentManager)
        }

        // Prefill from the stored profile: a non-blank IC number locks the field, copies the value
        // into the view model and validates it at once. A blank or missing number leaves the field
        // editable and empty.
        viewModelLazy.value.userData.getUserInfo()?.paymentMethodInfo?.bankAccountInfo?.let {
            if (it.icNumber.isNullOrBlank().not()) {
                layoutDataBinding.etIdNumber.apply {
                    this.isEditable = false
                    text = it.icNumber
                    disableTextColor = ResourceUtils.getColor(ColorRes.colorTextDisabled)
                }
                viewModelLazy.value.setIcNumber(it.icNumber)
                layoutDataBinding.etIdNumber.isFieldValid(viewModelLazy.value.getIdNumValidRule())
            }
        }
        layoutDataBinding.etIdNumber.trackField("identityNumber")
    }

    override fun hasPendingPayment(): Boolean = false

    override fun onNextClicked() {
        super.onNextClicked()
        // A failed check returns before the click is tracked or any request starts.
        if (!layoutDataBinding.etIdNumber.isFieldValid(viewModelLazy.value.getIdNumValidRule())) {
            return
        }
        AnalyticsEvents.trackEvent(ActionOuterClass.Action.NextClick)
        // Collected in lifecycleScope, so the request stops when the activity is destroyed.
        // onRunning shows the loading dialog and both outcomes dismiss it.
        lifecycleScope.launch {
            viewModelLazy.value.bindBankAccount(showSavingCardSwitchChecked())
                .onSuccess {
                    LoadingUtils.dismissLoading(this@BindBankAccountActivity)
                    // A null payload only clears the loading dialog and opens nothing.
                    if (it != null) {
                        // Kept so fetchBindAccountResult can query this binding later.
                        viewModelLazy.value.accountNumber = it.bindAccountId
                        BindBankAccountMiddlePage.show(
                            supportFragmentManager,
                            "${AppBridge.getInstance().getRemoteConfig().orangePaymentIntermediate()}?redirectUrl=" +
                                "${URLEncoder.encode(it.redirectUrl ?: "", "UTF-8")}&eddarbank=" +
                                "${it.eddarBank}&rbanktoken=${it.rBankToken}"
                        )
                    }
                }
                .onError { _, _, errorMessage ->
                    LoadingUtils.dismissLoading(this@BindBankAccountActivity)
                    ToastHelper.toast(errorMessage, ToastType.FAIL)
                }
                .onRunning {
                    LoadingUtils.showLoadingWithMessage(
                        this@BindBankAccountActivity,
                        getString(ResourceIdsPrimary.idPleaseWait)
                    )
                }.collect()
        }
    }

    private fun fetchBindAccountResult() {
        lifecycleScope.launch {
            // With no stored account id, an empty string is sent.
            viewModelLazy.value.fetchBindAccountResult(viewModelLazy.value.accountNumber ?: "")
                .onSuccess {
                    LoadingUtils.dismissLoading(this@BindBankAccountActivity)
                    AnalyticsEvents.trackEvent(
                        ActionOuterClass.Action.SaveAccountResult,
                        status_message = StatusMessage(EventOuterClass.StatusMessage.Status.Success),
                        extras = mapOf(
                            "switch" to (if (showSavingCardSwitchChecked()) "on" else "off"),
                            "paymentMethodId" to it?.bank?.aaclubPaymentInstrumentId
                        )
                    )

                    // The bank may be null here and is passed on unchanged with the success texts.
                    handleVerifyResult(
                        it?.bank,
                        ResourceIdsPrimary.idSuccessfully,
                        ResourceIdsPrimary.idThankYou
                    )
                }.onError { _, _, errorMessage ->
                    LoadingUtils.dismissLoading(this@BindBankAccountActivity)
                    showErrorMessage(errorMessage)
                }.onRunning {
                    LoadingUtils.showLoadingWithMessage(
                        this@BindBankAccountActivity,
                        getString(ResourceIdsPrimary.idPleaseWait)
                    )
                }.collect()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked. resultCode and data are ignored, so the result query
        // runs for any result with code 100.
        if (requestCode == 100) {
            fetchBindAccountResult()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Values are written straight into the views. A missing key yields null text.
        layoutDataBinding.cardNumberField.text = savedInstanceState.getString("bankName")
        layoutDataBinding.etIdNumber.text = savedInstanceState.getString("idNumber")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Reads from the view model rather than the views, so what is saved is the state that
        // would be submitted.
        val selectedBank = viewModelLazy.value.getSelectedBank()
        outState.putString("bankName", selectedBank?.bankName)
        outState.putString("idNumber", viewModelLazy.value.getIcNumber())
        super.onSaveInstanceState(outState)
    }

    /**
     * Called by the selector dialog. The bank is stored before updateSubmitEnabled runs so the
     * enablement check sees the new choice.
     */
    override fun onBankSelected(bank: Bank) {
        AnalyticsEvents.trackEvent(ActionOuterClass.Action.SelectorClick, extras = mapOf("field" to "bank", "value" to bank.bankName))
        layoutDataBinding.cardNumberField.text = bank.bankName
        layoutDataBinding.ivBankLogo.loadImage(bank.bankLogoUrl)
        viewModelLazy.value.setSelectedBank(bank)
        viewModelLazy.value.updateSubmitEnabled()
    }

    override fun getPageInfo(): PageLocation {
        // Identifies this screen to the analytics events fired here.
        return PageLocation(Page.PageName.AddAccountDetail, null)
    }
}
