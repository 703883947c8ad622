/*
 * Adds horizontal gaps around list items, with wider outer margins on the first and last item.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class InspirationSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapterPosition = parent.getChildAdapterPosition(view)
        // Without a layout manager the count falls back to 1, so the last index is 0 and the first
        // branch wins.
        val itemCount = parent.layoutManager?.itemCount ?: 1
        // Branches are tried in order, so with a single item, position 0 gets only the 15dp left
        // gap and no right gap.
        when (adapterPosition) {
            0 -> {
                outRect.left = SizeUtils.dp2px(15f)
            }
            itemCount - 1 -> {
                outRect.left = SizeUtils.dp2px(10f)
                outRect.right = SizeUtils.dp2px(15f)
            }
            else -> {
                outRect.left = SizeUtils.dp2px(10f)
            }
        }
    }
}
