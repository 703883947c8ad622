/*
 * Builds one row of a payment summary timeline from item_payment_summary. The layout is inflated
 * against the parent without being attached, so the caller must add rootView to a container
 * itself. There is no bind method here. The caller chooses which chained setters to apply to a
 * row, and hides the top line on the first row and the bottom line on the last. Each setter
 * changes one element (the date text, the detail text, the state tag or the icon) and returns the
 * same instance. Repeated calls overwrite one another, so the last call wins.
 */
package com.briretia.paylater.moudle.payment.widget

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.briretia.paylater.R.color as AppColors
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.getColor
import com.briretia.core.utils.getDrawable
import com.briretia.core.utils.setGone
import com.briretia.paylater.utils.currencySymbol
import com.briretia.paylater.utils.formatLocalDate

class SummaryItemView(parent: LinearLayout) {
    /**
     * Passing the parent gives the root view layout params that match that parent's type.
     */
    val rootView: View =
        LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_payment_summary, parent, false)

    private val strokeCircle: View =
        rootView.findViewById(ViewIds.indicator_stroke)
    private val iconView: ImageView =
        rootView.findViewById(ViewIds.indicator_icon)
    private val topLine: View =
        rootView.findViewById(ViewIds.indicator_top_line)
    private val bottomLine: View =
        rootView.findViewById(ViewIds.indicator_bottom_line)
    /**
     * This field is bound to tv_date. setPaidAmount and setOutstandingAmount write formatLocalDate
     * output into it.
     */
    private val amountText: TextView =
        rootView.findViewById(ViewIds.tv_date)
    private val stateText: TextView =
        rootView.findViewById(ViewIds.tv_state)
    /**
     * This field is bound to tv_amount and receives the detail text.
     */
    private val detailText: TextView =
        rootView.findViewById(ViewIds.tv_amount)
    private val paidPlaceHolder: View = rootView.findViewById(ViewIds.paid_place_holder)
    private val planEndFlag: View = rootView.findViewById(ViewIds.plan_end_flag)
    private val overDueFlag: View = rootView.findViewById(ViewIds.overdue_flag)
    private val appendPaidAmount: TextView = rootView.findViewById(ViewIds.tv_payment_amount)
    private val appendUnPaidAmount: TextView = rootView.findViewById(ViewIds.tv_refund_amount)
    private val unpaidPlaceHolder: View = rootView.findViewById(ViewIds.unpaid_place_holder)
    private val unPlanFlag: View = rootView.findViewById(ViewIds.un_plan_flag)
    private val unOverdueFlag: View = rootView.findViewById(ViewIds.un_overdue_flag)

    fun setPaidDetail(currency: String, amount: String, prefix: String = ""): SummaryItemView {
        // The text is prefix plus currency symbol plus amount, in the normal color. The auto-size
        // range set next applies to stateText.
        detailText.text = prefix + currencySymbol(currency) + amount
        detailText.setTextColor(getColor(ColorRes.bill_text_normal))
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            stateText, 10.dpToPx(), 12.dpToPx(), 1, TypedValue.COMPLEX_UNIT_PX
        )
        return this
    }

    fun setOutstandingDetail(currency: String, amount: String, prefix: String = ""): SummaryItemView {
        // This matches setPaidDetail except for the highlight color.
        detailText.text = prefix + currencySymbol(currency) + amount
        detailText.setTextColor(getColor(ColorRes.bill_text_highlight))
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            stateText, 10.dpToPx(), 12.dpToPx(), 1, TypedValue.COMPLEX_UNIT_PX
        )
        return this
    }

    fun setPaidAmount(amount: Long): SummaryItemView {
        // The text shown is formatLocalDate's output for the given Long, in the normal color,
        // auto-sized between 10dp and 12dp.
        amountText.text = amount.formatLocalDate()
        amountText.setTextColor(getColor(ColorRes.bill_text_normal))
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            amountText, 10.dpToPx(), 12.dpToPx(), 1, TypedValue.COMPLEX_UNIT_PX
        )
        return this
    }

    fun setOutstandingAmount(amount: Long): SummaryItemView {
        // This matches setPaidAmount except for the highlight color.
        amountText.text = amount.formatLocalDate()
        amountText.setTextColor(getColor(ColorRes.bill_text_highlight))
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            amountText, 10.dpToPx(), 12.dpToPx(), 1, TypedValue.COMPLEX_UNIT_PX
        )
        return this
    }

    fun hideBottomLine(): SummaryItemView {
        bottomLine.setGone()
        return this
    }

    fun hideTopLine(): SummaryItemView {
        topLine.setGone()
        return this
    }

    fun setIconPaid(): SummaryItemView {
        // Both icon setters use an 8dp square; only the drawable differs.
        iconView.layoutParams.width = 8.dpToPx()
        iconView.layoutParams.height = 8.dpToPx()
        iconView.setImageResource(AppColors.ic_circle_paid)
        return this
    }

    fun setIconOutline(): SummaryItemView {
        iconView.layoutParams.width = 8.dpToPx()
        iconView.layoutParams.height = 8.dpToPx()
        iconView.setImageResource(AppColors.ic_circle_outline)
        return this
    }

    /**
     * The active summary state uses bg_state_summary as its background.
     */
    fun setStateActive(state: String): SummaryItemView {
        stateText.text = state
        stateText.setTextColor(getColor(ColorRes.state_text))
        stateText.setBackground(getDrawable(AppColors.bg_state_summary))
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            stateText, 10.dpToPx(), 12.dpToPx(), 1, TypedValue.COMPLEX_UNIT_PX
        )
        return this
    }

    /**
     * This differs from setStateActive only in its text color and background.
     */
    fun setStateSecondary(state: String): SummaryItemView {
        stateText.text = state
        stateText.setTextColor(getColor(ColorRes.state_text_secondary))
        stateText.setBackground(getDrawable(AppColors.bg_state_secondary))
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            stateText, 10.dpToPx(), 12.dpToPx(), 1, TypedValue.COMPLEX_UNIT_PX
        )
        return this
    }
}
