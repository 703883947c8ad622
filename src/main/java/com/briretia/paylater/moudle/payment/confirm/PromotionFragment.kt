/*
 * Runs the promotion bottom sheet on the payment confirm screen, with a promo code input and a
 * list of vouchers grouped into SHOP and PLATFORM sections. A shared Int in the activity view
 * model's pointsLiveData picks the panel: 0 is the empty view, 1 is the voucher list and 2 is the
 * code input overlay with a cancel button. Focus changes, cancel and clearPromoCodeInput post a
 * new value through updateUiState, and the observer redraws it. Taps, code submits and voucher
 * toggles are passed to host callbacks, and the host sends results back through
 * applyPromotionResult.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.activityViewModels
import com.briretia.commonbiz.mvvm.base.BaseBindingFragment
import com.briretia.commonbiz.network.ApplyPromotionResp
import com.briretia.commonbiz.network.Voucher
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.utils.DensityUtils
import com.briretia.core.utils.KeyboardUtils
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setVisible
import com.briretia.paylater.moudle.promotion.ui.UIScene
import com.briretia.core.utils.KeyboardUtils.OnSoftInputChangedListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jay.widget.StickyHeadersLinearLayoutManager
import app.binding.LottieListBinding2
import promotion.PromotionAdapter
import promotion.StickyHeaderDecoration
import app.voucher.adapter.VoucherItemProvider
import promotion.VoucherSectionHeader
import proto.ActionOuterClass.Action
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import app.voucher.VoucherItem

/**
 * Keyboard height changes reach this fragment only after onResume registers it with the window.
 */
class PromotionFragment : BaseBindingFragment<LottieListBinding2>(), OnSoftInputChangedListener {

    companion object {
        fun newInstance(): PromotionFragment {
            return PromotionFragment()
        }
    }

    var removeListener: (() -> Unit)? = null
    var promoCodeListener: ((String) -> Unit)? = null

    /**
     * Receives the full list of selected voucher ids after a toggle, not just the id that changed.
     */
    var voucherSelectionListener: ((List<String>) -> Unit)? = null

    private val viewModel: ConfirmPaymentViewModel by activityViewModels()

    var visibilityListener: ((Boolean) -> Unit)? = null
    private lateinit var adapter: PromotionAdapter

    private lateinit var itemDecoration: StickyHeaderDecoration

    private fun observeUiState() {
        viewModel.pointsLiveData.observe(this) {
            applyUiState(it)
        }
    }

    /**
     * A null state or any value other than 0, 1 or 2 leaves the views as they are.
     */
    private fun applyUiState(state: Int?) {
        when (state) {
            0 -> {
                binding.cancelButton.setGone()
                binding.promotionCodeInputOverlay.setGone()
                binding.voucherLayout.setGone()
                binding.emptyView.setVisible()
            }
            1 -> {
                binding.cancelButton.setGone()
                binding.promotionCodeInputOverlay.setGone()
                binding.voucherLayout.setVisible()
                binding.emptyView.setGone()
            }
            2 -> {
                binding.promotionCodeInputOverlay.setVisible()
                binding.voucherLayout.setGone()
                binding.emptyView.setGone()
                binding.cancelButton.setVisible()
            }
        }
    }

    private fun initViews() {
        observeUiState()
        // An empty listener makes the header clickable, so touches on it are consumed and don't
        // reach the views below.
        binding.headerLayout.setOnClickListener { }
        binding.promotionCode.addTextChangedListener(PromoCodeTextWatcher())
        binding.promotionCode.setOnFocusChangeListener { v, hasFocus ->
            onPromoCodeFocusChanged(v, hasFocus)
        }

        binding.cancelButton.setOnClickListener {
            onCancelClick(it)
        }

        binding.clearButton.setOnClickListener {
            onRemoveClick(it)
        }

        binding.submitButton.setOnClickListener {
            onApplyClick(it)
        }
        binding.recyclerView.layoutManager = StickyHeadersLinearLayoutManager<PromotionAdapter>(context)
        // Only the footer action is handled. Use and detail taps do nothing.
        adapter = PromotionAdapter(object : VoucherItemProvider.OnVoucherActionListener {
            override fun onUseClick(position: Int, vo: VoucherItem) = Unit

            override fun onFooterClick(position: Int, vo: VoucherItem) {
                // 记录当前操作的项
                selectedVoucher = vo
                toggleVoucher(vo)
            }

            override fun onDetailClick(position: Int, vo: VoucherItem) = Unit
        })
        binding.recyclerView.adapter = adapter

        itemDecoration = StickyHeaderDecoration()
        binding.recyclerView.addItemDecoration(itemDecoration)
    }

