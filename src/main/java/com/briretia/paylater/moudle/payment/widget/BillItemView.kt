/*
 * Draws and fills one row of a vertical bill timeline, inflated from item_bill with the given
 * LinearLayout and exposed through rootView. bindBill chooses the icon, state tag, date and amount
 * styling from the bill's status and from whether the row belongs to the payment view, while
 * bindInstallment always draws the row as an upcoming installment. Both use index and total to
 * remove the connector line above the first row and below the last, so each row must be bound with
 * its real position in the list. The small setters return the same instance so calls can be
 * chained, and each one overwrites what an earlier call set, so the last call wins.
 */
package com.briretia.paylater.moudle.payment.widget

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.network.api.OrderStatus
import com.briretia.paylater.R.color as AppColors
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.paylater.R.id as ViewIds
import com.briretia.commonbiz.network.Bill
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.getColor
import com.briretia.core.utils.getDrawable
import com.briretia.core.utils.getString
import com.briretia.core.utils.inflateView
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setMarginTop
import com.briretia.core.utils.setVisible
import com.briretia.paylater.utils.currencySymbol
import com.briretia.paylater.utils.formatLocalDate

class BillItemView(parent: LinearLayout) {

    /**
     * Every child lookup below runs once, when the object is built, against this inflated layout.
     */
    val rootView: View = parent.inflateView(LayoutIds.item_bill)

    private val statusIcon: ImageView = rootView.findViewById(ViewIds.indicator_icon)
    private val topLine: View = rootView.findViewById(ViewIds.indicator_top_line)
    private val bottomLine: View = rootView.findViewById(ViewIds.indicator_bottom_line)
    private val statusLineContainer: FrameLayout = rootView.findViewById(ViewIds.status_line_container)
    private val stateText: TextView = rootView.findViewById(ViewIds.tv_state)
    private val dueDateText: TextView = rootView.findViewById(ViewIds.tv_date)
    private val amountText: TextView = rootView.findViewById(ViewIds.tv_amount)
    private val paymentHint: View = rootView.findViewById(ViewIds.payment_hint)
    private val paymentAmountText: TextView = rootView.findViewById(ViewIds.tv_payment_amount)
    private val refundHint: View = rootView.findViewById(ViewIds.refund_hint)
    private val refundAmountText: TextView = rootView.findViewById(ViewIds.tv_refund_amount)
    private val overdueHint: View = rootView.findViewById(ViewIds.overdue_hint)

    /**
     * Pixel values are computed once from dp. Despite the names, every use passes them to
     * applyTagStyle as the minimum and maximum text size, not as padding.
     */
    private val tagPaddingHorizontal = 10.dpToPx()
    private val tagPaddingVertical = 12.dpToPx()
    private val largePadding = 15.dpToPx()

    // --- Detail text ---

    fun setPaidDetail(currency: String, amount: String, prefix: String = ""): BillItemView {
        // The prefix comes before the currency symbol. For example, prefix "-" and amount "1,000"
        // give "-", then the symbol for the currency, then "1,000".
        amountText.text = prefix + currencySymbol(currency) + amount
        amountText.setTextColor(getColor(ColorRes.bill_text_normal))
        // The text auto-sizes between 10dp and 15dp in 1px steps, so a long amount shrinks instead
        // of being cut off.
        applyTagStyle(amountText, tagPaddingHorizontal, largePadding, 1)
        return this
    }

    fun setOutstandingDetail(currency: String, amount: String, prefix: String = ""): BillItemView {
        amountText.text = prefix + currencySymbol(currency) + amount
        // This is the same as setPaidDetail except for the highlight color.
        amountText.setTextColor(getColor(ColorRes.bill_text_highlight))
        applyTagStyle(amountText, tagPaddingHorizontal, largePadding, 1)
        return this
    }

    // --- Bind full bill ---

