/*
 * Renders an InspirationSku card in the shared related-product layout and forwards clicks on it to
 * a callback. The fullWidth flag chosen at construction decides whether each bind stretches the
 * card to the parent's width or keeps the narrow form.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.network.InspirationSku
import com.briretia.core.utils.setGoneIf
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds

class InspirationSkuProvider(
    private val fullWidth: Boolean = false,
    private val onClickListener: ((InspirationSku) -> Unit)
) :
    BaseItemProvider<Any>() {
    override fun convert(helper: BaseViewHolder, item: Any) {
        // The provider receives Any from a multi-type adapter, so items of any other class are
        // skipped.
        if (item !is InspirationSku) return
        // The same placeholder color shows while the image loads and when the load fails.
        Glide.with(context)
            .load(item.skuImageUrl)
            .placeholder(ColorRes.imagePlaceholder)
            .error(ColorRes.imagePlaceholder)
            .into(helper.getView<ImageView>(ViewIds.productImage))
        // A null merchantBrand yields null text, and the TextView then shows nothing.
        helper.getView<TextView>(ViewIds.merchantName).text = item.merchantBrand?.name
        helper.getView<TextView>(ViewIds.productName).text = item.skuName
        helper.getView<TextView>(ViewIds.productPrice).text = item.productPrice
        if (fullWidth) {
            helper.getView<View>(ViewIds.itemSpace).setGoneIf(false)
            helper.getView<FrameLayout>(ViewIds.itemContainer).let {
                // The cast requires itemContainer to be the item's root view, held directly by the
                // RecyclerView; assigning layoutParams back applies the new width.
                val lp = it.layoutParams as RecyclerView.LayoutParams
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = lp
            }
        } else {
            helper.getView<View>(ViewIds.itemSpace).setGoneIf(true)
        }
    }

    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = LayoutIds.relatedProductItem

    override fun onClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        super.onClick(helper, view, data, position)
        if (data is InspirationSku) {
            onClickListener(data)
        }
    }
}
