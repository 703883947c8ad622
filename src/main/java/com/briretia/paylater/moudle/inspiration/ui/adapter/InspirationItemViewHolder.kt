/*
 * Binds an inspiration item in a scrolling list. The description collapses to two lines when its
 * measured one-line width exceeds twice contentWidth, and a more mark is then shown. Tapping
 * either the mark or the text expands the description to the full text and logs a MoreClick
 * analytics event. Banner sizing passes a width built from s_2.d() and i_2.c(40f) to resizeBanner
 * and sets only the height. Both onBannerSettled and syncBannerIndex call onPageSelected with the
 * content's current banner index, or 0 when content is null.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.emoji.widget.EmojiAppCompatTextView
import com.briretia.paylater.R.id as ViewIds
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.utils.setGoneIf
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.blankj.utilcode.util.i_2
import com.blankj.utilcode.util.s_2
import proto.ActionOuterClass

class InspirationItemViewHolder(
    view: View,
    lineView: View,
    merchantBrandId: String,
    deepLinkHandler: DeepLinkHandler,
    onLikeChange: (InspirationContent, Int) -> Unit
) : InspirationViewHolder(view, lineView, merchantBrandId, deepLinkHandler, onLikeChange) {
    /**
     * Computed once when the holder is built and not recalculated on later binds.
     */
    private var contentWidth = s_2.d() - i_2.c(20f) * 2

    private fun setDescription(
        tvDesc: EmojiAppCompatTextView,
        descMoreMark: TextView,
        text: String
    ) {
        // text longer than two lines is collapsed and the "more" mark is shown
        val isDescriptionShortEnough = if (tvDesc.paint.measureText(text) > contentWidth * 2) {
            // For example, with contentWidth 300 a text measuring 650 is greater than 600, so it
            // collapses; newlines become spaces so the two lines hold running text.
            tvDesc.maxLines = 2
            tvDesc.text = text.replace("\n", " ")
            false
        } else {
            tvDesc.text = text
            true
        }
        // The mark is hidden only when the whole text fits within the measured limit.
        descMoreMark.setGoneIf(isDescriptionShortEnough)
    }

    private fun onMoreClick(
        tvDesc: EmojiAppCompatTextView,
        item: InspirationContent,
        descMoreMark: TextView,
        view: View
    ) {
        // The line limit is lifted and the original text, including its newlines, is restored.
        tvDesc.maxLines = Int.MAX_VALUE
        tvDesc.text = item.text
        descMoreMark.setGoneIf(true)

        // The type is lowercased when present. Brand ids are joined with commas, so ids 4 and 9
        // give "4,9", and a null brand list sends null.
        AnalyticsEvents.trackEvent(
            action = ActionOuterClass.Action.MoreClick,
            extras = mapOf(
                "contentId" to item.id,
                "contentIndex" to item.dataIndex.toString(),
                "type" to item.type?.lowercase(),
                "merchantBrandIdList" to item.merchantBrands?.joinToString(",") { it.id.toString() },
                "nextRequestId" to item.requestId
            )
        )
    }

    override fun onBannerSettled() {
        bannerAdapter?.onPageSelected(content?.currentBannerIndex ?: 0)
    }

    override fun applyBannerSize(item: InspirationContent, bannerMerchant: View) {
        item.resizeBanner(s_2.d() - i_2.c(40f))
        bannerMerchant.layoutParams = bannerMerchant.layoutParams.apply {
            height = item.height.toInt()
        }
    }

    override fun setData(item: InspirationContent) {
        super.setData(item)

        val tvDesc = getView<EmojiAppCompatTextView>(ViewIds.descriptionText)
        val descMoreMark = getView<TextView>(ViewIds.moreMark)
        // A null text becomes empty, which measures 0, so the text is never collapsed.
        setDescription(tvDesc, descMoreMark, item.text ?: "")

        // Each bind replaces both listeners, so a tap always acts on the item bound most recently.
        descMoreMark.setOnClickListener { onMoreClick(tvDesc, item, descMoreMark, it) }
        tvDesc.setOnClickListener { onMoreClick(tvDesc, item, descMoreMark, it) }
    }

    fun syncBannerIndex() {
        bannerAdapter?.onPageSelected(content?.currentBannerIndex ?: 0)
    }
}
