/*
 * Lets the user apply a promotion code and select vouchers inside a bottom sheet, with the
 * selection and pricing state held by the activity-scoped ConfirmPaymentViewModel. Each user
 * action calls a view-model request that returns LiveData, and handleRequest observes it: it shows
 * loading, toasts failures, and on success redraws the sheet through showPromotion. showPromotion
 * sets the code field and fills the sticky-header voucher list, grouped into shop and platform
 * sections. The view model's previewResource feeds the first render and the focus handling. When
 * the sheet is dismissed without a confirmed promotion, the applied conditions are cleared.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import com.briretia.commonbiz.network.ApplyPromotionResp
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.DensityUtils
import com.briretia.core.utils.KeyboardUtils
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.gone
import com.briretia.core.utils.visible
import com.briretia.paylater.moudle.payment.confirm.promotion.PromotionAdapter
import com.briretia.paylater.moudle.payment.confirm.promotion.VoucherHeader
import com.briretia.paylater.moudle.payment.confirm.promotion.VoucherItemDecoration
import app.voucher.adapter.VoucherItemProvider
import com.briretia.paylater.moudle.promotion.ui.UIScene
import com.briretia.paylater.utils.CurrencyUtils
import com.blankj.utilcode.util.s_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jay.widget.StickyHeadersLinearLayoutManager
import app.binding.InputFormBinding
import proto.ActionOuterClass.Action
import proto.EventOuterClass
import res.R
import app.voucher.VoucherItem

/**
 * Bottom sheet that also listens for soft-keyboard height changes. It is registered for them in
 * onResume and resizes the divider in onSoftInputChanged. The view model comes from
 * activityViewModels, so the state outlives this dialog and is shared with the host screen.
 */
