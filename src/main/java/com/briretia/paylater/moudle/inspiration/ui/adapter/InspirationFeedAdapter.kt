/*
 * Drives a mixed feed in which title rows and inspiration items share one list of Any, and each
 * entry is routed to an item provider by its view type.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.network.ItemTypeTitle
import com.briretia.paylater.moudle.main.ui.adapter.inspiraion.InspirationItemProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briretia.paylater.R.layout as LayoutIds

class InspirationFeedAdapter(
    onLikeChange: ((InspirationContent, Int) -> Unit)
) :
    BaseProviderMultiAdapter<Any>() {

    init {
        addItemProvider(ItemTypeTitleProvider(LayoutIds.titleItem))
        addItemProvider(InspirationItemProvider(onLikeChange))
    }

    /**
     * Under a StaggeredGridLayoutManager, a title row (type 0) gets isFullSpan set so it stretches
     * across every column; params from any other layout manager are left alone.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (getItemViewType(holder.layoutPosition) == 0) {
            val layoutParams = holder.itemView.layoutParams
            if (layoutParams != null && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
            }
        }
    }

    // Everything that is not a title is shown as inspiration content
    override fun getItemType(data: List<Any>, position: Int): Int {
        // Type 0 has to equal ItemTypeTitleProvider's itemViewType, or title rows will not find
        // their provider.
        return when (data[position]) {
            is ItemTypeTitle -> 0
            is InspirationContent -> 1
            else -> 1
        }
    }
}