    fun bindBill(bill: Bill, isPayment: Boolean, index: Int, total: Int, keepVisible: Boolean = true) {
        // With a total of 1, the single row is both first and last, so both connector lines are
        // hidden.
        val isFirst = index == 0
        val isLast = index == total - 1
        if (isFirst) {
            hideTopLine()
        }
        if (isLast) {
            hideBottomLine()
            // Only the last row gets the extra 8dp top margin.
            rootView.setMarginTop(8.dpToPx())
        }
        val status = bill.status
        // Only a due bill outside the payment view shows the full amountString. Every other case
        // shows outstandingAmountString. A null amount becomes an empty string, so the amount text
        // is still written and holds only the symbol.
        val amount = if (status == OrderStatus.due && !isPayment) {
            bill.amountString
        } else {
            bill.outstandingAmountString
        }.orEmpty()
        // The position is 1-based: index 2 of total 5 gives "3/5", which is formatted into each
        // state string.
        val orderText = "${index + 1}/$total"
        val currency = bill.currency
        // Each branch sets the icon, the state tag, then the date and amount. Statuses not listed
        // only get the small icon, and the other views keep their inflated content.
        when (status) {
            OrderStatus.due -> {
                if (isPayment) {
                    setIconActive()
                    setStateActive(getString(ResourceIdsPrimary.bill_state_due_payment, orderText))
                    setDueInfo(bill.dueDatetime, currency, amount)
                    // The hint appears only when both amountString and currency are present. It
                    // shows the full amountString, while the row in this branch shows the
                    // outstanding amount.
                    bill.amountString?.let { local ->
                        currency?.let { cCy ->
                            showPaymentHint(cCy, local, isLast)
                        }
                    }
                } else {
                    setIconOutline()
                    setStateNeutral(getString(ResourceIdsPrimary.bill_state_upcoming, orderText))
                    setDueInfo(bill.dueDatetime, currency, amount)
                }
            }

            OrderStatus.pending -> {
                if (isPayment) {
                    setIconActive()
                    setStateActive(getString(ResourceIdsPrimary.bill_state_pending_payment, orderText))
                } else {
                    setIconOutline()
                    setStateNeutral(getString(ResourceIdsPrimary.bill_state_upcoming, orderText))
                }
                setDueInfo(bill.dueDatetime, currency, amount)
            }

            // Overdue rows are styled the same whether isPayment is set or not.
            OrderStatus.overdue -> {
                setIconMedium()
                setStateWarning(getString(ResourceIdsPrimary.bill_state_overdue, orderText))
                showOverdueHint(isLast)
                setDueInfo(bill.dueDatetime, currency, amount)
            }

            OrderStatus.refunded -> {
                setIconSmall()
                setStateSecondary(getString(ResourceIdsPrimary.bill_state_refunded, orderText))
                // The due timestamp goes through setRefundDate, so both the date and the amount
                // take the highlight color.
                setRefundInfo(bill.dueDatetime, currency, amount)
            }

            else -> {
                setIconSmall()
            }
        }
        // Hiding runs after binding, so a gone row still holds its bound data.
        if (!keepVisible) {
            rootView.setGone()
        }
    }

    // --- Bind installment only ---

    fun bindInstallment(bill: Bill, index: Int, total: Int, keepVisible: Boolean = true) {
        val isFirst = index == 0
        val isLast = index == total - 1

        if (isFirst) {
            hideTopLine()
        }
        if (isLast) {
            hideBottomLine()
            rootView.setMarginTop(8.dpToPx())
        }

        // The bill status is not read here: every installment row gets the outline icon and the
        // upcoming label.
        setIconOutline()
        val orderText = "${index + 1}/$total"
        setStateNeutral(getString(ResourceIdsPrimary.bill_state_upcoming, orderText))
        // The amount and the date are written only when currency and dueDatetime are non-null.
        // Otherwise those views keep their earlier text.
        bill.currency?.let { currency ->
            setPaidDetail(currency, bill.amountString.orEmpty())
        }
        bill.dueDatetime?.let {
            setDueDate(it)
        }
        if (!keepVisible) {
            rootView.setGone()
        }
    }

    // --- Due / Refund ---
    fun setDueInfo(dueDate: Long?, currency: String?, amount: String) {
        // Each part is skipped on null, which leaves the previous text in place.
        dueDate?.let { setDueDate(it) }
        currency?.let { setPaidDetail(it, amount) }
    }

    fun setDueDate(dueDate: Long): BillItemView {
        dueDateText.text = dueDate.formatLocalDate()
        dueDateText.setTextColor(getColor(ColorRes.bill_text_normal))
        return this
    }

