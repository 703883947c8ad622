/*
 * Renders InspirationMerchantBrand rows as item view type 3 inside a multi-type BaseQuickAdapter,
 * using the itemRelatedMerchant layout. Each row loads the logo with a placeholder, sets the name
 * and fills a non-scrolling flexbox RecyclerView of category strings through StringListAdapter.
 * The category list is hidden when the brand has no categories. With fullWidth set, the row
 * container is stretched to MATCH_PARENT. Items of any other type are skipped in convert, and in k
 * they pass through super only, while a merchant brand is also passed on to onClickListener.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.briretia.commonbiz.network.InspirationMerchantBrand
import com.briretia.core.utils.setGoneIf
import com.briretia.paylater.utils.loadImageWithPlaceholder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager

class InspirationRelatedMerchantProvider(
    private val fullWidth: Boolean = false,
    private val onClickListener: (InspirationMerchantBrand) -> Unit
) : BaseItemProvider<Any>() {
    init {
        a(ViewIds.merchantContainer, ViewIds.merchantClickArea)
    }

    override val itemViewType: Int
        get() = 3
    override val layoutId: Int
        get() = LayoutIds.itemRelatedMerchant

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Only merchant brands are bound; any other item leaves the row unchanged.
        if (item !is InspirationMerchantBrand) return
        helper.getView<ImageView>(ViewIds.merchantLogo).loadImageWithPlaceholder(item.logoUrl)
        helper.getView<TextView>(ViewIds.merchantName).text = item.name
        val flexbox = helper.getView<RecyclerView>(ViewIds.categoryList)

        if (item.opsCategories.isNotEmpty()) {
            flexbox.setGoneIf(false)
            // A new layout manager and adapter are built on every bind instead of being reused,
            // and vertical scrolling is turned off for this nested list.
            flexbox.layoutManager = object : FlexboxLayoutManager(context) {
                override fun canScrollVertically() = false
            }
            val adapter: BaseQuickAdapter<String, BaseViewHolder> = StringListAdapter()
            flexbox.adapter = adapter
            adapter.j0(item.opsCategories)
        } else {
            flexbox.setGoneIf(true)
        }

        if (fullWidth) {
            val view = helper.getView<FrameLayout>(ViewIds.merchantContainer)
            // The cast requires the container to be the row root, whose params are
            // RecyclerView.LayoutParams.
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
            view.layoutParams = layoutParams
        }
    }

    override fun k(
        helper: BaseViewHolder,
        view: View,
        data: Any,
        position: Int
    ) {
        super.k(helper, view, data, position)
        // Only a merchant brand reaches the listener; other data gets just the super behaviour.
        when (data) {
            is InspirationMerchantBrand -> onClickListener(data)
        }
    }
}
