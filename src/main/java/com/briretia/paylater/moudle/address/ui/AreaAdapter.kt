/*
 * Binds each Area row in a BaseQuickAdapter list: the area's name goes into the row text, and its
 * isSelected flag picks one of two looks, each with its own background colour, text colour and
 * check-icon visibility.
 */
package com.briretia.paylater.moudle.address.ui

import com.briretia.commonbiz.network.Area
import com.briretia.core.utils.getColor
import com.briretia.core.utils.setRoundedBackground
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds

internal class AreaAdapter :
    BaseQuickAdapter<Area, BaseViewHolder>(LayoutIds.areaItem) {

    override fun convert(holder: BaseViewHolder, item: Area) {
        holder.itemView.setRoundedBackground(48)
        holder.setText(ViewIds.areaName, item.name)

        // Both branches set the background and the icon's visibility, so a recycled holder never
        // keeps the previous item's selected look; the branch's value is the text colour, applied
        // after it.
        val colorRes = if (item.isSelected) {
            holder.itemView.setBackgroundColor(ColorRes.selectedBackground.getColor())
            holder.setGone(ViewIds.checkIcon, false)
            ColorRes.selectedText
        } else {
            holder.itemView.setBackgroundColor(ColorRes.background.getColor())
            holder.setGone(ViewIds.checkIcon, true)
            ColorRes.text
        }
        holder.setTextColor(ViewIds.areaName, colorRes.getColor())
    }
}
