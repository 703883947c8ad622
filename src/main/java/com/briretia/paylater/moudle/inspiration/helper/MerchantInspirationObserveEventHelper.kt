/*
 * Sends analytics events for inspiration items shown in a RecyclerView, through the observe hooks
 * inherited from RecyclerViewEventHelper2. Each hook checks that the item is an InspirationContent
 * and ignores anything else. It then works out the picture id and label ids of the banner image
 * currently shown. Finally it sends a ContentObserve event, or a ContentSlideSkipObserve event
 * that also carries the duration.
 */
package com.briretia.paylater.moudle.inspiration.helper

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.paylater.moudle.inspiration.ui.adapter.InspirationItemViewHolder
import com.briretia.paylater.widget.RecyclerViewEventHelper2
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.Locale
import proto.ActionOuterClass

class MerchantInspirationObserveEventHelper(
    recyclerView: RecyclerView,
    adapter: BaseQuickAdapter<out Any, InspirationItemViewHolder>,
    lifecycleCoroutineScope: LifecycleCoroutineScope,
    merchantBrandId: String
) : RecyclerViewEventHelper2(recyclerView, adapter, lifecycleCoroutineScope) {
    
    override fun onItemObserve(item: Any, position: Int) {
        val content = toInspirationContent(item) ?: return
        var index = -1
        // The picture id comes from the current banner only when its index is in range. For
        // example, index 1 with three images gives images[1].id. An index of -1 or 3 gives "" and
        // leaves index at -1.
        val picId = when (content.currentBannerIndex) {
            in 0 until content.images.size -> {
                index = content.currentBannerIndex
                content.images[index].id.toString()
            }
            else -> ""
        }
        // Label ids are comma-joined from the same banner image. When no valid banner is selected,
        // or the image's labels are null, the value is "".
        val labelIds = if (index != -1) {
            content.images[index].labels?.joinToString(",") { it.id.toString() } ?: ""
        } else ""
        // The type is lowercased with Locale.ROOT so the result does not depend on the device
        // locale. A null merchantBrands list puts null into the map. contentFormat is always
        // "detail".
        AnalyticsEvents.trackEvent(
            action = ActionOuterClass.Action.ContentObserve,
            params = mapOf(
                "contentId" to content.id,
                "contentIndex" to "${content.dataIndex}",
                "type" to content.type?.lowercase(Locale.ROOT),
                "merchantBrandIdList" to content.merchantBrands?.joinToString(",") { it.id.toString() },
                "nextRequestId" to content.requestId,
                "picId" to picId,
                "labelIdList" to labelIds,
                "contentFormat" to "detail"
            ))
    }

    /**
     * Uses the same banner and label logic as onItemObserve. The duration received from the caller
     * is added as a string parameter.
     */
    override fun onItemSkipObserve(item: Any, position: Int, duration: Long) {
        val content = toInspirationContent(item) ?: return
        var index = -1
        val picId = when (content.currentBannerIndex) {
            in 0 until content.images.size -> {
                index = content.currentBannerIndex
                content.images[index].id.toString()
            }
            else -> ""
        }
        val labelIds = if (index != -1) {
            content.images[index].labels?.joinToString(",") { it.id.toString() } ?: ""
        } else ""
        AnalyticsEvents.trackEvent(
            action = ActionOuterClass.Action.ContentSlideSkipObserve,
            params = mapOf(
                "contentId" to content.id,
                "contentIndex" to "${content.dataIndex}",
                "type" to content.type?.lowercase(Locale.ROOT),
                "merchantBrandIdList" to content.merchantBrands?.joinToString(",") { it.id.toString() },
                "nextRequestId" to content.requestId,
                "duration" to "${duration}",
                "picId" to picId,
                "labelIdList" to labelIds,
                "contentFormat" to "detail"
            ))
    }

    /**
     * Returns null for any item that is not an InspirationContent, which makes both hooks return
     * early without tracking.
     */
    fun toInspirationContent(item: Any): InspirationContent? {
        return item as? InspirationContent
    }
}
