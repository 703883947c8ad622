/*
 * Shows the screen that follows a prepayment. It fills a header with the merchant, the order id
 * and the paid amount from the routed PrePaymentResult, and it picks the title by whether any
 * other pending bills remain. It then lists the order's bills in ordersStateContainer, either as
 * an expandable list with a 'more' row or as a short summary of three rows. Bills whose ids appear
 * in result.billIds are bound as highlighted installments. The back button is ignored, and the
 * action button finishes the screen and then requests an app review on the top activity.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.children
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.network.Bill
import com.briretia.commonbiz.utils.requestAppReview
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.inflateView
import com.briretia.core.utils.setVisible
import com.briretia.paylater.moudle.payment.result.ui.viewModel.BasePaymentResultViewModel
import com.briretia.paylater.moudle.payment.result.ui.viewModel.PrePaymentSuccessViewModel
import com.briretia.paylater.moudle.payment.widget.BillItemView
import com.briretia.paylater.moudle.payment.widget.PaymentSummaryRow
import com.briretia.paylater.utils.CurrencyUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.i_2
import app.network.api.OrderStatus
import app.network.api.PrePaymentResult
import proto.ActionOuterClass
import proto.Page
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIds
import com.briretia.paylater.R.id as ViewIds
import com.alibaba.android.arouter.launcher.ARouter as RouteManager

@Route(path = "/path/payment/prepaymentResultPath")
class NewPrePaymentSuccessActivity : NewPrePaymentSuccessHiltActivity() {

    /**
     * Filled from the intent by the router injection in onCreate. Because it is lateinit, reading
     * it before injection throws.
     */
    @Autowired(name = "PrePaymentIntentResult")
    lateinit var result: PrePaymentResult

    private val viewModel: PrePaymentSuccessViewModel by viewModels()
    /**
     * A Handler made with no looper binds to the looper of the thread that creates it, which is
     * the main thread here. That is why the delayed review request in onActionClick still runs
     * after finish.
     */
    private val handler = Handler()

    override fun getPaymentType() = "REPAYMENT"

    override fun createViewModel(): BasePaymentResultViewModel = viewModel

    override fun getPageInfo() = PageLocation(Page.PageName.PrepaymentResult, null)

    override fun getResultTitle() = dataBinding.titleText.text.toString()

    override fun getOrderId() = result.order.id

    override fun getMaxScrollOffset() = i_2.c(116.0f)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so that result is already set before any
        // base-class setup can read it.
        RouteManager.getInstance().inject(this@NewPrePaymentSuccessActivity)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        viewModel.title.value = ResourceUtils.getString(ResourceIds.prepayment_success_title)
        val order = result.order

        dataBinding.includedHeader.tvMerchantName.text = order.merchant.name
        dataBinding.includedHeader.tvOrderId.text = order.id
        dataBinding.includedHeader.tvAmountLabel.text = getString(ResourceIds.repayment_amount_label)
        dataBinding.includedHeader.tvAmount.text = CurrencyUtils.currencySymbol(result.currency) + result.amount

        // Holds the bills that are still PENDING and were not part of this payment. It is null
        // when the order carries no bill list.
        val otherBills = order.bills?.filter { !result.billIds.contains(it.id) && it.status == OrderStatus.PENDING }

        // An empty list means this payment cleared every pending bill. A null list gets the
        // single-bill title, because null == true is false.
        dataBinding.titleText.text = getString(
            if (otherBills?.isEmpty() == true) ResourceIds.prepayment_all_bills_paid
            else ResourceIds.prepayment_bill_paid
        )

        // The order-level UN_PAID status is passed as hasOverdue to every row that is not
        // highlighted.
        val hasOverdue = order.status == OrderStatus.UN_PAID
        if (otherBills!!.size >= 3) {
            // br is the position, in the full bill list, of the first remaining pending bill. For
            // example, with bills A to F and others C, E and F, br is 2 and the indices are [1,
            // 2].
            val br = order.bills!!.indexOfFirst { it in otherBills }
            val repaidBills = listOf(br - 1, br)

            addExpandableBills(
                dataBinding.ordersStateContainer,
                order.bills!!,
                hasOverdue,
                repaidBills
            )
        } else {
            // With fewer than three other bills, only the first three bills are shown, and each
            // row is numbered moreCount + index. For example, 5 bills give moreCount 2 and row
            // numbers 2, 3 and 4.
            val hideBills = order.bills!!.take(3)
            val moreCount = order.bills!!.size - 3
            addBillsSummary(dataBinding.ordersStateContainer, hideBills, order.bills!!.size, moreCount, hasOverdue)
        }
    }

    private fun addExpandableBills(
        parentView: LinearLayout,
        bills: List<Bill>,
        hasOverdue: Boolean,
        repaidIndex: List<Int>
    ) {
        // Rebuilding from scratch stops repeated calls from stacking rows. Child 0 is always the
        // header, and onMoreBillsClick relies on that order.
        parentView.removeAllViews()
        parentView.addView(parentView.inflateView(LayoutIds.bill_list_header))
        for ((index, bill) in bills.withIndex()) {
            val billItemView = BillItemView(parentView)
            // Rows at the indices in repaidIndex are bound as hidden and stay hidden until the
            // more row is clicked.
            val isHidden = repaidIndex.contains(index)
            if (result.billIds.contains(bill.id)) {
                // 高亮这一期
                billItemView.bindInstallment(bill, index, bills.size, isHidden)
                // Only a highlighted bill at the first listed index loses its top connector line.
                if (index == repaidIndex[0]) {
                    billItemView.hideTopLine()
                }
            } else {
                billItemView.bindBill(bill, hasOverdue, index, bills.size, isHidden)
            }
            parentView.addView(billItemView.rootView)
        }
        //折叠的时候，显示更多账单
        val moreNumber = bills.size - repaidIndex.size
        PaymentSummaryRow.addMoreRow(
            parentView,
            ResourceUtils.getString(ResourceIds.more_bills_count, moreNumber)
        ) {
            onMoreBillsClick(parentView, it)
        }
    }

    /**
     * Expands the list. The clicked more row is removed first, so the loop sees only the header
     * and the bill rows, and then every row is made visible. Rows after index 1, which excludes
     * the header and the first bill row, also get their view_line divider shown.
     */
    private fun onMoreBillsClick(parentView: LinearLayout, it: View) {
        AnalyticsEvents.trackEvent(ActionOuterClass.Action.MoreScheduleClick)
        parentView.removeView(it)
        parentView.children.forEachIndexed { index, view ->
            if (index > 1) {
                view.findViewById<View>(ViewIds.view_line)?.setVisible()
            }
            view.setVisible()
        }
    }

    private fun addBillsSummary(
        parentView: LinearLayout,
        bills: List<Bill>,
        totalBillsSize: Int,
        moreNumber: Int,
        hasOverdue: Boolean
    ) {
        // Uses the same header-first rebuild as addExpandableBills, but with no more row and no
        // hidden rows.
        parentView.removeAllViews()
        parentView.addView(parentView.inflateView(LayoutIds.bill_list_header))
        for ((index, bill) in bills.withIndex()) {
            val billItemView = BillItemView(parentView)
            if (result.billIds.contains(bill.id)) {
                // 高亮这一期
                billItemView.bindInstallment(bill, moreNumber + index, totalBillsSize)
            } else {
                billItemView.bindBill(bill, hasOverdue, moreNumber + index, totalBillsSize)
            }
            // The first summary row never draws a top connector line, whether it is highlighted or
            // not.
            if (index == 0) {
                billItemView.hideTopLine()
            }
            parentView.addView(billItemView.rootView)
        }
    }

    /**
     * Back presses are swallowed, so the screen can only be left through onActionClick.
     */
    override fun onBackPressed() {
        // prevent default action
    }

    override fun onActionClick() {
        AnalyticsEvents.trackEvent(ActionOuterClass.Action.OKClick)
        // The runnable is posted before finish and fires one second later. By then the screen has
        // finished, so it acts on whichever activity is on top at that moment.
        handler.postDelayed({
            hideKeyboardOnCurrent()
        }, 1000)
        finish()
    }

    private fun hideKeyboardOnCurrent() {
        // Requests an app review on the current top activity. When there is no top activity, the
        // request is skipped.
        val activity = ActivityUtils.getTopActivity()
        activity?.let { requestAppReview(it) }
    }
}
