/*
 * Shows the bills page by observing the view model's loading state and bills data, switching
 * between error, empty and content views, and filling text fields from each BillsId result.
 * bindLayout wires the retry, bill history, header and footer clicks and sets the action layout's
 * top margin; initView then subscribes so each later update drives updateLoadingState and
 * updateBills. Clicks open Flutter routes and log analytics events. startTracking restyles the
 * status bar, runs refreshLayout.j() once when shouldRefresh is set, and may show the VA reminder
 * dialog.
 */
package com.briretia.paylater.moudle.main.ui

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.briretia.commonbiz.cache.CommonCache
import com.briretia.commonbiz.network.BillsId
import com.briretia.commonbiz.router.FlutterPageRouter
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setVisible
import com.briretia.paylater.moudle.main.ui.dialog.VAReminderDialog
import com.briretia.paylater.moudle.main.ui.viewModel.BillsIdViewModel
import com.briretia.paylater.utils.formatLocalDate
import com.dylanc.loadinghelper.ViewType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import app.binding.BillsIdBinding
import app.binding.ScrollTextBindingBase
import proto.ActionOuterClass.Action
import proto.Page

@AndroidEntryPoint
class BillsIdFragment : BillsIdFragmentBase() {
    private val viewModel by viewModels<BillsIdViewModel>()
    /**
     * Read in startTracking: when true, the next startTracking call invokes refreshLayout.j()
     * once, and the flag is then reset to false.
     */
    var shouldRefresh = false

    @Inject
    lateinit var flutterPageRouter: FlutterPageRouter

    /**
     * Holds the empty view's binding, so updateBills writes its cleared and no-bill texts into the
     * empty view. It stays null until bindLayout runs, and the ?. calls on it do nothing before
     * then.
     */
    var billSummary: ScrollTextBindingBase? = null

    override fun bindLayout(binding: BillsIdBinding) {
        binding.viewModel = viewModel
        binding.errorView.retryButton.setOnClickListener {
            onRetryClick(binding, it)
        }
        this.binding.emptyView.also {
            billSummary = it
        }
        billSummary?.firstText?.setOnClickListener {
            onBillHistoryClick(it)
        }
        this.binding.headerLayout.setOnClickListener {
            onAllBillsClick(it)
        }
        this.binding.footerLayout.setOnClickListener {
            onPayNowClick(it)
        }
        (binding.actionLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            val toolbarHeight = viewModel.globalConfigUtil.getToolbarHeight()
            topMargin = toolbarHeight
        }

    }

    override fun initView() {
        viewModel.viewType.observe(this) {
            updateLoadingState(it)
        }
        viewModel.bills.observe(this) {
            updateBills(it)
        }
    }

    /**
     * Each known type shows exactly one of the error view, the empty view or the bill container.
     * Null or any other ViewType leaves visibility unchanged.
     */
    private fun updateLoadingState(type: ViewType?) {
        val emptyView = binding.emptyView.rootView
        val errorView = binding.errorView.rootView
        when (type) {
            ViewType.ERROR -> {
                emptyView.setGone()
                errorView.setVisible()
                binding.billContainer.setGone()
            }
            ViewType.EMPTY -> {
                emptyView.setVisible()
                errorView.setGone()
                binding.billContainer.setGone()
            }
            ViewType.CONTENT -> {
                emptyView.setGone()
                errorView.setGone()
                binding.billContainer.setVisible()
            }
            else -> {}
        }
    }

