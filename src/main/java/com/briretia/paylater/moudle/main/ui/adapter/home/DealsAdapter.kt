/*
 * Binds each Deals entry in the horizontal deals strip. The image size comes from the s_2.d()
 * value minus a fixed amount, and position-based margins give the first and last cards different
 * edges. Glide then loads the image, with the placeholder colour used both while loading and on
 * error.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.briretia.commonbiz.network.Deals
import com.blankj.utilcode.util.i_2
import com.blankj.utilcode.util.s_2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DealsAdapter(
    private val lastItemExtraMargin: Boolean,
) : BaseQuickAdapter<Deals, BaseViewHolder>(LayoutIds.itemDeals) {
    override fun convert(holder: BaseViewHolder, item: Deals) {
        val layoutView = holder.getView<View>(ViewIds.dealsItemLayout)
        val view = holder.getView<ImageView>(ViewIds.dealsImage)
        // padding 20dp,间距12dp,取两个间距的宽
        val realWidth = (s_2.d() - i_2.c(44.0f))
        // 图片比例是158:210
        val imageWidth = realWidth/2.0949366f
        view.layoutParams.run {
            width = imageWidth.toInt()
            height = (imageWidth/158*210).toInt()
        }
        // Reassigning the same params object starts a new layout pass, so the changed size applies
        // to a recycled view.
        view.layoutParams = view.layoutParams
        val itemPosition = getItemPosition(item)
        (layoutView.layoutParams as ViewGroup.MarginLayoutParams).run {
            // padding 20dp,间距12dp
            leftMargin =if (itemPosition == 0) i_2.c(20f) else 0
            // Right margin is 12 between cards. For the last card it is 0 when lastItemExtraMargin
            // is true and 15 otherwise, so the flag controls the trailing gap.
            rightMargin = i_2.c(if (itemPosition == data.size - 1) if (lastItemExtraMargin) 0f else 15f else 12f)
        }
        layoutView.layoutParams = layoutView.layoutParams
        Glide.with(view.context).load(item.imageUrl).placeholder(ColorRes.placeholder).error(ColorRes.placeholder)
            .into(view)
    }
}
