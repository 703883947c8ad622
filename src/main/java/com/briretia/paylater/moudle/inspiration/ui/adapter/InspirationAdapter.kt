/*
 * Binds inspiration cards and creates each InspirationItemViewHolder with the shared lineView,
 * merchantBrandId, deep-link handler and like callback. Every full bind records its holder under
 * the item's dataIndex, so refreshVisibleRange can reach holders by index and call syncBannerIndex
 * on them. A partial bind with the "like" payload refreshes only the like state.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import android.annotation.SuppressLint
import android.util.SparseArray
import android.view.View
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.briretia.paylater.R.layout as LayoutIds

class InspirationAdapter(
    private val lineView: View,
    private val merchantBrandId: String,
    private val deepLinkHandler: DeepLinkHandler,
    private val onLikeChange: ((InspirationContent, Int) -> Unit),
) : BaseQuickAdapter<InspirationContent, InspirationItemViewHolder>(
    LayoutIds.inspirationItem
) {

    /**
     * Keyed by dataIndex; a put for a key that is already present replaces the earlier holder.
     */
    private val viewHolders = SparseArray<InspirationItemViewHolder>()

    @SuppressLint("SetTextI18n")
    override fun convert(holder: InspirationItemViewHolder, item: InspirationContent) {
        viewHolders.put(item.dataIndex, holder)
        holder.setData(item)
    }

    override fun convert(
        holder: InspirationItemViewHolder,
        item: InspirationContent,
        payloads: List<Any>
    ) {
        // A payload other than "like" leaves the holder untouched, and no full rebind happens
        // here.
        if (payloads.isNotEmpty()) {
            if ((payloads[0] as String?) == "like") {
                holder.bindLikeState(item)
            }
        }
    }

    fun refreshVisibleRange(rangeFrom: Int, rangeTo: Int) {
        // Both bounds are inclusive and are looked up as dataIndex keys; -1 on either side, or
        // from greater than to, skips the walk, so (2, 4) syncs the holders for 2, 3 and 4.
        if (rangeFrom != -1 && rangeTo != -1 && rangeFrom <= rangeTo) {
            var i = rangeFrom
            do {
                viewHolders.get(i++).syncBannerIndex()
            } while (i <= rangeTo)
        }
    }

    override fun createBaseViewHolder(view: View): InspirationItemViewHolder {
        return InspirationItemViewHolder(view, lineView, merchantBrandId, deepLinkHandler, onLikeChange)
    }

    fun releaseHolders() {
    }
}
