/*
 * Shows a horizontal row of step markers, inflating one item view per ItemStatusInfo. Each item
 * shows an icon for its status and connecting lines toward its neighbours. Styling is read from
 * XML attributes during construction. The data setter and every styling setter call rebuildItems,
 * which throws away all child views and inflates them again. In the layout editor, three sample
 * steps are shown.
 */
package com.briretia.core.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.briretia.core.utils.dpToPx
import app.ids.CommonLayoutIds
import com.briretia.paylater.R.id as ResourceIds
import app.ids.ResourceIdsGroupA
import app.ids.StyleableAttrIds

class ImproveInfoProgressIndicator(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    private lateinit var _statusIconAfter: Drawable
    private lateinit var _statusIconFinished: Drawable
    private lateinit var _statusIconPresent: Drawable

    var statusIconAfter: Drawable
        get() = _statusIconAfter
        set(value) {
            _statusIconAfter = value
            rebuildItems()
        }
    var statusIconFinished: Drawable
        get() = _statusIconFinished
        set(value) {
            _statusIconFinished = value
            rebuildItems()
        }
    var statusIconPresent: Drawable
        get() = _statusIconPresent
        set(value) {
            _statusIconPresent = value
            rebuildItems()
        }

    var defaultLabelColor: Int = Color.parseColor("#878d9c")
        set(value) {
            field = value
            rebuildItems()
        }
    private var presentLabelColor: Int = Color.parseColor("#141c30")
        set(value) {
            field = value
            rebuildItems()
        }
    private var labelTextSize: Float = dpToPx(12).toFloat()
        set(value) {
            field = value
            rebuildItems()
        }
    private var progressLineColor: Int = Color.parseColor("#e6e8f5")
        set(value) {
            field = value
            rebuildItems()
        }
    private var progressLineWeight = dpToPx(1).toFloat()
        set(value) {
            field = value
            rebuildItems()
        }

    /**
     * The data getter returns this same list, so changing it directly does not trigger a rebuild.
     * Only assigning data does.
     */
    private var items: MutableList<ItemStatusInfo> = mutableListOf()

    /**
     * Copies the given elements into the existing list instead of replacing the reference, then
     * rebuilds.
     */
    var data: MutableList<ItemStatusInfo>
        get() = items
        set(value) {
            items.clear()
            items.addAll(value)
            rebuildItems()
        }

    /**
     * The status codes are 0 (after), 1 (present) and 2 (finished). Any other value leaves the
     * icon that the inflated layout already has.
     */
    data class ItemStatusInfo(val status: Int) {
        companion object {
            const val STATUS_PRESENT = 1
            const val STATUS_AFTER = 0
            const val STATUS_FINISHED = 2
        }
    }

    init {
        applyAttributes(attrs, 0)
    }

    private fun applyAttributes(attrs: AttributeSet, defStyle: Int) {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, StyleableAttrIds.attrsToolbar, defStyle, 0)
        // These assignments go through setters that call rebuildItems before the lateinit icons
        // are set. This works only because items is still empty here, so rebuildItems returns
        // before it reads any icon.
        defaultLabelColor = a.getColor(StyleableAttrIds.indicatorDefaultLabelColor, defaultLabelColor)
        presentLabelColor = a.getColor(StyleableAttrIds.indicatorPresentLabelColor, presentLabelColor)
        labelTextSize = a.getDimension(StyleableAttrIds.indicatorLabelTextSize, labelTextSize)
        progressLineColor = a.getColor(StyleableAttrIds.indicatorProgressLineColor, progressLineColor)
        progressLineWeight = a.getDimension(StyleableAttrIds.indicatorProgressLineWeight, progressLineWeight)

        // Falls back to built-in drawables when an icon attribute is absent. The !! throws if that
        // resource cannot be loaded.
        _statusIconAfter = a.getDrawable(StyleableAttrIds.indicatorStatusIconAfter)
            ?: context.getDrawable(ResourceIdsGroupA.primaryId)!!
        _statusIconPresent = a.getDrawable(StyleableAttrIds.indicatorStatusIconPresent)
            ?: context.getDrawable(ResourceIdsGroupA.tertiaryId)!!
        _statusIconFinished = a.getDrawable(StyleableAttrIds.indicatorStatusIconFinished)
            ?: context.getDrawable(ResourceIdsGroupA.secondaryId)!!
        a.recycle()

        if (isInEditMode) {
            // Assigns the backing list directly, bypassing the data setter, and then rebuilds once
            // by hand.
            items = mutableListOf(
                ItemStatusInfo(ItemStatusInfo.STATUS_AFTER),
                ItemStatusInfo(ItemStatusInfo.STATUS_PRESENT),
                ItemStatusInfo(ItemStatusInfo.STATUS_FINISHED)
            )
            rebuildItems()
        }
    }

    private fun rebuildItems() {
        orientation = HORIZONTAL
        // Clearing first keeps repeated rebuilds from stacking duplicate item views.
        removeAllViews()
        if (data.isEmpty())
            return

        data.forEachIndexed { index, item ->
            LayoutInflater.from(context).inflate(
                CommonLayoutIds.progressIndicatorItem,
                this,
                false
            ).apply {
                // The item is inflated without attaching and added here explicitly. The
                // findViewById calls below search inside this item view, because apply makes it
                // the receiver.
                addView(this)
                val topLine = findViewById<View>(ResourceIds.topLine)
                val bottomLine = findViewById<View>(ResourceIds.bottomLine)
                val iconView = findViewById<ImageView>(ResourceIds.statusIcon)
                val tvTitleView = findViewById<TextView>(ResourceIds.statusLabel)
                // The first item hides its top line and the last hides its bottom line, so a
                // single item shows no lines at all. The visible lines take the configured colour
                // and a thickness cut down to whole pixels: for example, 2.75f becomes 2 px.
                if (index == 0) {
                    topLine.visibility = View.GONE
                } else {
                    topLine.layoutParams = topLine.layoutParams.apply {
                        height = progressLineWeight.toInt()
                    }
                    topLine.setBackgroundColor(progressLineColor)
                }
                if (index == data.size - 1) {
                    bottomLine.visibility = View.GONE
                } else {
                    bottomLine.layoutParams = bottomLine.layoutParams.apply {
                        height = progressLineWeight.toInt()
                    }
                    bottomLine.setBackgroundColor(progressLineColor)
                }
                when (item.status) {
                    ItemStatusInfo.STATUS_AFTER -> {
                        iconView.setImageDrawable(statusIconAfter)
                    }
                    ItemStatusInfo.STATUS_PRESENT -> {
                        iconView.setImageDrawable(statusIconPresent)
                    }
                    ItemStatusInfo.STATUS_FINISHED -> {
                        iconView.setImageDrawable(statusIconFinished)
                    }
                }
            }
        }
    }
}
