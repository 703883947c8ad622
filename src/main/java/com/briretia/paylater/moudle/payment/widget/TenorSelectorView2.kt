/*
 * Shows one payment plan as a tenor summary line, an optional processing fee and a bill list.
 * setData inflates the layout into this frame, fills each part from the plan, passes the bills on
 * to TenorListLayout and then reports index 0 to onTenorSelectedListener. Because that report
 * happens inside setData, the listener must be set before setData is called, or the initial report
 * is lost.
 */
package com.briretia.paylater.moudle.payment.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.paylater.R.id as ViewIds
import com.briretia.commonbiz.network.PaymentPlan
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setVisible
import com.briretia.paylater.utils.CurrencyUtils

/**
 * 多Bill选择分期数和查看账单
 */
class TenorSelectorView2 @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    /**
     * setData only ever calls this with index 0; any other index must come from elsewhere.
     */
    var onTenorSelectedListener: ((plan: PaymentPlan, index: Int) -> Unit)? = null

    fun setData(paymentPlan: PaymentPlan) {
        // With attachToRoot true, the returned view is this frame, so the lookups below search
        // everything added to it.
        val view = LayoutInflater.from(context).inflate(LayoutIds.tenor_selector_view, this, true)
        val tenorListLayout = view.findViewById<TenorListLayout>(ViewIds.tenor_list_layout)
        val summaryView = view.findViewById<TextView>(ViewIds.tv_tenor_summary)
        val processingFeeView = view.findViewById<TextView>(ViewIds.tv_processing_fee)
        val bills = paymentPlan.bills
        if (bills.isNotEmpty()) {
            // Only the first bill feeds the summary; with no bills the summary keeps its text from
            // the layout.
            val bill = bills[0]
            // The currency symbol and the amount are joined with no space between them.
            val symbol = CurrencyUtils.currencySymbol(bill.currency) + bill.amountString
            // The tenor count goes in as the first format argument and the joined symbol and
            // amount as the second.
            summaryView.text = ResourceUtils.getString(
                ResourceIdsPrimary.tenor_bill_summary,
                paymentPlan.tenor.toString(),
                symbol
            )
        }
        // Only null hides the fee line; an empty message still shows the view, with empty text.
        if (paymentPlan.processingFeeMsg == null) {
            processingFeeView.setGone()
        } else {
            processingFeeView.setVisible()
            processingFeeView.text = paymentPlan.processingFeeMsg
        }
        // The flag is true only for four or more bills: three bills give false and four give true.
        tenorListLayout.addBills(paymentPlan, paymentPlan.bills.size > 3)
        onTenorSelectedListener?.invoke(paymentPlan,0)
    }
}
