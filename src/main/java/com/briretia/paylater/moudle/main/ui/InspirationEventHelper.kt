/*
 * Turns the item visibility callbacks of RecyclerViewEventHelper2 into analytics events, tagging
 * each one with the content, channel and merchant-brand context passed to the constructor.
 * onItemVisible picks the event from the item's runtime type. Items of any other type send
 * nothing, and visibility durations are ignored.
 */
package com.briretia.paylater.moudle.main.ui

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.network.InspirationMerchantBrand
import com.briretia.commonbiz.network.InspirationSku
import com.briretia.commonbiz.network.SimilarProduct
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.paylater.widget.RecyclerViewEventHelper2
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import proto.ActionOuterClass

class InspirationEventHelper(private val channelId: String? = null,
                             private val contentId: String,
                             private val merchantBrandIdList: String,
                             recyclerView: RecyclerView,
                             adapter: BaseProviderMultiAdapter<Any>,
                             lifecycleCoroutineScope: LifecycleCoroutineScope): RecyclerViewEventHelper2(recyclerView, adapter, lifecycleCoroutineScope) {

    /**
     * SKUs and similar products share the SKULabelObserve action and differ only in where the id
     * comes from and in the type tag. Merchant brands use MerchantBrandObserve instead.
     */
    override fun onItemVisible(item: Any, position: Int) {
        when (item) {
            is InspirationSku -> {
                AnalyticsEvents.trackEvent(ActionOuterClass.Action.SKULabelObserve, extraData = mapOf("id" to item.labelId,
                    "picId" to item.picId,
                    "contentId" to contentId,
                    "merchantBrandIdList" to merchantBrandIdList,
                    "channelId" to channelId,
                    "type" to if ( channelId != null ) "label" else null
                ))
            }
            is SimilarProduct -> {
                AnalyticsEvents.trackEvent(ActionOuterClass.Action.SKULabelObserve, extraData = mapOf("id" to item.id,
                    "contentId" to contentId,
                    "merchantBrandIdList" to merchantBrandIdList,
                    "channelId" to channelId,
                    "type" to if ( channelId != null ) "product" else null
                ))
            }
            is InspirationMerchantBrand -> {
                // Brand events carry no merchantBrandIdList, and the index is stringified, so
                // dataIndex 3 is sent as "3".
                AnalyticsEvents.trackEvent(ActionOuterClass.Action.MerchantBrandObserve, extraData = mapOf(
                    "merchantBrandId" to item.id,
                    "merchantBrandIndex" to item.dataIndex.toString(),
                    "contentId" to contentId,
                    "channelId" to channelId,
                    "deepLinkURL" to item.onlineOutletUrl,
                ))
            }
        }
    }

    /**
     * Left empty, so no duration events are reported.
     */
    override fun onItemVisibleDuration(item: Any, position: Int, duration: Long) {

    }
}
