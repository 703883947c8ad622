/*
 * Shows search keywords as rounded chips and marks the top-ranked ones. A tap on any row is
 * forwarded to onItemClickListener with the keyword string and its adapter position.
 */
package com.briretia.paylater.moudle.search

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import top.defaults.drawabletoolbox.DrawableBuilder

class SearchKeywordAdapter(
    private val onItemClickListener: (String, Int) -> Unit
) : BaseQuickAdapter<String, BaseViewHolder>(LayoutIds.itemSearchKeyword) {

    init {
        addChildClickViewIds(ViewIds.itemContainer)
        setOnItemClickListener { adapter, view, position ->
            dispatchItemClick(adapter, view, position)
        }
    }

    private fun dispatchItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onItemClickListener.invoke(data[position], position)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // only the first three keywords show the marker
        holder.setGone(ViewIds.topRankMark, getItemPosition(item) > 2)
        holder.getView<TextView>(ViewIds.itemText).text = item
        // A new background drawable is built on every bind, with 5 dp corners converted to pixels.
        val gd = DrawableBuilder()
            .rectangle()
            .cornerRadius(SizeUtils.dp2px(5f))
            .solidColor(Color.parseColor("#eef2f6"))
            .build()
        holder.getView<LinearLayout>(ViewIds.itemContainer).background = gd
    }
}
