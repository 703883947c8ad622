/*
 * Shows a bottom-sheet dialog with two tabs, vouchers and points, each hosted by a child fragment
 * in a pager, and lets the user preview and confirm discounts. Selections made inside the child
 * fragments arrive through listeners set in initView. Each one starts a ConfirmPaymentViewModel
 * preview request whose LiveData is observed by observeRequestWithCallbacks, and successful
 * responses are pushed back into the child fragments and into the confirm button label. The
 * activity-scoped view model holds the applied state and pointsLiveData; a value of 2 keeps the
 * confirm button hidden on the voucher tab. Closing without confirmation clears the applied
 * conditions.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.view.p_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.v_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.paylater.R.style as ResourceIdsSecondary
import com.briretia.paylater.R.id as ViewIds
import com.briretia.commonbiz.network.ApplyPromotionResp
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.network.exception.AtomeHttpException
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.DensityUtils
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.setVisibleOrGone
import com.briretia.paylater.utils.CurrencyUtils
import com.briretia.paylater.widget.CommonIndicator
import com.blankj.utilcode.util.m_2
import com.blankj.utilcode.util.s_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import proto.ActionOuterClass
import proto.EventOuterClass
import java.lang.ref.WeakReference
import java.lang.reflect.Field

class DiscountDialogFragment : DiscountDialogHiltFragment() {
    /**
     * Index of the selected tab: 0 is the voucher tab and any other value the points tab. It is
     * seeded from the pager_index argument and updated on tab click and on page selection.
     */
    private var pagerIndex = 0
    private var pointsFragment: PointsFragment? = null
    private lateinit var tabIndicator: CommonIndicator
    private var promotionFragment: PromotionFragment? = null
    private lateinit var flButtonConfirm: FrameLayout
    private lateinit var applyConfirm: Button
    /**
     * Page whose view is searched for a nested-scrolling child. It is set both by the adapter when
     * it builds a page and by onPageSelected.
     */
    private var currentFragment: Fragment? = null
    private val viewModel: ConfirmPaymentViewModel by activityViewModels()

    /**
     * Pages in tab order, promotion at 0 and points at 1, filled in initView in the same order as
     * tabTitles.
     */
    private val fragments = arrayListOf<Fragment>()
    private val tabTitles = arrayListOf<String>()
    /**
     * Currency from the initial preview; it stays empty until observeApplyStatus succeeds, so the
     * label built at the end of initView passes an empty currency.
     */
    private var currency: String = ""

    companion object {
        /**
         * The starting tab travels in the arguments Bundle, so it survives fragment recreation;
         * onViewCreated reads it back under the same key.
         */
        fun show(fragmentManager: FragmentManager, pagerIndex: Int = 0) {
            val discountDialogFragment = DiscountDialogFragment()
            val bundle = Bundle()
            bundle.putInt("pager_index", pagerIndex)
            discountDialogFragment.arguments = bundle
            discountDialogFragment.show(fragmentManager, "DiscountDialogFragment")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, ResourceIdsSecondary.discountDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutIds.discountDialogLayout, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 for a missing key, and the elvis covers null arguments, so the voucher
        // tab is the fallback.
        pagerIndex = arguments?.getInt("pager_index") ?: 0
        initView()
    }

    /**
     * Order matters here: views are bound before any listener touches them, pages exist before
     * setupTabIndicator hands them to the adapter, and the initial label is written last.
     */
    private fun initView() {
        flButtonConfirm = requireView().findViewById(ViewIds.fl_button_confirm)
        applyConfirm = requireView().findViewById(ViewIds.applyConfirm)
        tabIndicator = requireView().findViewById(ViewIds.tabIndicator)
        viewModel.pointsLiveData.observe(this, Observer {
            observeTabVisibility(it)
        })

        applyConfirm.setOnClickListener {
            onConfirmClick(it)
        }

        observeApplyStatus()

        // Cleared so that a second onViewCreated on the same instance does not append duplicate
        // pages and titles.
        fragments.clear()
        tabTitles.clear()

        tabTitles.add(ResourceUtils.getString(ResourceIdsPrimary.voucherTabTitle))
        tabTitles.add(ResourceUtils.getString(ResourceIdsPrimary.pointsTabTitle))

        promotionFragment = PromotionFragment.newInstance()
        fragments.add(promotionFragment!!)

        pointsFragment = PointsFragment.newInstance()
        fragments.add(pointsFragment!!)

        // Visibility reports from the promotion page only change the button while the voucher tab
        // is selected.
        promotionFragment?.setVisibilityListener { visible ->
            if (pagerIndex == 0) {
                flButtonConfirm.setVisibleOrGone(visible)
            }
        }

        // On failure, an amount-cap error may trigger a full re-preview, and the promotion page is
        // then asked to sync its selected voucher.
        promotionFragment?.setVoucherSelectionListener { voucherIds ->
            flButtonConfirm.setVisible()
            observeRequestWithCallbacks(
                viewModel.previewVoucher(voucherIds),
                onFailed = {
                    handleExceedAmountCap(it)
                    promotionFragment?.syncSelectedVoucher()
                },
                onSuccess = {
                    it.data?.let { applyPromotionResp ->
                        promotionFragment?.applyPromotionResult(applyPromotionResp)
                        pointsFragment?.showApplyPromotionResult(applyPromotionResp)
                        updateConfirmButtonText(applyPromotionResp.currency, applyPromotionResp.totalDiscount)
                    }
                }
            )
        }

        // On failure the code input is cleared and a failure event carrying the server message and
        // code is tracked. On success both pages and the label are refreshed, and a success event
        // is tracked even when data is null.
        promotionFragment?.setPromoCodeListener { promoCode ->
            observeRequestWithCallbacks(
                viewModel.previewPromoCode(promoCode),
                onFailed = {
                    promotionFragment?.clearPromoCodeInput()
                    handleExceedAmountCap(it)
                    AnalyticsEvents.trackEvent(
                        action = ActionOuterClass.Action.PromotionApplyResult,
                        status = StatusMessage(status= EventOuterClass.StatusMessage.Status.Failure, message=it.message, errorCode = it.code)
                    )
                },
                onSuccess = {
                    it.data?.let { applyPromotionResp ->
                        promotionFragment?.applyPromotionResult(applyPromotionResp)
                        pointsFragment?.showApplyPromotionResult(applyPromotionResp)
                        updateConfirmButtonText(applyPromotionResp.currency, applyPromotionResp.totalDiscount)
                    }

                    AnalyticsEvents.trackEvent(
                        action = ActionOuterClass.Action.PromotionApplyResult,
                        status = StatusMessage(status= EventOuterClass.StatusMessage.Status.Success)
                    )
                }
            )
        }
        // Removing the promo code is previewed as an empty code. A failure only gets the shared
        // toast from observeRequestWithCallbacks.
        promotionFragment?.setRemoveListener {
            observeRequestWithCallbacks(
                viewModel.previewPromoCode(""),
                onSuccess = { result ->
                    result.data?.let { applyPromotionResp ->
                        promotionFragment?.applyPromotionResult(applyPromotionResp)
                        pointsFragment?.showApplyPromotionResult(applyPromotionResp)
                        updateConfirmButtonText(applyPromotionResp.currency, applyPromotionResp.totalDiscount)
                    }
                }
            )
        }
        // A points change refreshes only the points page on success. On failure the points page is
        // asked to apply its selected points.
        pointsFragment?.setPointsChangeListener { points ->
            observeRequestWithCallbacks(
                viewModel.previewPoints(points),
                onFailed = { pointsFragment?.applySelectedPoints() },
                onSuccess = {
                    it.data?.let { applyPromotionResp ->
                        pointsFragment?.showApplyPromotionResult(applyPromotionResp)
                        updateConfirmButtonText(applyPromotionResp.currency, applyPromotionResp.totalDiscount)
                    }
                })
        }
        setupTabIndicator()
        // Starts the label at "0.00" with whatever currency is known so far.
        updateConfirmButtonText(currency, "0.00")
    }

    private fun observeTabVisibility(points: Int?) {
        viewModel.pointsLiveData.observe(this, Observer {
            updateConfirmButtonForTab(it)
        })
    }

    /**
     * 根据 pointsLiveData 的值切换 Confirm 按钮的可见性：
     * 值为 0 或 1 时显示按钮，值为 2 时隐藏按钮。
     */
    private fun updateConfirmButtonForTab(points: Int?) {
        // A null value or any value other than 0, 1 or 2 leaves the button's visibility unchanged.
        val shouldHide =
            (points != null && points == 0) || (points != null && points == 1)
        if (shouldHide) {
            flButtonConfirm.setVisible()
        } else if(points != null && points == 2){
            flButtonConfirm.setGone()
        }
    }

    /**
     * Tracks the click, then dismisses on success and shows the success toast only when something
     * was applied: non-empty voucher ids, a non-null promo code, or points different from 0.
     */
    private fun onConfirmClick(it: View?) {
        AnalyticsEvents.trackEvent(action = ActionOuterClass.Action.ConfirmVoucherClick)
        observeRequestWithCallbacks(viewModel.confirmPromotion(),
            onSuccess =
            {
                dismiss()
                if (!it.data?.selectedVoucherUserRecordIds.isNullOrEmpty()
                    || null != it.data?.promoCode
                    || it.data?.selectedAtomePlusPoints != 0
                ){
                    ToastHelper.showToast(
                        resources.getString(ResourceIdsPrimary.applySuccessToast),
                        ToastType.SUC
                    )
                }
            })
    }

    /**
     * The pager must have its adapter before the next line reads it with !!, which would throw on
     * a null adapter.
     */
    private fun setupTabIndicator() {
        setupViewPager()
        val pagerAdapter = tabIndicator.viewPager.adapter!!
        tabIndicator.setupTabs(tabTitles, pagerAdapter, pagerIndex)
        // Tab clicks update the index and the button directly; onPageSelected repeats this when
        // the pager itself changes page.
        tabIndicator.setOnTabClickListener {
            pagerIndex = it
            updateConfirmVisibility(pagerIndex)
        }
    }

    private fun setupViewPager() {
        // With a limit equal to the page count (2), the pager keeps the off-screen page instead of
        // dropping it.
        tabIndicator.viewPager.offscreenPageLimit = fragments.size
        tabIndicator.viewPager.adapter = TabPagerAdapter(childFragmentManager)

        tabIndicator.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Runs on every scroll state change (dragging, settling, idle), not only when a swipe
            // finishes.
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                resetPromotionTab()
            }

            override fun onPageSelected(position: Int) {
                // Each selection points the bottom sheet at the new page's scroll child, tracks
                // the switch and reapplies the button visibility for that tab.
                currentFragment = fragments[position]
                pagerIndex = position
                fixBottomSheetNestedScroll()
                trackTabSwitch(position)
                updateConfirmVisibility(position)
            }
        })
        // Opens on the requested tab once the adapter and listener are in place.
        tabIndicator.viewPager.currentItem = pagerIndex
    }

    private fun resetPromotionTab() {
        m_2.f(tabIndicator)
        // Called on every pager scroll state change; it also passes 0 to the promotion page's
        // updateListHeight.
        promotionFragment?.updateListHeight(0)
    }

    /**
     * On the voucher tab (0) the button is hidden only when pointsLiveData is 2; on every other
     * index it is shown. For example, points 2 on tab 1 still shows it.
     */
    private fun updateConfirmVisibility(index: Int) {
        val points = viewModel.pointsLiveData.value
        when (index) {
            0 -> {
                if (points == 2) {
                    flButtonConfirm.setGone()
                } else {
                    flButtonConfirm.setVisible()
                }
            }

            else -> {
                flButtonConfirm.setVisible()
            }
        }
    }

    /**
     * Observes one request LiveData. RUNNING shows loading; SUCCESS hides it and calls onSuccess;
     * FAILED hides it, toasts any message, then calls onFailed; other statuses do nothing. Each
     * call adds a new observer, so its callbacks also run for any later emission of that LiveData.
     */
    private fun observeRequestWithCallbacks(
        liveData: LiveData<Resource<ApplyPromotionResp>>,
        onFailed: (Resource<ApplyPromotionResp>) -> Unit = {},
        onSuccess: (Resource<ApplyPromotionResp>) -> Unit = {}
    ) {
        // Bound to viewLifecycleOwner, so the observer is removed when the dialog's view is
        // destroyed.
        liveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.RUNNING -> LoadingUtils.showLoadingWithMessage(activity)
                Status.SUCCESS -> {
                    LoadingUtils.hideLoading(activity)
                    onSuccess(resource)
                }

                Status.FAILED -> {
                    LoadingUtils.hideLoading(activity)
                    resource.message?.let {
                        ToastHelper.showToast(it, ToastType.FAIL)
                    }
                    onFailed(resource)
                }

                else -> {}
            }
        }
    }

    /**
     * Initial preview when the view opens. On success the pages get applyPromotionResp from the
     * view model's previewResource, not from this resource, while the currency and total come from
     * this resource's data.
     */
    private fun observeApplyStatus() {
        viewModel.updatePreviewPromotion().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.RUNNING -> LoadingUtils.showLoadingWithMessage()
                Status.SUCCESS -> {
                    LoadingUtils.hideLoading()
                    viewModel.previewResource.value
                        ?.data?.applyPromotionResp?.let { resp ->
                            promotionFragment?.applyPromotionResult(resp)
                            pointsFragment?.showApplyPromotionResult(resp)
                        }

                    // orEmpty keeps the field non-null when data or its currency is null.
                    currency = resource.data?.currency.orEmpty()

                    updateConfirmButtonText(currency, resource.data?.totalDiscount)
                }

                Status.FAILED -> {
                    LoadingUtils.hideLoading()
                    resource.message?.let {
                        ToastHelper.showToast(it, ToastType.FAIL)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Recovery runs only for an AtomeHttpException whose meta code is EXCEED_AMOUNT_CAP. It clears
     * the applied conditions, then pushes a fresh previewPromotion result to both pages and the
     * label. Any other failure is ignored here.
     */
    private fun handleExceedAmountCap(resource: Resource<ApplyPromotionResp>) {
        if (resource.throwable is AtomeHttpException) {
            val throwable = resource.throwable as AtomeHttpException
            if (throwable.meta.code == "EXCEED_AMOUNT_CAP") {
                viewModel.appliedCondition.clear()
                observeRequestWithCallbacks(
                    viewModel.previewPromotion(),
                    onSuccess = { result ->
                        result.data?.let { applyPromotionResp ->
                            promotionFragment?.applyPromotionResult(applyPromotionResp)
                            pointsFragment?.showApplyPromotionResult(applyPromotionResp)
                            updateConfirmButtonText(applyPromotionResp.currency, applyPromotionResp.totalDiscount)
                        }
                    }
                )
            }
        }
    }

    // 通过反射把当前页的可滚动子 View 设置给 BottomSheetBehavior，使嵌套滚动跟随当前 Tab
    private fun fixBottomSheetNestedScroll() {
        try {
            // Acts only when the dialog is a BottomSheetDialog. A missing private field or a
            // failed access throws, and the catch below prints it.
            if (dialog is BottomSheetDialog) {
                val behavior = (dialog as BottomSheetDialog).behavior
                val field =
                    behavior.javaClass.getDeclaredField("nestedScrollingChildRef")
                field.isAccessible = true
                // With no current page, null is searched and a null target results. requireView
                // throws if the page has no view yet, and that is caught below.
                val targetView = findNestedScrollingChild(currentFragment?.requireView())
                // A null target is stored as a WeakReference to null.
                field.set(behavior, WeakReference(targetView))

                targetView?.run {
                    // Re-stores the same reference after every global layout pass of the target
                    // view.
                    this.viewTreeObserver?.addOnGlobalLayoutListener {
                        refreshScrollField(field, behavior, targetView)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshScrollField(
        field: Field,
        dialogBehavior: BottomSheetBehavior<*>,
        view: View
    ) {
        field.set(dialogBehavior, WeakReference(view))
    }

    /**
     * Depth-first, pre-order search that returns the first view of type p_2, or null for a null
     * view or no match.
     */
    private fun findNestedScrollingChild(view: View?): View? {
        if (view is p_2) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findNestedScrollingChild(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    /**
     * Shows the button unless points is 2, then builds the label. While the button is disabled the
     * amount is forced to "0.00". Example: enabled with total "12.50" gives the confirm text, then
     * "(-", the currency symbol, "12.50" and ")". A null total on an enabled button is appended as
     * the text null.
     */
    private fun updateConfirmButtonText(currency: String?, total: String?) {
        val points = viewModel.pointsLiveData.value
        // pointsLiveData 不为 2 时确保按钮显示。
        if (points != 2) {
            flButtonConfirm.setVisible()
        }
        val isDefaultDiscount = !applyConfirm.isEnabled
        val total = CurrencyUtils.currencySymbol(currency) + if (isDefaultDiscount) {
            "0.00"
        } else {
            total
        }
        applyConfirm.text = "${ResourceUtils.getString(ResourceIdsPrimary.confirmButtonText)}" + "(-" + total + ")"
    }

    /**
     * The tab value is voucher for index 0 and atomePoints for any other index; linkId carries the
     * payment id.
     */
    private fun trackTabSwitch(index: Int) {
        AnalyticsEvents.trackEvent(action = ActionOuterClass.Action.TabSwitch, extraData = mapOf(
            "linkId" to viewModel.paymentId,
            "tab" to if (index == 0) "voucher" else "atomePoints"
        ))
    }

    /**
     * Pages come straight from the fragments list, so positions and getCount follow its order.
     */
    inner class TabPagerAdapter(fm: FragmentManager) : v_2(fm, 1) {

        override fun a(position: Int): Fragment {
            // Records the page it returns as currentFragment, which fixBottomSheetNestedScroll
            // reads.
            currentFragment = fragments[position]
            return currentFragment!!
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    /**
     * Runs on any dismissal, including confirm success. Applied conditions are cleared only when
     * the view model reports the promotion as unconfirmed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        m_2.f(tabIndicator)
        if (!viewModel.isPromotionConfirmed()) {
            viewModel.clearAppliedCondition()
        }
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        activity?.apply {
            window?.apply {
                m_2.o(this)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Resets pointsLiveData to 0 on every start; postValue delivers it later on the main
        // thread, not immediately.
        viewModel.pointsLiveData.postValue(0)
        val bottomSheet = dialog?.findViewById<FrameLayout>(ViewIds.bottomSheet)
        val layoutParams = bottomSheet?.layoutParams
        // The sheet's height and its peek height below are set to the same value, s_2.a() minus
        // 133 dp.
        layoutParams?.height = s_2.a() - DensityUtils.dpToPx(133)
        bottomSheet?.let {
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = s_2.a() - DensityUtils.dpToPx(133)
        }
    }
}