    private fun updateBills(billsId: BillsId) {
        // hasBill and clearBill are nullable Booleans compared with true, so a null value takes
        // the same branch as false.
        if (billsId.hasBill == true) {
            // A fully cleared account only updates the summary view, and the bill container fields
            // keep their previous values.
            if(billsId.clearBill == true){
                billSummary?.firstText?.visibility = View.VISIBLE
                billSummary?.secondText?.text = getString(ResourceIdsPrimary.bill_cleared)
                billSummary?.thirdText?.visibility = View.GONE
            }else{
                // When currentBillsInfo is null, nothing in the container changes except titleText
                // below.
                billsId.currentBillsInfo?.let { currentBills ->
                    if(currentBills.clearBill == true){
                        binding.countText.text = getString(ResourceIdsPrimary.bill_cleared)
                        binding.statusText.visibility = View.GONE
                        binding.dueDateText.visibility = View.GONE
                        binding.iconImage.visibility = View.GONE
                        binding.amountText.visibility = View.GONE
                    }else{
                        binding.iconImage.visibility = View.VISIBLE
                        binding.statusText.visibility = View.VISIBLE
                        binding.dueDateText.visibility =
                            if (currentBills.isOverDue) View.VISIBLE else View.GONE
                        binding.countText.text = currentBills.outstandingBillAmount
                        // amountText gets the due-date label plus the formatted timestamp, not an
                        // amount. It keeps its old text when dueDatetime is null.
                        currentBills.dueDatetime?.let {
                            binding.amountText.text =
                                getString(ResourceIdsPrimary.due_date) + " " + it.toLong()
                                    .formatLocalDate()
                        }
                    }
                }
                binding.titleText.text = billsId.allBillsInfo?.outstandingBillAmount
            }
        } else {
            billSummary?.firstText?.visibility = View.GONE
            billSummary?.secondText?.text = getString(ResourceIdsPrimary.no_bill)
            billSummary?.thirdText?.visibility = View.VISIBLE
        }
        // Logged on every bills update, whatever the branch. The last two extras call toString on
        // possibly null values and give the text "null", while the first two stay null.
        AnalyticsEvents.trackEvent(
            Action.EnterBillsRequestResult,
            extras = mapOf(
                "hasBill" to billsId.hasBill?.toString(),
                "clearBill" to billsId.clearBill?.toString(),
                "currentBillStatus" to billsId.currentBillsInfo?.status.toString(),
                "currentBillsClearBill" to billsId.currentBillsInfo?.clearBill.toString()
            )
        )

    }

    private fun onRetryClick(binding: BillsIdBinding, view: View) {
        binding.refreshLayout.j()
    }


    private fun onBillHistoryClick(view: View) {
        AnalyticsEvents.trackEvent(Action.CheckBillHistoryClick)
        flutterPageRouter.openFlutterPage("/path/BillHistory", needLogin = false)
    }

    private fun onAllBillsClick(view: View) {
        flutterPageRouter.openFlutterPage("/path/BillAll", needLogin = false)
        // Uses the latest bills value. dueTimestamp becomes the text "null" when there are no
        // bills or no due date.
        val bills = viewModel.bills.value?.currentBillsInfo
        AnalyticsEvents.trackEvent(
            Action.AllBillsClick,
            extras = mapOf("dueTimestamp" to (bills?.dueDatetime.toString()))
        )
    }

    private fun onPayNowClick(view: View) {
        // Pay now does nothing while statusText is hidden, which updateBills does for a cleared
        // current bill.
        if (binding.statusText.visibility == View.GONE) return
        flutterPageRouter.openFlutterPage("/path/currentBill", needLogin = false)
        AnalyticsEvents.trackEvent(
            Action.PayNowClick,
            extras = mapOf("dueTimestamp" to (viewModel.bills.value?.currentBillsInfo?.dueDatetime.toString()))
        )
    }


    override fun getLayoutId() = LayoutIds.bills_id_layout

    override fun getPageInfo() = PageLocation(Page.PageName.Bills)

    override fun startTracking() {
        super.startTracking()
        // Dark status bar icons need API 23. Below that, only LAYOUT_STABLE is used. Adding
        // LAYOUT_FULLSCREEN lets content draw under the transparent status bar.
        val flag = if (Build.VERSION.SDK_INT >= 23)
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        val newFlag = flag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        activity?.apply {
            window?.decorView?.systemUiVisibility = newFlag
            window?.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        }
        if (shouldRefresh) {
            binding.refreshLayout.j()
        }
        // Cleared after the check so a requested refresh runs only once.
        shouldRefresh = false

        // show VA reminder if needed
        showVAReminderIfNeed()
    }

    private fun showVAReminderIfNeed() {
        // The dialog appears only for branch A users whose cached checked flag is not set. The
        // callback stores the dialog's result as that flag, so a true result stops later prompts.
        if (!viewModel.isBranchA || CommonCache.getInstance().isVaReminderChecked()) {
            return
        }

        VAReminderDialog.show(requireContext()) {
            CommonCache.getInstance().setVaReminderChecked(it)
        }
    }

    companion object

}
