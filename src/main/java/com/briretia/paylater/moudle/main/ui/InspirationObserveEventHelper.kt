/*
 * Turns RecyclerView item visibility callbacks into analytics events for inspiration content. Both
 * overrides ignore items that are not InspirationContent. They send the content's id, index,
 * lowercased type, brand ids, request id, the visible banner picture id, label flag, channel and
 * button name. The skip event also carries the duration it was given. contentFormat defaults to
 * "list" and tags every event.
 */
package com.briretia.paylater.moudle.main.ui

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.paylater.utils.hasLabelSku
import com.briretia.paylater.widget.RecyclerViewEventHelper2
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import proto.ActionOuterClass
import java.util.Locale

class InspirationObserveEventHelper(
    recyclerView: RecyclerView,
    adapter: BaseProviderMultiAdapter<Any>,
    lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val contentFormat: String = "list"
) : RecyclerViewEventHelper2(recyclerView, adapter, lifecycleCoroutineScope) {
    override fun onItemObserve(item: Any, position: Int) {
        val content = toContent(item) ?: return
        val imageSize = content.images.size
        val currentBannerIndex = content.currentBannerIndex
        // The index must fall inside the image list. For example, with 3 images, index 1 sends
        // images[1].id, while -1 or 3 sends an empty string.
        val picId = if (currentBannerIndex >= 0 && currentBannerIndex < imageSize) {
            content.images[currentBannerIndex].id.toString()
        } else {
            ""
        }
        trackEvent(ActionOuterClass.Action.ContentObserve, extraInfo = mapOf(
            "contentId" to content.id,
            "contentIndex" to content.dataIndex.toString(),
            "type" to content.type?.toLowerCase(Locale.ROOT),
            "merchantBrandIdList" to content.merchantBrands?.joinToString(separator = ",", transform = {
                it.id ?: ""
            }),
            "nextRequestId" to content.requestId,
            "picId" to picId,
            "bagIconShow" to content.hasLabelSku.toString(),
            "contentFormat" to contentFormat,
            "channelId" to content.channelId,
            "buttonName" to content.contentButtonName
        ))
    }

    override fun onItemSkipObserve(item: Any, position: Int, duration: Long) {
        val content = toContent(item) ?: return
        val imageSize = content.images.size
        val currentBannerIndex = content.currentBannerIndex
        // Uses the same bounds check as onItemObserve.
        val picId = if (currentBannerIndex >= 0 && currentBannerIndex < imageSize) {
            content.images[currentBannerIndex].id.toString()
        } else {
            ""
        }
        trackEvent(ActionOuterClass.Action.ContentSlideSkipObserve, extraInfo = mapOf(
            "contentId" to content.id,
            "contentIndex" to content.dataIndex.toString(),
            "type" to content.type?.toLowerCase(Locale.ROOT),
            "merchantBrandIdList" to content.merchantBrands?.joinToString(separator = ",", transform = {
                it.id ?: ""
            }),
            "nextRequestId" to content.requestId,
            "duration" to duration.toString(),
            "picId" to picId,
            "bagIconShow" to content.hasLabelSku.toString(),
            "contentFormat" to contentFormat,
            "channelId" to content.channelId,
            "buttonName" to content.contentButtonName
        ))
    }

    /**
     * as? gives null for any other item type, which makes both callbacks return without logging.
     */
    fun toContent(item: Any): InspirationContent? {
        return item as? InspirationContent
    }
}
