/*
 * Sends analytics events when Deals items in a RecyclerView become visible and when their visible
 * duration is reported, through overrides of RecyclerViewEventHelper2 hooks. Both events carry the
 * deal's name and its dataIndex as a string. Both also carry the optional tab.
 */
package deals

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.network.Deals
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.paylater.widget.RecyclerViewEventHelper2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import proto.ActionOuterClass.Action

class DealsEventHelper(
    recyclerView: RecyclerView,
    adapter: BaseQuickAdapter<out Any, BaseViewHolder>,
    lifecycleCoroutineScope: LifecycleCoroutineScope,
    private var tab: String? = null
) : RecyclerViewEventHelper2(recyclerView, adapter, lifecycleCoroutineScope) {

    /**
     * Returns null for any item that is not a Deals, so other row types in the adapter send no
     * events.
     */
    private fun Any.asDeals(): Deals? {
        return this as? Deals
    }

    override fun onItemVisible(item: Any, index: Int) {
        item.asDeals()?.let {
            val map = mutableMapOf(
                "dealsName" to it.name,
                "dealsIndex" to it.dataIndex.toString()
            )
            // The tab key is added only when tab is non-null, so a null tab yields a map with just
            // dealsName and dealsIndex.
            tab?.apply {
                map["tab"] = this
            }
            trackEvent(Action.DealsObserve, extra = map)
        }
    }

    /**
     * Unlike onItemVisible, this always includes the "tab" key, with a null value when tab is
     * null; duration is sent as its decimal string, so 1500 becomes "1500".
     */
    override fun onItemVisibleDuration(item: Any, index: Int, duration: Long) {
        item.asDeals()?.let {
            trackEvent(
                Action.DealsSlideSkipObserve, extra = mapOf(
                    "dealsName" to it.name,
                    "dealsIndex" to it.dataIndex.toString(),
                    "tab" to tab,
                    "duration" to duration.toString()
                )
            )
        }
    }
}
