/*
 * Binds each Category to one cell of the horizontal category grid. It forces the card to the width
 * handed in by the owning provider, loads the category image with a placeholder colour and shows
 * the category name.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import androidx.cardview.widget.CardView
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.briretia.commonbiz.network.Category
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import imageloader.ImageLoader

class CategoryAdapter(
    private val itemWidth: Int
) : BaseQuickAdapter<Category, BaseViewHolder>(LayoutIds.itemCategory) {
    override fun convert(holder: BaseViewHolder, item: Category) {
        // The width is written into the card's existing layout params object, so the requestLayout
        // call after it is needed for a recycled cell to pick up the new width.
        val cardView = holder.getView<CardView>(ViewIds.categoryCard)!!
        cardView.layoutParams.run {
            width = itemWidth
        }
        cardView.requestLayout()
        ImageLoader.loadImage(holder.getView(ViewIds.categoryImage), item.imageUrl, ColorRes.placeholder)
        holder.setText(ViewIds.categoryName,item.categoryName)
    }
}
