/*
 * Compound view that shows a label and an amount side by side. It inflates its two-text layout
 * into itself and applies the label text and amount colour from XML attributes once, at
 * construction. Callers can replace either text afterwards.
 */
package com.briretia.paylater.moudle.payment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import app.res.StyleableIds
import com.briretia.paylater.R.id as ViewIds
import com.briretia.core.utils.ResourceUtils

/**
 * Only the two-argument constructor exists, so the view expects an AttributeSet, as supplied when
 * it is inflated from XML.
 */
class DueAmountItem(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {
    private val leftTextView: TextView
    private val rightTextView: TextView

    init {
        val view = LayoutInflater.from(context).inflate(LayoutIds.layout_due_amount_item, this, true)
        leftTextView = view.findViewById(ViewIds.tv_left)
        rightTextView = view.findViewById(ViewIds.tv_right)
        val attr = context.obtainStyledAttributes(attributeSet, StyleableIds.DueAmountItem)
        val leftText = attr.getString(StyleableIds.DueAmountItem_leftText)
        // Falls back to the default_amount_text colour when the attribute is not set.
        val rightTextColor = attr.getColor(
            StyleableIds.DueAmountItem_rightTextColor, ResourceUtils.getColor(
                ColorRes.default_amount_text
            )
        )
        // Recycled only after every value has been read, since the TypedArray must not be used
        // once recycled.
        attr.recycle()
        // A missing leftText attribute gives null, which leaves the label empty.
        leftTextView.text = leftText
        rightTextView.setTextColor(rightTextColor)
    }

    fun setLeftText(text: String) {
        leftTextView.text = text
    }

    fun setRightText(text: String) {
        rightTextView.text = text
    }
}
