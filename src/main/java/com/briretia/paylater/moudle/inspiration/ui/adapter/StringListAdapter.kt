/*
 * Shows plain strings one per row, with a divider under every row except the last.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import android.view.View
import android.widget.TextView
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.briretia.core.utils.setGoneIf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StringListAdapter :  BaseQuickAdapter<String, BaseViewHolder>(LayoutIds.itemTextWithDivider) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(ViewIds.itemText).apply {
            text = item
        }
        holder.getView<View>(ViewIds.divider).apply {
            // The divider is hidden only for the last row; with 3 items, only position 2 loses it.
            setGoneIf(holder.layoutPosition == data.size - 1)
        }
    }
}
