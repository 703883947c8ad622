/*
 * Adds rows to a payment summary inside a parent ViewGroup. Each companion function builds one
 * view, fills it and appends it to the end of the parent, so rows, dividers and action rows appear
 * in the order they are called. The class itself only inflates the row layout and finds its hint
 * and amount text views, which addRow then fills.
 */
package com.briretia.paylater.moudle.payment.widget

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.inflateView

class PaymentSummaryRow(parentView: ViewGroup) {
    val rootView: View = parentView.inflateView(LayoutIds.payment_summary_row)

    val hintView: TextView = rootView.findViewById(ViewIds.tv_hint)
    val amountView: TextView = rootView.findViewById(ViewIds.tv_amount)
    companion object{
        // colorInt is a resolved color value, not a resource id; only the amount text takes it,
        // and the hint keeps the layout's color.
        fun addRow(parentView: ViewGroup, hint: CharSequence, amount: CharSequence,@ColorInt colorInt: Int) {
            val v = PaymentSummaryRow(parentView)
            v.hintView.text = hint
            v.amountView.setTextColor(colorInt)
            v.amountView.text = amount
            parentView.addView(v.rootView)
        }
        fun addDivider(parentView: ViewGroup) {
            val margin = 16.dpToPx()
            // -1 is MATCH_PARENT, so the divider spans the parent's width and is half a dp tall.
            val lp = ViewGroup.MarginLayoutParams(-1, 0.5.dpToPx())
            // A 16dp inset on start and end keeps the line clear of the edges; start and end
            // follow the layout direction.
            lp.marginStart = margin
            lp.marginEnd = margin
            val view = View(parentView.context)
            view.layoutParams = lp
            view.setBackgroundColor(ResourceUtils.getColor(ColorRes.divider))
            parentView.addView(view)
        }
         fun addActionRow(parentView: ViewGroup, hint: String, listener: View.OnClickListener) {
            val v = parentView.inflateView(LayoutIds.payment_summary_action_row)
            val kycTips = v.findViewById<TextView>(ViewIds.tv_action_hint)
            // The safe call skips the hint if the layout has no such view, so the row is still
            // added.
            kycTips?.text = hint
            // The listener is set on the whole inflated row, so a tap anywhere on it fires.
            v.setOnClickListener(listener)
            parentView.addView(v)
        }
    }
}
