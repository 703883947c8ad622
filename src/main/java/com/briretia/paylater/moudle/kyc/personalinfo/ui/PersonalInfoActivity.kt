/*
 * Builds a dynamic personal-info form from the fields of the credit application module that the
 * view model supplies, and registers each field's check rule in one shared ValidationHolder that
 * turns the step button on or off. initView reads the type from viewModel.getBuryPoint(), sets the
 * title and tip, creates the field factory and adds one view per field. Each form item can ask,
 * through its formItemCallback, for dependent fields to be inserted after it or for fields to be
 * removed. The debounced step button submits the module through ProcessKycResultHandle, and the
 * back button either shows a popup or finishes.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.binding.ImproveInfoBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.network.CreditApplicationModule
import com.briretia.commonbiz.network.ModuleField
import com.briretia.commonbiz.service.AttributionTracker
import com.briretia.core.analytics.PageLocation
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.setVisibleOrGone
import com.briretia.core.validator.ValidationHolder
import com.briretia.paylater.moudle.kyc.ProcessKycResultHandle
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.BaseFormItemView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.PlainFormItemView
import personalinfo.PersonalInfoFieldFactory
import javax.inject.Inject
import payment.PaymentIntentHelper
import proto.Page
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary

@Route(path = "/path/PersonalInfoActivity")
class PersonalInfoActivity : HiltPersonalInfoActivity() {

    @Inject
    lateinit var processKycResultHandle: ProcessKycResultHandle

    @Inject
    lateinit var attributionTracker: AttributionTracker

    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    private var moduleFields: List<ModuleField>? = null
    private var formItemFactory: PersonalInfoFieldFactory? = null
    private var creditApplicationModule: CreditApplicationModule? = null
    private val validationHolder: ValidationHolder = ValidationHolder()
    /**
     * Stays empty until initView runs, so getPageInfo reports whatever type is set when it is
     * called.
     */
    private var formType: String = ""
    /**
     * The lambda reads the injected helper only when it runs, so it has to be invoked after
     * injection has filled the lateinit field.
     */
    private var leaveCallback: () -> Unit = {
        paymentIntentHelper.handleLeave()
    }

    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.PersonalInfoForm, mapOf("formType" to formType))
    }

    override fun getLayoutId2(): Int = LayoutIds.improve_info

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so older devices get
        // layout-stable instead, while both lay content out behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = (0
                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        } else {
            window.decorView.systemUiVisibility = (0
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initView() {
        super.initView()
        // Any missing bury point or type leaves formType empty, and the title and tip then fall
        // back to the personal-info defaults.
        formType = viewModel.getBuryPoint()?.type ?: ""
        updateToolbarTitle(viewModel.getBuryPoint()?.type)
        updateTipVisibility(viewModel.getBuryPoint()?.type)

        val creditApplicationId = viewModel.getBuryPoint()?.creditApplicationId

        formItemFactory = PersonalInfoFieldFactory(this, viewModel.getBuryPoint()?.userInfo)
        creditApplicationModule = viewModel.getCreditApplicationModule()
        dataBinding.progressToolbar.setData(progressSteps.toList())
        moduleFields = creditApplicationModule?.fields
        // Clears earlier children before adding, so running this again does not stack duplicate
        // form items.
        dataBinding.contentLayout.removeAllViews()
        moduleFields?.forEach { field ->
            val formItemFactory = formItemFactory!!
            // A null position appends the item after everything already in the layout.
            addFormItem(formItemFactory, field, formItemFactory.createView(field), null)
        }
        // The listener is attached after every initial rule is registered, and validate() then
        // sets the button's starting state before any input.
        validationHolder.setOnValidChangedListener { isValid ->
            dataBinding.stepText.isEnabled = isValid
        }
        validationHolder.validate()
    }

    private fun addFormItem(
        formItemFactory: PersonalInfoFieldFactory,
        field: ModuleField,
        view: BaseFormItemView?,
        position: Int?,
    ) {
        // The factory may return no view for a field, and such a field is then skipped without
        // adding a rule.
        if (view == null) return
        view.tag = field.name
        // A rule is registered only when both the check rule and the field name are non-null, and
        // it is keyed by that name.
        view.data?.moduleField?.checkRule?.let { view.data?.moduleField?.name?.let { it1 -> validationHolder.addRules(mapOf(it1 to it)) } }

        if (position != null) {
            dataBinding.contentLayout.addView(view, position)
        } else {
            dataBinding.contentLayout.addView(view)
        }
        // Inserts or removes dependent fields and clears focus as the item requests
        view.formItemCallback = {
            if (it.getAddNewItem() == true && it.getAddNewItemField() != null) {
                // Each new field goes in at this same index, so it pushes the ones inserted before
                // it down. For example, with the trigger at index 2, A goes in at 3 and B also at
                // 3, which gives trigger, B, A.
                val index = dataBinding.contentLayout.indexOfChild(it.getFormItemView()) + 1
                it.getAddNewItemField()?.forEach { field ->
                    addFormItem(formItemFactory, field, formItemFactory.createUnionFieldView(field), index)
                }
            }
            if (it.getDeleteItem() == true && it.getDeleteItemField() != null) {
                removeFormItems(it.getDeleteItemField())
            }
            if (it.getShouldClearFocus() == true) {
                clearAllFocus()
            }

        }
    }

    private fun clearAllFocus() {
        // Iterates only the initial module fields, so dependent fields inserted later through
        // callbacks are not cleared, and only PlainFormItemView items are touched.
        moduleFields?.forEach { field ->
            val view = formItemFactory?.findView(field.name)
            if (view is PlainFormItemView) {
                view.clearFocus()
            }
        }
    }

    private fun removeFormItems(list: List<ModuleField>?) {
        list?.forEach { field ->
            val view = formItemFactory?.findView(field.name)
            // Detaches the rule's listener before the view leaves the layout, so the removed field
            // stops reporting validation changes.
            view?.data?.moduleField?.checkRule?.setValidationListener(null)
            dataBinding.contentLayout.removeView(view)
        }
    }

    private fun setEmailError(message: String?) {
        // Does nothing when no view is registered under the name "email".
        formItemFactory?.findView("email")?.inputField?.setError(message)
    }

    private fun updateToolbarTitle(type: String?) {
        dataBinding.progressToolbar.setToolbarTitle(
            if (type == "ADDITIONAL_INFO") ResourceUtils.getString(ResourceIdsPrimary.additional_info_title) else ResourceUtils.getString(
                ResourceIdsPrimary.personal_info_title)
        )
    }

    private fun updateTipVisibility(type: String?) {
        dataBinding.tvTip.setVisibleOrGone(type == "ADDITIONAL_INFO")
    }

    private fun submitApplication() {
        val module = creditApplicationModule
        // Without a module nothing is submitted and the tap has no effect.
        if (module != null) {
            processKycResultHandle.submitCreditApplicationModule(
                viewModel,
                module,
                {
                    navigateToNextNode()
                },
                {
                    setEmailError(it.message)
                    // Keeps the button off after a failed submit until the holder reports a new
                    // valid state.
                    dataBinding.stepText.isEnabled = false
                }
            )
        }
    }

    override fun bindViewBinding(binding: ViewDataBinding) {
        // Throws ClassCastException if the layout binding is not ImproveInfoBinding.
        initViewBinding(binding as ImproveInfoBinding)
    }

    fun initViewBinding(binding: ImproveInfoBinding) {
        dataBinding.progressToolbar.setBackClickListener {
            // When showBackPopup returns false, the screen closes directly.
            if (!showBackPopup()) {
                finish()
            }
        }
        // Debouncing keeps quick repeated taps from sending several submissions.
        ResourceUtils.setDebounceClickListener(dataBinding.stepText) {
            submitApplication()
        }

    }
    override fun getLeaveAction(): () -> Unit = leaveCallback
}
