/*
 * Reports analytics for recommended merchant brand items as the list scrolls, relying on
 * RecyclerViewEventHelper2 to call back when an item becomes visible and again with a visible
 * duration. Both callbacks ignore any other item type and share buildEventParams. The two events
 * therefore carry the same brand fields and differ only in the action and the optional duration.
 */
package merchant.exposure2

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.network.RecommendedMerchantBrand
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.paylater.widget.RecyclerViewEventHelper2
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import proto.ActionOuterClass

class MerchantBrandEventHelper(
    recyclerView: RecyclerView,
    adapter: BaseProviderMultiAdapter<Any>,
    lifecycleCoroutineScope: LifecycleCoroutineScope,
) : RecyclerViewEventHelper2(recyclerView, adapter, lifecycleCoroutineScope) {

    override fun onItemVisible(item: Any, position: Int) {
        if (item is RecommendedMerchantBrand) {
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.MerchantBrandObserve,
                params = buildEventParams(item)
            )
        }
    }

    override fun onItemVisibleDuration(item: Any, position: Int, millisecond: Long) {
        if (item is RecommendedMerchantBrand) {
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.MerchantBrandSlideSkipObserve,
                params = buildEventParams(item, duration = millisecond)
            )
        }
    }

    fun buildEventParams(item: RecommendedMerchantBrand, duration: Long = -1): MutableMap<String, String?> {

        // Nullable values, such as those read through a missing modelExtras, are kept as null
        // entries rather than dropped from the map.
        val eventParams = mutableMapOf<String, String?>(
            "merchantBrandId" to item.id,
            "merchantBrandIndex" to item.dataIndex.toString(),

            "modelVersion" to item.modelExtras?.version,
            "modelExtras" to item.modelExtras?.extra,

            "opsCategoryName" to item.opsCategories?.joinToString(","),

            "promotionTag" to item.promoString,


            "inStoreLabel" to item.hasOfflineMerchant.toString(),
            "toMerchantWebShow" to item.hasEmptyOnlineOutlet().toString(),
        )

        // -1 is the default meaning "no duration", so the plain observe event omits the key, while
        // a duration of 0 still passes and is sent as "0".
        if (duration > -1) {
            eventParams["duration"] = duration.toString()
        }

        return eventParams
    }
}
