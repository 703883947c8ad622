/*
 * Renders a SimilarProduct card in the same related-product layout as the SKU card and reports
 * clicks on it to a callback. View type 4 separates it from SKU items in a multi-type adapter, and
 * the fullWidth flag set at construction decides whether a bind stretches the card.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.network.SimilarProduct
import com.briretia.core.utils.setGoneIf
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds

class SimilarProductProvider(
    private val fullWidth: Boolean = false,
    private val onClickListener: ((SimilarProduct) -> Unit)
) :
    BaseItemProvider<Any>() {
    override fun convert(helper: BaseViewHolder, item: Any) {
        // Only SimilarProduct items are bound; anything else returns before any view is touched.
        if (item !is SimilarProduct) return
        // Loads imageUrl, with the placeholder color shown both during loading and on failure.
        Glide.with(context)
            .load(item.imageUrl)
            .placeholder(ColorRes.imagePlaceholder)
            .error(ColorRes.imagePlaceholder)
            .into(helper.getView<ImageView>(ViewIds.productImage))
        helper.getView<TextView>(ViewIds.merchantName).text = item.merchantBrand?.name
        helper.getView<TextView>(ViewIds.productName).text = item.name
        helper.getView<TextView>(ViewIds.productPrice).text = item.productPrice
        // Only the fullWidth case touches itemSpace and the width; when the flag is false, neither
        // is changed.
        if (fullWidth) {
            helper.getView<View>(ViewIds.itemSpace).setGoneIf(false)
            helper.getView<FrameLayout>(ViewIds.itemContainer).let {
                // Requires itemContainer to be the root item view, held directly by the
                // RecyclerView, or the cast fails.
                val lp = it.layoutParams as RecyclerView.LayoutParams
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = lp
            }
        }
    }

    override val itemViewType: Int
        get() = 4

    override val layoutId: Int
        get() = LayoutIds.relatedProductItem

    override fun onClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        super.onClick(helper, view, data, position)
        if (data is SimilarProduct) {
            onClickListener(data)
        }
    }
}
