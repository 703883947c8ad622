/*
 * Binds the deals section, view type 4. A DealsItem fills a horizontal RecyclerView with a new
 * DealsAdapter inside a DealsDragLayout, and releasing the drag layout navigates to the
 * /path/DealsActivity route through ARouter. One scroll listener instance is shared by every bind
 * and logs an analytics event when the user starts dragging the list. A DealsEventHelper is
 * created only on the first bind and keeps the RecyclerView and adapter from that bind.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.view.DealsDragLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import deals.DealsEventHelper
import listener.OnCategoryItemClickListener
import logging.Logger
import model.DealsItem
import proto.ActionOuterClass

//todo 有数据才创建这个item
class NewDealsProvider(
    private val itemClickListener: OnCategoryItemClickListener,
    private val lifecycleScope: LifecycleCoroutineScope
) : BaseItemProvider<Any>() {

    /**
     * One instance serves every bind, which is why convert removes it before adding it again.
     */
    private val scrollListener = DealsScrollListener()

    class DealsScrollListener: RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only the move into SCROLL_STATE_DRAGGING logs an event, so fling and idle state
            // changes are not logged.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) AnalyticsEvents.trackEvent(ActionOuterClass.Action.DealsSlide)
        }
    }
    private var dealsEventHelper: DealsEventHelper? = null

    override fun convert(helper: BaseViewHolder, item: Any) {
        helper.getView<RecyclerView>(ViewIds.dealsRecyclerView)?.let { recyclerView ->
            val dragView = helper.getView<DealsDragLayout>(ViewIds.dealsDragLayout)!!
            // The cast throws if any other class arrives here. HomeMultiAdapter's getItemType
            // returns 4 only for DealsItem.
            val value = item as DealsItem
            dragView.setMCanDrag(value.canDrag)
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // canDrag also decides whether the last card drops its trailing margin in
            // DealsAdapter.
            val dealAdapter = DealsAdapter(value.canDrag)
            dealAdapter.setNewData(value.deals)
            recyclerView.adapter = dealAdapter
            // Removing first keeps a single registration when a recycled view is bound again.
            recyclerView.removeOnScrollListener(scrollListener)
            recyclerView.addOnScrollListener(scrollListener)
            dealAdapter.setOnItemClickListener(itemClickListener)
            // The listener is replaced on each bind. It logs the route, then navigates using the
            // provider's context.
            dragView.setOnReleaseListener {
                Logger.log("navigator /path/DealsActivity")
                val postcard: Postcard = ARouter.getInstance().build("/path/DealsActivity")
                postcard.navigation(context)
            }
            // The null check means the helper and its initial observation run once per provider
            // instance, not once per bind.
            if (dealsEventHelper == null) {
                dealsEventHelper = DealsEventHelper(recyclerView, dealAdapter, lifecycleScope)
                dealsEventHelper?.trackInitialObserve()
            }
        }
    }

    override val itemViewType: Int
        get() = 4
    override val layoutId: Int
        get() = LayoutIds.itemNewDeals
}
