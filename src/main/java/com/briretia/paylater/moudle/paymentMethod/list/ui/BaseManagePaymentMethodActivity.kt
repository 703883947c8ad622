/*
 * Screen for one saved payment method, which subclasses extend through the onBindingReady hook.
 * initViewBinding reads the method, the full method list and the hasSingleCard flag from the
 * intent extras, then sets up the primary switch and the delete button. Making this method
 * primary, or picking another primary in PaymentMethodListDialogFragment (whose picks arrive in
 * onCardSelected or onAccountSelected), runs through setPrimary and the view model's update call.
 * Deleting runs through a confirmation popup and the view model's delete call, then closes the
 * screen. When hasSingleCard is not true, a default method cannot be deleted until another method
 * is made primary.
 */
package com.briretia.paylater.moudle.paymentMethod.list.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.getStringRes
import com.briretia.core.utils.hideLoading
import com.briretia.core.utils.setGoneIf
import com.briretia.core.utils.setOnSingleClickListener
import com.briretia.core.utils.showLoading
import com.briretia.core.utils.showToast
import com.briretia.paylater.moudle.paymentMethod.list.data.PaymentMethodContent
import com.briretia.paylater.moudle.paymentMethod.list.ui.viewModel.ManagePaymentMethodViewModel
import com.briretia.paylater.utils.paymentMethod.PaymentMethodListDialogFragment
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.XPopup
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import com.briretia.paylater.R.color as AppColors
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import app.binding.ToolbarContainerBinding

/**
 * Common logic
 */