    /**
     * Losing focus while the overlay is showing keeps state 2. Otherwise gaining focus gives 2 and
     * losing it falls back to 0 or 1.
     */
    private fun onPromoCodeFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus && viewModel.pointsLiveData.value == 2) {
            updateUiState(true)
        } else {
            updateUiState(hasFocus)
        }
        AnalyticsEvents.trackEvent(
            if (hasFocus) Action.InputFocus else Action.InputBlur,
            props = mapOf(
                "field" to "promotionCode"
            )
        )
    }

    private fun onCancelClick(it: View) {
        KeyboardUtils.hideKeyboard(binding.promotionCode.context, listOf(binding.promotionCode))
        binding.promotionCode.clearFocus()
        updateUiState(false)
        AnalyticsEvents.trackEvent(Action.PromotionCancelClick)
    }

    private fun onRemoveClick(it: View) {
        AnalyticsEvents.trackEvent(Action.PromotionRemoveClick)
        removeListener?.invoke()
    }

    private fun onApplyClick(it: View) {
        AnalyticsEvents.trackEvent(Action.PromotionApplyClick)
        // A null text is sent as an empty string, so the listener always gets a non-null code.
        val code = binding.promotionCode.text?.toString() ?: ""
        promoCodeListener?.invoke(code)
    }

    /**
     * This is called from onStart. The sheet's height and peek height are both set to the value
     * from s_2.a() minus 158 dp, and any slide hides the keyboard.
     */
    private fun setupBottomSheet() {
        val bottomSheet = requireView().findViewById<FrameLayout>(ViewIds.bottomSheet)
        bottomSheet?.let { layout ->
            layout.layoutParams?.height =
                com.blankj.utilcode.util.s_2.a() - DensityUtils.dpToPx(158)
        }

        bottomSheet?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it)
            bottomSheetBehavior.peekHeight = com.blankj.utilcode.util.s_2.a() - DensityUtils.dpToPx(158)

            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    KeyboardUtils.hideKeyboard(binding.promotionCode.context, listOf(binding.promotionCode))
                }
            })
        }
    }

    /**
     * Passing true always gives 2. Otherwise the result is 1 if the preview's applied vouchers are
     * non-empty and 0 if they are null or empty. postValue applies the change on the main thread,
     * so it happens later, not on return.
     */
    private fun updateUiState(needClear: Boolean) {
        val viewState = if (needClear) {
            2
        } else {
            val usedPreview = viewModel.previewResource.value?.data?.applyPromotionResp?.vouchers
            if (usedPreview.isNullOrEmpty().not()) {
                1
            } else {
                0
            }
        }
        viewModel.pointsLiveData.postValue(viewState)
    }

    /**
     * The clear button is shown here even though the input loses focus and the state falls back to
     * 0 or 1.
     */
    fun clearPromoCodeInput() {
        binding.promotionCode.clearFocus()
        binding.clearButton.setVisible()
        updateUiState(needClear = false)
    }

    class PromoCodeTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Only the length is logged. A null Editable makes the length the string "null".
         */
        override fun afterTextChanged(s: Editable?) {
            AnalyticsEvents.trackEvent(
                Action.InputChange,
                props = mapOf(
                    "field" to "promotionCode",
                    "length" to s?.length.toString()
                )
            )
        }
    }

    override fun getLayoutId(): Int = LayoutIds.promotion

    override fun initView() {
    }

    /**
     * Views are set up here, once the binding exists. initView is left empty.
     */
    override fun bindBinding(binding: LottieListBinding2) {
        initViews()
    }

    private var selectedVoucher: VoucherItem? = null

    /**
     * The id list is copied, so the view model's own list is not changed here. The voucher's
     * current isSelected picks removal or addition, and the voucher object itself is not changed.
     */
    fun toggleVoucher(vo: VoucherItem) {
        val tempList = viewModel.getVoucherIds2().toMutableList()
        val status = if (vo.voucher.isSelected) {
            // 取消选中
            tempList.remove(vo.voucher.voucherId)
            "cancel"
        } else {
            // 选中
            tempList.add(vo.voucher.voucherId)
            "select"
        }

        AnalyticsEvents.trackEvent(
            Action.VoucherClick,
            props = mapOf(
                "status" to status,
                "type" to vo.voucher.applicableRange,
                "discount" to vo.voucher.discount,
                "voucherId" to vo.voucher.voucherId
            )
        )
        voucherSelectionListener?.invoke(tempList)
    }

    /**
     * This reads isSelected as it is at call time and writes straight into
     * appliedCondition.voucherIds, so that collection must be mutable. With no tapped voucher it
     * does nothing.
     */
    fun syncSelectedVoucher() {
        selectedVoucher?.let {
            val ids = viewModel.appliedCondition.voucherIds
            if (it.voucher.isSelected) {
                ids.add(it.voucher.voucherId)
            } else {
                ids.remove(it.voucher.voucherId)
            }
        }
    }

    override fun onSoftInputChanged(height: Int) {
        if (isResumed) {
            updateListHeight(height)
        }
    }

    /**
     * dividerView must use RelativeLayout.LayoutParams, or the cast throws. Its height is set to
     * the keyboard height to push the list content up.
     */
    fun updateListHeight(height: Int) {
        val params = binding.dividerView.layoutParams as RelativeLayout.LayoutParams
        params.height = height
        binding.dividerView.layoutParams = params
    }

    /**
     * A promo code in the response locks the input and shows the clear button. Without one, the
     * input is reset, enabled and unfocused.
     */
    fun applyPromotionResult(applyPromotionResp: ApplyPromotionResp) {
        val promoCode = applyPromotionResp.promoCode
        if (promoCode != null) {
            binding.promotionCode.setText(promoCode.promoCode ?: "")
            binding.promotionCode.isEnabled = false
            binding.clearButton.setVisible()
        } else {
            binding.promotionCode.setText("")
            binding.promotionCode.isEnabled = true
            binding.clearButton.setGone()
            binding.cancelButton.setGone()
            binding.promotionCode.clearFocus()
        }

        val vouchers = applyPromotionResp.vouchers

        // Null or empty vouchers post state 0 and leave the adapter's items as they are.
        if (vouchers.isNullOrEmpty()) {
            viewModel.pointsLiveData.postValue(0)
        } else {
            viewModel.pointsLiveData.postValue(1)

            val groupedVouchers: Map<String, List<Voucher>> =
                vouchers.groupBy { it.applicableRange }

            // Vouchers whose applicableRange is neither SHOP nor PLATFORM are dropped from the
            // list.
            val shopList = groupedVouchers["SHOP"]
            val platformList = groupedVouchers["PLATFORM"]

            val items = mutableListOf<Any>()
            itemDecoration.stickyPositions.clear()
            // 添加 SHOP Section
            if (!shopList.isNullOrEmpty()) {
                // 固定头部一个 头部
                itemDecoration.stickyPositions.add(1)
                // header
                items.add(
                    VoucherSectionHeader("SHOP")
                )
                items.addAll(
                    shopList.map { voucher ->
                        VoucherItem(voucher, UIScene.SELECTOR)
                    }
                )

                // headerPositions gets the index of each section's last item. With 2 shop and 3
                // platform vouchers, stickyPositions becomes 1 and 4 (header index plus one) and
                // headerPositions becomes 2 and 6.
                itemDecoration.headerPositions.add(items.size - 1)
            }

            // 添加 PLATFORM Section
            if (!platformList.isNullOrEmpty()) {
                // 固定头部多个 头部
                itemDecoration.stickyPositions.add(items.size + 1)
                items.add(
                    VoucherSectionHeader("PLATFORM")
                )

                items.addAll(
                    platformList.map { voucher ->
                        VoucherItem(voucher, UIScene.SELECTOR)
                    }
                )
                itemDecoration.headerPositions.add(items.size - 1)
            }
            // This is the same PromotionAdapter instance that initViews set on the list.
            val voucherAdapter = binding.recyclerView.adapter as PromotionAdapter
            voucherAdapter.setItems(items)
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.let {
            com.briretia.core.utils.KeyboardUtils.registerSoftInputChangedListener(it, this)
        }
    }

    override fun onStart() {
        super.onStart()
        // The bottom sheet is found from requireView, so this runs after the view exists.
        setupBottomSheet()
    }
}
