/*
 * Lists the bills of one payment plan as rows, and addBills rebuilds all children on each call.
 * For loan cards it shows only the first and last bill with a "more" row between them. Tapping
 * that row sets a flag and rebuilds the full list. The first row is shown as paid unless the
 * payment bridge reports the ZERO method type, and each row shows its position out of the total,
 * its due datetime and its amount.
 */
package com.briretia.paylater.moudle.payment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.paylater.R.id as ViewIds
import com.briretia.commonbiz.network.Bill
import com.briretia.commonbiz.network.PaymentPlan
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentMethodTypes
import com.briretia.core.utils.ResourceUtils
import proto.ActionOuterClass

class TenorListLayout(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    /**
     * For example, a loan card with 5 bills while collapsed shows bill 1, a "more" row counting 3,
     * then bill 5. Non-loan cards always show every bill.
     */
    fun addBills(paymentPlan: PaymentPlan, isLoanCard: Boolean = false) {
        removeAllViews()
        val count = paymentPlan.bills.size
        paymentPlan.bills.forEachIndexed { index, item ->
            if (!isLoanCard || expanded) {
                addBillItem(count, item, index)
            } else {
                // Collapsed: only the first and last bill, with a "more" button after the first
                if (isLoanCard && (index == 0 || index == count - 1)) {
                    addBillItem(count, item, index)
                    if (index == 0) {
                        addMoreButton(paymentPlan, isLoanCard)
                    }
                }
            }
        }
    }

    /**
     * Only ever set to true, so once expanded, later addBills calls also show every bill.
     */
    private var expanded = false

    private fun addMoreButton(paymentPlan: PaymentPlan, isLoanCard: Boolean) {
        val moreButton = LayoutInflater.from(context).inflate(LayoutIds.layout_more_payments, this, false)
        // Index 1 places the row directly after the first bill row, which was added just before
        // this call.
        addView(moreButton, 1)
        moreButton.findViewById<TextView>(ViewIds.tv_more_payments).text =
            ResourceUtils.getString(ResourceIdsPrimary.more_payments_count, paymentPlan.bills.size - 2)
        moreButton.setOnClickListener {
            // Set before rebuilding so addBills takes the full-list path, and that rebuild also
            // removes this button.
            expanded = true
            addBills(paymentPlan, isLoanCard)
            trackMoreScheduleClick()
        }
    }

    private fun trackMoreScheduleClick() {
        AnalyticsEvents.trackEvent(
            action = ActionOuterClass.Action.MoreScheduleClick
        )
    }

    private fun addBillItem(
        count: Int,
        item: Bill,
        index: Int
    ) {
        val billItemView = SummaryItemView(this)
        // Only the first row can be shown as paid, and it also drops its top divider.
        val shouldShowRepaid = if (index == 0) {
            billItemView.hideTopLine()
            AppBridge.instance.paymentBridge().paymentMethodType() != PaymentMethodTypes.ZERO
        } else {
            false
        }
        bindBillItem(shouldShowRepaid, item, billItemView, index, count)
        // The last row drops its bottom divider, so a single bill hides both lines.
        if (index == count - 1) billItemView.hideBottomLine()
        addView(billItemView.rootView)
    }

    private fun bindBillItem(
        shouldShowRepaid: Boolean,
        item: Bill,
        billItemView: SummaryItemView,
        index: Int,
        count: Int
    ) {
        if (shouldShowRepaid) {
            billItemView.setIconPaid()
            val itemDateTime = item.dueDatetime
            itemDateTime?.let {
                billItemView.setPaidAmount(it)
            }

            // seq is zero-based and shown one-based against the plan's full bill count; for
            // example, seq 2 of 6 bills gives "3/6", even when rows are collapsed.
            val state = "${item.seq?.plus(1)}/$count"
            billItemView.setStateActive(
                ResourceUtils.getString(
                    ResourceIdsPrimary.bill_state_paid,
                    state
                )
            )
            val currency = item.currency
            val amount = item.amountString
            // The paid detail is set only when both currency and amount are present.
            if (currency != null && amount != null) {
                billItemView.setPaidDetail(currency, amount)
            }
        } else {
            // Every row except a paid first row is shown as upcoming, with an outline icon and
            // secondary state text.
            billItemView.setIconOutline()
            val itemDateTime = item.dueDatetime
            itemDateTime?.let {
                billItemView.setOutstandingAmount(it)
            }

            val state = "${item.seq?.plus(1)}/$count"
            billItemView.setStateSecondary(
                ResourceUtils.getString(
                    ResourceIdsPrimary.bill_state_upcoming,
                    state
                )
            )
            val currency = item.currency
            val amount = item.amountString
            if (currency != null && amount != null) {
                billItemView.setOutstandingDetail(currency, amount)
            }
        }
    }
}
