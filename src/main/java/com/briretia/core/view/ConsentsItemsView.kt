/*
 * Renders a vertical list of consent rows, each an HTML text with clickable links and a tick image
 * whose selected state mirrors the item's agreed flag. setData replaces the backing list and
 * rebuilds every row. Tapping a tick flips it, writes the new value into that item and passes the
 * whole list to the registered listener.
 */
package com.briretia.core.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.briretia.core.R
import com.briretia.core.utils.DensityUtils

class ConsentsItemsView : LinearLayout {
    /**
     * Must be set before any tick is tapped; a tap before then reads the uninitialized lateinit
     * and throws.
     */
    private lateinit var dataListener: OnDataChangedListener
    private var items: MutableList<ConsentsItem> = mutableListOf()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    private fun init(attrs: AttributeSet, defStyle: Int) {
        orientation = VERTICAL
        // Sample rows are built only for the layout editor preview; at runtime the view stays
        // empty until setData.
        if (isInEditMode) {
            items = mutableListOf(
                ConsentsItem(
                    "0",
                    "I want to share my personal <a href=\"https://163.com\">163.com</a> data to get rewards from the Northwind programme1.",
                    true,
                    true
                ),
                ConsentsItem("1", "I want to share my personal data", false, false),
                ConsentsItem(
                    "2",
                    "I want to share my personal data to get rewards from the Northwind programme3.",
                    false,
                    true
                )
            )
            renderItems()
        }
    }

    private fun renderItems() {
        removeAllViews()
        if (items.isEmpty()) {
            return
        }
        items.forEachIndexed { index, item ->
            val view = LayoutInflater.from(context).inflate(R.layout.consent_item, this, false)
            addView(view)
            val checkbox = view.findViewById<ImageView>(R.id.consent_tick)
            view.findViewById<TextView>(R.id.consent_item).apply {
                movementMethod = LinkMovementMethod.getInstance()
                // LEGACY mode parses the item's HTML, and LinkMovementMethod above makes its
                // anchors clickable.
                text = HtmlCompat.fromHtml(item.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            checkbox.isSelected = item.isAgreed()

            // set margin top only when not the first item
            if (index != 0) {
                (view.layoutParams as LayoutParams).run {
                    width = LayoutParams.WRAP_CONTENT
                    height = LayoutParams.WRAP_CONTENT
                    topMargin = DensityUtils.dp2px(10)
                    view.layoutParams = this
                }
            }
            checkbox.setOnClickListener { onCheckboxClick(item, it) }
        }
    }

    private fun onCheckboxClick(item: ConsentsItem, view: View) {
        // The view's selected state is the source of truth: it flips first, then is copied into
        // the item.
        view.isSelected = view.isSelected.not()
        item.setAgreed(view.isSelected)
        dataListener.onDataChanged(getData())
    }

    fun getData(): List<ConsentsItem> {
        // Returns the view's own backing list, so its items reflect later ticks.
        return this.items
    }

    fun setData(items: List<ConsentsItem>) {
        // Clearing and refilling keeps the same list object that getData() handed out earlier.
        this.items.clear()
        this.items.addAll(items)
        renderItems()
    }

    fun setOnDataChangedListener(listener: OnDataChangedListener) {
        this.dataListener = listener
    }

    interface OnDataChangedListener {
        fun onDataChanged(items: List<ConsentsItem>)
    }

    /**
     * agreed is a constructor property, so toggling it changes the item's equals and hashCode.
     */
    data class ConsentsItem(
        val consentId: String,
        val content: String,
        val required: Boolean,
        private var agreed: Boolean
    ) {
        fun isAgreed(): Boolean = agreed

        fun setAgreed(isAgreed: Boolean) {
            this.agreed = isAgreed
        }
    }
}
