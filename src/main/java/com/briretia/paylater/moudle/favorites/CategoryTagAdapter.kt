/*
 * Binds a list of plain strings to tag rows, putting each string into the tvName text view of the
 * itemCategoryTag layout; it holds no state of its own.
 */
package com.briretia.paylater.moudle.favorites

import android.widget.TextView
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CategoryTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(LayoutIds.itemCategoryTag) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val tvTag = holder.getView<TextView>(ViewIds.tvName)
        tvTag.text = item
    }
}