open class BaseManagePaymentMethodActivity : BaseBindingActivity<ToolbarContainerBinding>(),
    PaymentMethodListDialogFragment.PaymentMethodSelectionListener {

    /**
     * List handed to the primary-choice dialog; it is null if the extra is missing or has another
     * type.
     */
    private var paymentMethodsResp: PaymentMethodsResp? = null
    /**
     * Null only before initViewBinding, because getBooleanExtra gives false for an absent extra.
     * True greys out the primary switch, ignores its clicks and lets a default method be deleted
     * directly.
     */
    private var hasSingleCard: Boolean? = null
    /**
     * The method shown here. Subclasses can read it but only this class replaces it; after a
     * primary change its asDefault flag is changed in place.
     */
    protected var paymentMethodContent: PaymentMethodContent? = null
        private set
    private val viewModel: ManagePaymentMethodViewModel by viewModels()

    @Inject
    lateinit var userRepo: UserRepo

    override fun initView() {

    }

    override fun getLayoutId2(): Int = LayoutIds.activityManagePaymentMethod

    override fun initViewBinding(binding: ToolbarContainerBinding) {
        binding.toolbar.setBackClickListener { finish() }
        hasSingleCard = intent.getBooleanExtra("hasSingleCard", false)
        paymentMethodContent = intent.getSerializableExtra("paymentMethodInfo") as? PaymentMethodContent
        paymentMethodsResp = intent.getSerializableExtra("payment_methods") as? PaymentMethodsResp
        // Runs after the extras are read, so overrides can use paymentMethodContent, but before
        // the switch and delete button are set up.
        onBindingReady()
        initPrimarySwitch()
        initDelBtn()
    }

    /**
     * Makes the status bar transparent. From API 23 on it asks for dark status-bar icons; older
     * versions only get the stable-layout flag.
     */
    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        with(window) {
            decorView.systemUiVisibility = when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                else -> View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            statusBarColor = ContextCompat.getColor(this@BaseManagePaymentMethodActivity, android.R.color.transparent)
        }
        return false
    }

    protected open fun onBindingReady() {
    }

    private fun showPrimaryDialog() {
        trackEvent(
            action = ActionOuterClass.Action.ChoosePrimaryPaymentMethodDialogShow,
        )
        // The user's pick comes back through onCardSelected or onAccountSelected, which lead to
        // setPrimary.
        PaymentMethodListDialogFragment.show(
            fragmentManager = supportFragmentManager,
            listType = 2,
            paymentMethodCaller = pageInfo,
            paymentMethodsResp = paymentMethodsResp,
            showWarnAfterSelected = false
        )
    }

    private fun delPaymentMethod() {
        paymentMethodContent?.let {
            // Does nothing if no method was passed in. The flow reports running and then success
            // or error, so loading is shown first and hidden on either outcome.
            lifecycleScope.launch {
                viewModel.deletePaymentMethod(it.paymentMethodId, it.paymentMethodType)
                    .asFlowResource()
                    .onSuccess {
                        hideLoading()
                        onPaymentMethodDeleted()
                    }
                    .onError { _, _, message ->
                        hideLoading()
                        message?.let { showToast(it, ToastType.FAIL) }
                    }.onRunning {
                        showLoading()
                    }.collect()
            }
        }
    }

    private fun onPaymentMethodDeleted() {
        // A bank account has its asterisks stripped from the masked number, so ****1234 shows as
        // 1234. Unknown types get no toast, but the screen still closes.
        when(paymentMethodContent?.paymentMethodType) {
            "USER_CARD" -> getStringRes(ResourceIdsPrimary.deleteCardSuccess, paymentMethodContent?.bankCardInfo?.last4)
                .also { showToast(it, ToastType.SUC) }
            "USER_BANK_ACCOUNT" -> getStringRes(ResourceIdsPrimary.deleteBankAccountSuccess, paymentMethodContent?.bankAccountInfo?.maskedAccountNo?.replace("*", ""))
                .also { showToast(it, ToastType.SUC) }
            else -> {}
        }
        finish()
    }

    override fun onCardSelected(paymentMethodBankCard: PaymentMethodBankCard) {
        selectPaymentMethod(PaymentMethodContent(paymentMethodBankCard))
    }

    override fun onAccountSelected(paymentMethodBankAccount: PaymentMethodBankAccount) {
        selectPaymentMethod(PaymentMethodContent(paymentMethodBankAccount))
    }

    private fun selectPaymentMethod(paymentMethod: PaymentMethodContent) {
        trackEvent(
            action = ActionOuterClass.Action.ChoosePrimaryPaymentMethodClick,
            params = mapOf(
                "paymentMethodId" to paymentMethod.paymentMethodId
            )
        )
        // Picking the method already shown makes no server call, though the click was still
        // tracked above.
        if (this.paymentMethodContent?.paymentMethodId == paymentMethod.paymentMethodId)
            return
        // Passes false because the screen's own method stops being default once another method
        // becomes primary.
        setPrimary(false, paymentMethod)
    }

    private fun onPrimarySet(isDefault: Boolean, paymentMethod: PaymentMethodContent?) {
        // isDefault is written to the screen's own method, while the toast below names the method
        // that was sent. The two differ when another method was picked in the dialog.
        paymentMethodContent?.asDefault = isDefault
        updatePrimarySwitch()
        when(paymentMethod?.paymentMethodType) {
            "USER_CARD" -> getStringRes(ResourceIdsPrimary.setPrimaryCardSuccess, paymentMethod.bankCardInfo?.last4)
                .also { showToast(it, ToastType.SUC) }
            "USER_BANK_ACCOUNT" -> getStringRes(ResourceIdsPrimary.setPrimaryBankAccountSuccess, paymentMethod.bankAccountInfo?.maskedAccountNo?.replace("*", ""))
                .also { showToast(it, ToastType.SUC) }
            else -> {}
        }
        // The switch value is read after the update above, so it reports the new state.
        trackEvent(
            action = ActionOuterClass.Action.SetPrimaryResult,
            params = mapOf(
                "switch" to if (paymentMethodContent?.asDefault==true) "on" else "off",
                "cardId" to paymentMethodContent?.paymentMethodId
            )
        )
    }

    private fun initDelBtn() {
        with(dataBinding.divider) {
            setGoneIf(false)
        }
        with(dataBinding.submitButton) {
            setGoneIf(false)
            setOnSingleClickListener {
                trackEvent(
                    action = ActionOuterClass.Action.DeletePaymentMethodClick,
                    params = mapOf(
                        "paymentMethodId" to paymentMethodContent?.paymentMethodId
                    )
                )
                // A default method must hand primary status to another method before it can be
                // deleted, unless hasSingleCard is true.
                if (paymentMethodContent?.asDefault == true && hasSingleCard != true)
                    showPrimaryDialog()
                else
                    showDelPopup()
            }
        }
    }

    private fun initPrimarySwitch() {
        with(dataBinding.loadErrorLayout) {
            // The switch only shows state; taps are handled by primaryLayout below.
            primarySwitch.isClickable = false
            updatePrimarySwitch()
            if (hasSingleCard==true) {
                primarySwitch.setTrackResource(AppColors.switchTrackDisabled)
                primarySwitch.setThumbResource(AppColors.switchThumbDisabled)
            }
            primaryLayout.setOnClickListener {
                // Clicks do nothing when hasSingleCard is true.
                if (hasSingleCard==false) {
                    trackEvent(
                        action = ActionOuterClass.Action.SetAsPrimaryClick,
                        params = mapOf("paymentMethodId" to paymentMethodContent?.paymentMethodId)
                    )
                    // If the method is not yet default, this makes it primary. If it is already
                    // default, it can only be switched off by choosing another primary.
                    if (paymentMethodContent == null || paymentMethodContent?.asDefault == false)
                        setPrimary(true, paymentMethodContent)
                    else
                        showPrimaryDialog()
                }
            }
        }
    }

    /**
     * Null id or type is sent as an empty string. isCurrentCard reaches onPrimarySet as the new
     * default state of the screen's own method.
     */
    private fun setPrimary(isCurrentCard: Boolean, paymentMethodContent: PaymentMethodContent?) {
        lifecycleScope.launch {
            viewModel.updatePaymentMethod(
                paymentMethodContent?.paymentMethodId ?: "",
                paymentMethodContent?.paymentMethodType ?: "")
                .asFlowResource()
                .onSuccess {
                    hideLoading()
                    onPrimarySet(isCurrentCard, paymentMethodContent)
                }
                .onError { _, _, message ->
                    hideLoading()
                    message?.let { showToast(it, ToastType.FAIL) }
                }.onRunning {
                    showLoading()
                }.collect()
        }
    }

    private fun updatePrimarySwitch() {
        // Checked unless there is no method or its asDefault is false.
        dataBinding.loadErrorLayout.primarySwitch.isChecked = !(paymentMethodContent == null || paymentMethodContent!!.asDefault == false)
    }

    private fun showDelPopup() {
        // Unknown types get an empty title.
        val title = when (paymentMethodContent?.paymentMethodType) {
            "USER_CARD" -> getStringRes(ResourceIdsPrimary.deleteCardTitle)
            "USER_BANK_ACCOUNT" -> getStringRes(ResourceIdsPrimary.deleteBankAccountTitle)
            else -> ""
        }
        // Back presses and outside taps do not close the popup; the dialog's callback starts the
        // deletion.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(DelPaymentMethodDialog(this, title) {
                delPaymentMethod()
            })
            .show()
    }

}
