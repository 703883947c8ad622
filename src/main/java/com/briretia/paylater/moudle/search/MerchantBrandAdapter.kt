/*
 * Binds merchant brands into a list of rounded text chips and sends each tap either to a per-item
 * callback or to an expand callback. The collapsed flag is shared by binding and click handling.
 * While it is false, the last position is drawn as an icon-only entry, and tapping that row calls
 * onExpandClickListener instead of onItemClickListener. Setting collapsed does not redraw anything
 * by itself, so the owner must refresh the list for convert to rebind the last row.
 */
package com.briretia.paylater.moudle.search

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.core.utils.setGoneIf
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import top.defaults.drawabletoolbox.DrawableBuilder

class MerchantBrandAdapter(
    private val onItemClickListener: (MerchantBrand, Int) -> Unit,
    private val onExpandClickListener: () -> Unit
) : BaseQuickAdapter<MerchantBrand, BaseViewHolder>(LayoutIds.itemMerchantBrand) {

    /**
     * Starts true, so every row renders as a brand chip until the owner sets it false.
     */
    var collapsed = true

    init {
        addChildClickViewIds(ViewIds.itemContainer)
        setOnItemClickListener { adapter, view, position ->
            dispatchItemClick(adapter, view, position)
        }
    }

    private fun dispatchItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        when (v.id) {
            ViewIds.itemContainer -> {
                // while not collapsed, the last item acts as the expand entry
                if (collapsed || position != data.size - 1) {
                    onItemClickListener.invoke(data[position], position)
                } else {
                    collapsed = false
                    onExpandClickListener.invoke()
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MerchantBrand) {
        val tvExtra = holder.getView<TextView>(ViewIds.itemText)
        val ivExtra = holder.getView<ImageView>(ViewIds.expandIcon)
        // The position is found by searching data for the item, so two equal brands both resolve
        // to the first index. For example, with 5 items and collapsed false, only index 4 shows
        // the icon.
        if (getItemPosition(item) == data.size - 1 && !collapsed) {
            ivExtra.setGoneIf(false)
            tvExtra.setGoneIf(true)
        } else {
            holder.setGone(ViewIds.expandIcon, true)
            tvExtra.setGoneIf(false)
            tvExtra.text = item.displayName
            tvExtra.background = DrawableBuilder()
                .rectangle()
                .cornerRadius(SizeUtils.dp2px(5f))
                .solidColor(Color.parseColor("#eef2f6"))
                .build()
        }
    }
}