class PromotionDialogFragment : BottomSheetDialogFragment(),
    com.briretia.core.utils.KeyboardUtils.OnSoftInputChangedListener {
    private val viewModel by activityViewModels<ConfirmPaymentViewModel>()
    private lateinit var mDataBinding: InputFormBinding
    private lateinit var itemDecoration: VoucherItemDecoration
    /**
     * Each call attaches a new observer bound to viewLifecycleOwner, so the observers are removed
     * when the view is destroyed. On SUCCESS the sheet is redrawn from the response data first,
     * and only then does onSuccess run. On FAILED the message is toasted only if it is non-null,
     * and onFailed runs either way. Other statuses are ignored.
     */
    private fun handleRequest(
        data: LiveData<Resource<ApplyPromotionResp>>,
        onFailed: (Resource<ApplyPromotionResp>) -> Unit = {},
        onSuccess: (Resource<ApplyPromotionResp>) -> Unit = {}
    ) {
        data.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.RUNNING -> LoadingUtils.showLoading(activity)

                Status.SUCCESS -> {
                    LoadingUtils.dismissLoading(activity)
                    it.data?.let { data ->
                        showPromotion(data)
                    }
                    onSuccess(it)
                }

                Status.FAILED -> {
                    LoadingUtils.dismissLoading(activity)
                    it.message?.let { message ->
                        ToastHelper.showToast(
                            message,
                            ToastType.FAIL
                        )
                    }
                    onFailed(it)
                }

                else -> {}
            }
        }
    }

    private fun initView() {
        // Consumes clicks on the action area so they do not reach the root listener below, which
        // dismisses the sheet.
        mDataBinding.actionLayout.setOnClickListener {
            // do nothing
        }
        mDataBinding.root.setOnClickListener {
            dismiss()
        }
        mDataBinding.cancelButton.gone()
        mDataBinding.promotionCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Analytics gets only the length of the input, never the code itself. The save button
            // stays disabled while the field is empty, and a null Editable counts as length 0.
            override fun afterTextChanged(s: Editable?) {
                AnalyticsEvents.trackEvent(
                    Action.InputChange,
                    extra = mapOf("field" to "promotionCode", "length" to s?.length.toString())
                )
                mDataBinding.saveButton.isEnabled = (s?.length ?: 0) > 0
            }
        })

        // Focusing the field hides the voucher list and the empty view behind the input overlay
        // and shows cancel. Losing focus shows the voucher list again only if the last preview has
        // vouchers.
        mDataBinding.promotionCode.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mDataBinding.promotionCodeInputOverlay.visible()
                mDataBinding.voucherLayout.gone()
                mDataBinding.emptyView.gone()
                mDataBinding.cancelButton.visible()
            } else {
                mDataBinding.promotionCodeInputOverlay.gone()
                val vouchers = viewModel.previewResource.value?.data?.promotionResp?.vouchers
                if (vouchers.isNullOrEmpty()) {
                    mDataBinding.voucherLayout.gone()
                } else {
                    mDataBinding.voucherLayout.visible()
                }
                mDataBinding.emptyView.visible()
                mDataBinding.cancelButton.gone()
            }
            AnalyticsEvents.trackEvent(
                if (hasFocus) Action.InputFocus else Action.InputBlur,
                extra = mapOf("field" to "promotionCode")
            )
        }
        // Cancel hides the keyboard and moves focus to messageText. That clears the field's focus,
        // so the focus listener above restores the list view.
        mDataBinding.cancelButton.setOnClickListener {
            KeyboardUtils.hideKeyboard(mDataBinding.promotionCode.context, listOf(mDataBinding.promotionCode))
            mDataBinding.promotionCode.clearFocus()
            mDataBinding.messageText.requestFocus()
            AnalyticsEvents.trackEvent(Action.PromotionCancelClick)
        }
        // Clear sends a code preview with an empty code. The field and clear button are then reset
        // by showPromotion from the response, because the onSuccess callback here does nothing.
        mDataBinding.clearButton.setOnClickListener {
            AnalyticsEvents.trackEvent(Action.PromotionRemoveClick)
            handleRequest(viewModel.previewPromoCode(""),
                onSuccess = {
                })
        }
        mDataBinding.saveButton.setOnClickListener {
            AnalyticsEvents.trackEvent(Action.PromotionApplyClick)
            // Sends the trimmed-free field text, or an empty string if the text is null. The apply
            // result is logged as success, or as failure with the server's message and code.
            handleRequest(viewModel.previewPromoCode(mDataBinding.promotionCode.text?.toString() ?: ""),
                onSuccess = {
                    AnalyticsEvents.trackEvent(
                        Action.PromotionApplyResult,
                        statusMsg = StatusMessage(EventOuterClass.StatusMessage.Status.Success)
                    )
                }, onFailed = {
                    AnalyticsEvents.trackEvent(
                        Action.PromotionApplyResult,
                        statusMsg = StatusMessage(
                            EventOuterClass.StatusMessage.Status.Failure,
                            it.message,
                            it.code
                        )
                    )
                })
        }
        // Shared by both confirm buttons, the one in the voucher layout and the one in the empty
        // layout. On success the sheet is dismissed, and the "applied" toast is shown only if the
        // response has a promo code or at least one selected voucher record id.
        val listener = View.OnClickListener {
            AnalyticsEvents.trackEvent(Action.ConfirmVoucherClick)
            handleRequest(viewModel.confirmPromotion(), onSuccess = {
                this.dismiss()
                if (it.data?.selectedVoucherUserRecordIds.isNullOrEmpty() && it.data?.promoCode == null) {
                } else {
                    ToastHelper.showToast(resources.getString(R.string.promotion_applied), ToastType.SUC)
                }
            })
        }
        mDataBinding.voucherConfirmButton.setOnClickListener(listener)
        mDataBinding.confirmButton.setOnClickListener(listener)
        // The sticky-headers layout manager pins VoucherHeader rows at the top while their section
        // scrolls.
        mDataBinding.itemList.layoutManager = StickyHeadersLinearLayoutManager<PromotionAdapter>(context)
        mDataBinding.itemList.adapter = PromotionAdapter(object : VoucherItemProvider.OnVoucherActionListener {
            override fun onUseClick(position: Int, vo: VoucherItem) {
            }

            // Only the footer tap toggles a voucher's selection. Taps on use and on detail are
            // ignored.
            override fun onFooterClick(position: Int, vo: VoucherItem) {
                onVoucherClicked(vo)
            }

            override fun onDetailClick(position: Int, vo: VoucherItem) {
            }
        })
        itemDecoration = VoucherItemDecoration()
        mDataBinding.itemList.addItemDecoration(itemDecoration)

        // Initial load. On success the sheet is drawn from the view model's previewResource, not
        // from the emitted value itself, so it shows whatever preview the view model stored.
        viewModel.updatePreviewPromotion().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.RUNNING -> LoadingUtils.showLoading()

                Status.SUCCESS -> {
                    LoadingUtils.dismissLoading()
                    viewModel.previewResource.value?.data?.promotionResp?.let { data -> showPromotion(data) }
                }

                Status.FAILED -> {
                    LoadingUtils.dismissLoading()
                    it.message?.let { message ->
                        ToastHelper.showToast(
                            message,
                            ToastType.FAIL
                        )
                    }
                }

                else -> {}
            }
        }
    }

    private fun showPromotion(resp: ApplyPromotionResp) {
        // A present promo code locks the field and offers clear. Without one, the field is emptied
        // and editable again.
        if (resp.promoCode != null) {
            mDataBinding.promotionCode.setText(resp.promoCode?.promoCode ?: "")
            mDataBinding.promotionCode.isEnabled = false
            mDataBinding.clearButton.visible()
        } else {
            mDataBinding.promotionCode.setText("")
            mDataBinding.promotionCode.isEnabled = true
            mDataBinding.clearButton.gone()
        }
        if (resp.vouchers.isNullOrEmpty()) {
            mDataBinding.emptyView.visible()
            mDataBinding.voucherLayout.gone()
            // The discount is shown only while the confirm button is enabled; otherwise it shows
            // zero. For example, with a currency symbol "$" and a totalDiscount of 5.00, the label
            // reads "Confirm(-$5.00)", and with the button disabled it reads "Confirm(-$0.00)".
            val total = if (mDataBinding.voucherConfirmButton.isEnabled) {
                CurrencyUtils.currencySymbol(resp.currency) + (resp.totalDiscount)
            } else {
                CurrencyUtils.currencySymbol(resp.currency).plus("0.00")
            }
            mDataBinding.confirmButton.text = "${ResourceUtils.getString(R.string.confirm)}(-$total)"
        } else {
            mDataBinding.emptyView.gone()
            mDataBinding.voucherLayout.visible()
            // Vouchers are split by applicableRange. Only "SHOP" and "PLATFORM" are read, so
            // vouchers with any other range are left out of the list.
            val map = resp.vouchers.groupBy { it.applicableRange }
            val shopVoucherList = map["SHOP"]
            val platformVoucherList = map["PLATFORM"]

            val voucherItems = mutableListOf<Any>()
            // Decoration positions are rebuilt on every render. With 2 shop and 3 platform
            // vouchers, the items are [H, s1, s2, H, p1, p2, p3]. The header positions recorded
            // are 1 and 4 (size 3 plus 1), and the footer positions are 2 and 6.
            itemDecoration.headerPositions().clear()
            if (!shopVoucherList.isNullOrEmpty()) {
                val header = VoucherHeader("SHOP")
                voucherItems.add(header)
                voucherItems.addAll(shopVoucherList.map { VoucherItem(it, UIScene.SELECTOR) })
                itemDecoration.headerPositions().add(1)
                itemDecoration.footerPositions().add(voucherItems.size - 1)
            }
            if (!platformVoucherList.isNullOrEmpty()) {
                itemDecoration.headerPositions().add(voucherItems.size + 1)
                val header = VoucherHeader("PLATFORM")
                voucherItems.add(header)
                voucherItems.addAll(platformVoucherList.map { VoucherItem(it, UIScene.SELECTOR) })
                itemDecoration.footerPositions().add(voucherItems.size - 1)
            }
            (mDataBinding.itemList.adapter as PromotionAdapter).setItems(voucherItems)

            // Same discount-label rule as the empty case, applied to the voucher-layout confirm
            // button.
            val total = if (mDataBinding.voucherConfirmButton.isEnabled) {
                CurrencyUtils.currencySymbol(resp.currency) + (resp.totalDiscount)
            } else {
                CurrencyUtils.currencySymbol(resp.currency).plus("0.00")
            }
            mDataBinding.voucherConfirmButton.text = "${ResourceUtils.getString(R.string.confirm)}(-$total)"
        }
    }

    /**
     * Works on a copy of the view model's voucher ids. A voucher's current isSelected decides
     * whether its id is removed ("cancel") or added ("select"). The new id list is then sent as a
     * preview, and the list is redrawn from the response on success.
     */
    fun onVoucherClicked(vo: VoucherItem) {
        val selectedVoucherIds = viewModel.voucherIds.toMutableList()
        val status = if (vo.voucher.isSelected) {
            selectedVoucherIds.remove(vo.voucher.voucherId)
            "cancel"
        } else {
            selectedVoucherIds.add(vo.voucher.voucherId)
            "select"
        }
        AnalyticsEvents.trackEvent(
            Action.VoucherClick,
            extra = mapOf(
                "status" to status,
                "type" to vo.voucher.applicableRange,
                "discount" to vo.voucher.discount,
                "voucherId" to vo.voucher.voucherId
            )
        )
        handleRequest(
            viewModel.previewVoucher(selectedVoucherIds),
            onFailed = {
                // undo the local selection change
                if (vo.voucher.isSelected) {
                    selectedVoucherIds.add(vo.voucher.voucherId)
                } else {
                    selectedVoucherIds.remove(vo.voucher.voucherId)
                }
            })
    }

    companion object {
        /**
         * Each call creates a fresh instance under a fixed tag, so nothing prevents a second sheet
         * if it is shown twice.
         */
        fun show(fm: FragmentManager) {
            PromotionDialogFragment().show(fm, "PromotionDialogFragment")
        }
    }

    /**
     * Sets the divider's height to the reported keyboard height so the content above it is pushed
     * up. The cast requires the divider's parent to be a RelativeLayout.
     */
    override fun onSoftInputChanged(height: Int) {
        val layoutParams = mDataBinding.divider.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = height
        mDataBinding.divider.layoutParams = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the bottom sheet theme. This must happen in onCreate, before the dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit and assigned here. Every method that touches mDataBinding must
        // therefore run after onCreateView.
        mDataBinding = InputFormBinding.inflate(inflater, container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs the keyboard helper against the activity before dismissing. Afterwards, unless the
        // view model records the promotion as confirmed, it drops whatever was previewed in this
        // session.
        activity?.let { com.briretia.core.utils.KeyboardUtils.h(it) }
        super.onDismiss(dialog)
        if (!viewModel.isPromotionConfirmed) {
            viewModel.clearAppliedCondition()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the listener registration in onResume. The keyboard helper is called with the
        // window each time the fragment pauses.
        activity?.window?.let { com.briretia.core.utils.KeyboardUtils.o(it) }
    }

    override fun onResume() {
        super.onResume()
        // register listener
        activity?.window?.let { com.briretia.core.utils.KeyboardUtils.registerSoftInputChangedListener(it, this) }
    }

    override fun onStart() {
        super.onStart()
        // Looks up the Material bottom-sheet container. Both its height and its peek height are
        // set to s_2.a() minus 158dp, so the sheet opens at its full set height.
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.layoutParams?.let {
            it.height = s_2.a() - DensityUtils.dpToPx(158)
        }
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = s_2.a() - DensityUtils.dpToPx(158)
            behavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                // Any drag of the sheet hides the keyboard for the promotion code field.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    KeyboardUtils.hideKeyboard(mDataBinding.promotionCode.context, listOf(mDataBinding.promotionCode))
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }
            })
        }
    }
}