    fun setRefundDate(refundDate: Long): BillItemView {
        // This writes into the same view as setDueDate; only the color differs.
        dueDateText.text = refundDate.formatLocalDate()
        dueDateText.setTextColor(getColor(ColorRes.bill_text_highlight))
        return this
    }

    // Uniform auto-size of the text between the given pixel sizes
    fun applyTagStyle(
        tv: TextView,
        minSize: Int,
        maxSize: Int,
        stepSize: Int,
    ) {
        // The sizes are read as pixels because of COMPLEX_UNIT_PX, which is why callers pass
        // dpToPx results.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            tv,
            minSize,
            maxSize,
            stepSize,
            TypedValue.COMPLEX_UNIT_PX,
        )
    }

    /**
     * All four hint views are made visible, and both amount views receive the same
     * symbol-plus-amount text.
     */
    fun showPaymentHint(currency: String, amount: String, isLast: Boolean) {
        paymentHint.setVisible()
        paymentAmountText.setVisible()
        refundHint.setVisible()
        refundAmountText.setVisible()
        paymentAmountText.text = currencySymbol(currency) + amount
        refundAmountText.text = paymentAmountText.text.toString()
    }

    // --- Refund info ---
    fun setRefundInfo(refundDate: Long?, currency: String?, amount: String) {
        refundDate?.let { setRefundDate(it) }
        currency?.let { setOutstandingDetail(it, amount) }
    }

    fun hideBottomLine(): BillItemView {
        bottomLine.setGone()
        return this
    }

    fun hideTopLine(): BillItemView {
        topLine.setGone()
        return this
    }
    fun setIconSmall(): BillItemView {
        (statusIcon.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            width = 8.dpToPx()
            height = 8.dpToPx()
            marginStart = 21.dpToPx()
        }

        statusIcon.setImageResource(AppColors.ic_circle_outline)
        return this
    }

    fun setIconMedium(): BillItemView {
        // Only the width and height change here. A 21dp start margin set earlier by setIconSmall
        // stays in place.
        statusIcon.layoutParams.width = 18.dpToPx()
        statusIcon.layoutParams.height = 18.dpToPx()
        statusIcon.setImageResource(AppColors.ic_status_medium)
        return this
    }

    fun setIconActive(): BillItemView {
        statusIcon.layoutParams.width = 18.dpToPx()
        statusIcon.layoutParams.height = 18.dpToPx()
        statusIcon.setImageResource(AppColors.ic_status_active)
        return this
    }

    fun setIconOutline(): BillItemView {
        statusIcon.layoutParams.width = 18.dpToPx()
        statusIcon.layoutParams.height = 18.dpToPx()
        statusIcon.setImageResource(AppColors.ic_status_outline)
        return this
    }

    fun showOverdueHint(show: Boolean) {
        overdueHint.setVisible()
    }

    /**
     * Each state setter writes the text, the text color, the background and the 10dp to 15dp
     * auto-size range. Only the color and the background differ between them.
     */
    fun setStateActive(state: String): BillItemView {
        stateText.text = state
        stateText.setTextColor(getColor(ColorRes.state_text))
        stateText.setBackground(getDrawable(AppColors.bg_state_active))
        applyTagStyle(stateText, tagPaddingHorizontal, tagPaddingVertical, 1)
        return this
    }

    fun setStateSecondary(state: String): BillItemView {
        stateText.text = state
        stateText.setTextColor(getColor(ColorRes.state_text_secondary))
        stateText.setBackground(getDrawable(AppColors.bg_state_secondary))
        applyTagStyle(stateText, tagPaddingHorizontal, tagPaddingVertical, 1)
        return this
    }

    fun setStateNeutral(state: String): BillItemView {
        stateText.text = state
        stateText.setTextColor(getColor(ColorRes.state_text))
        stateText.setBackground(getDrawable(AppColors.bg_state_neutral))
        applyTagStyle(stateText, tagPaddingHorizontal, tagPaddingVertical, 1)
        return this
    }

    fun setStateWarning(state: String): BillItemView {
        stateText.text = state
        stateText.setTextColor(getColor(ColorRes.state_text))
        stateText.setBackground(getDrawable(AppColors.bg_state_warning))
        applyTagStyle(stateText, tagPaddingHorizontal, tagPaddingVertical, 1)
        return this
    }
}
