/*
 * Supplies the richer inspiration card, built on the custom SubInspirationContentViewHolder that
 * onCreateViewHolder creates. convert records each bound holder in a SparseArray keyed by the
 * item's dataIndex and then passes the item to the holder. The owning adapter calls
 * resetBannerPositions with a visible range, and the provider uses the stored holders to tell the
 * cards in that range to reset their banners.
 */
package com.briretia.paylater.moudle.main.ui.adapter.inspiraion

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.inspiration.ui.adapter.SubInspirationContentViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import views.inflateView

class SubInspirationContentProvider(
    private val rootView: View?,
    private val deepLinkHandler: DeepLinkHandler,
    private val onLikeChange: (InspirationContent, Int) -> Unit,
    private val onBrowseRelatedClick: (InspirationContent, Boolean) -> Unit,
) : BaseItemProvider<Any>() {

    /**
     * Keyed by dataIndex. When a holder is reused for another item it is stored under the new key,
     * while any old key still pointing to it stays in the map.
     */
    private val holders = SparseArray<SubInspirationContentViewHolder>()

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is InspirationContent) {
            // The cast holds because onCreateViewHolder below is the only place this provider
            // creates holders.
            val holder = helper as SubInspirationContentViewHolder
            holders.put(item.dataIndex, holder)
            holder.setData(item)
        }
    }

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = LayoutIds.itemSubInspirationContent

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubInspirationContentViewHolder {
        // Passes the constructor callbacks, root view and deep-link handler into every holder it
        // creates.
        val view = parent.inflateView(layoutId)
        return SubInspirationContentViewHolder(
            itemView = view,
            rootView = rootView,
            onLikeChanged = onLikeChange,
            onBrowseRelatedClick = onBrowseRelatedClick,
            deepLinkHandler = deepLinkHandler
        )
    }

    fun resetBannerPositions(firstVisible: Int, lastVisible: Int) {
        // A -1 on either end, or a reversed range, means there is nothing to reset.
        if (firstVisible == -1 || lastVisible == -1 || firstVisible > lastVisible) {
            return
        }

        // Range values are used directly as dataIndex keys. A key is checked only while it is
        // below the number of stored holders, so with 4 holders stored, a range of 2..5 checks
        // only keys 2 and 3. Missing keys give null and are skipped.
        for (i in firstVisible..lastVisible) {
            if (i < holders.size()) {
                holders[i]?.resetBannerPosition()
            }
        }
    }
}
