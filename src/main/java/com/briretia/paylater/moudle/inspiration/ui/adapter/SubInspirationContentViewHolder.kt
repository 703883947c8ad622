/*
 * Specializes the inspiration holder for a detail view. After the base bind it marks the banner
 * pages not visible and refreshes them. It then fills in the author avatar, name and official
 * badge, the description with an expandable more link, and a related-content button. The banner is
 * sized to the screen width minus 32dp. When a swipe settles, the current page is deselected in a
 * posted callback, and resetBannerPosition selects it again, using page 0 when no content is
 * bound.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.emoji.widget.EmojiAppCompatTextView
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.paylater.R.id as ViewIds
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.core.utils.getResString
import com.briretia.core.utils.setDebounceClick
import com.briretia.core.utils.setGoneIf
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.utils.loadCircleImage
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import proto.ActionOuterClass

/**
 * Passes an empty merchant brand id to the base holder; onBrowseRelatedClick receives whether the
 * button label differs from the default.
 */
class SubInspirationContentViewHolder(
    private val rootView: View,
    parentView: View?,
    deepLinkHandler: DeepLinkHandler,
    onLikeChange: (content: InspirationContent, position: Int) -> Unit,
    private val onBrowseRelatedClick: (content: InspirationContent, isQuickShopList: Boolean) -> Unit
) : InspirationViewHolder(rootView, parentView, "", deepLinkHandler, onLikeChange) {

    override fun setData(item: InspirationContent) {
        super.setData(item)

        // This comes after super.setData, so it acts on the adapter that was just created.
        getBannerAdapter()?.setPageVisible(false)
        getBannerAdapter()?.notifyDataSetChanged()

        // user icon
        val iconView = getView<ImageView>(ViewIds.authorAvatar)
        val user = item.author
        iconView.loadCircleImage(user?.avatarUrl)

        // user name
        val nameView = getView<TextView>(ViewIds.authorName)
        nameView.text = user?.name ?: ""

        //vip
        val vipIcon = getView<View>(ViewIds.officialBadge)
        // The badge shows only when the author type is OFFICIAL; a missing author hides it.
        vipIcon.setGoneIf(user?.type != "OFFICIAL")

        //desc
        val descView = getView<LinearLayout>(ViewIds.descLayout)
        if(!item.text.isNullOrBlank()){
            descView.setGoneIf(false)
            val textView = getView<EmojiAppCompatTextView>(ViewIds.descText)
            val moreView = getView<TextView>(ViewIds.moreText)
            textView.text = item.text
            // Posted so the text has a layout before its ellipsis is measured.
            textView.post { updateMoreButtonVisibility(textView, moreView) }
            val moreClick = View.OnClickListener { onMoreClick(textView, item, moreView, it) }
            // The whole description block is the click target for expanding.
            getView<LinearLayout>(ViewIds.descLayout).setOnClickListener(moreClick)
        }else{
            descView.setGoneIf(true)
        }

        //related list
        if(!item.contentButtonName.isNullOrBlank()){
            val viewList = getView<LinearLayout>(ViewIds.relatedLayout)
            viewList.setGoneIf(false)
            val nameView = getView<TextView>(ViewIds.relatedButtonText)
            // The flag is true when the button name differs from the default string resource,
            // meaning a custom label.
            viewList.setDebounceClick {
                onBrowseRelatedClick(
                    item,
                    item.contentButtonName != getResString(
                        ResourceIdsPrimary.defaultRelatedButtonName
                    )
                )
            }
            nameView.text = item.contentButtonName
        }else{
            getView<View>(ViewIds.relatedLayout).setGoneIf(true)
        }
    }

    private fun updateMoreButtonVisibility(
        textView: EmojiAppCompatTextView,
        moreView: TextView
    ) {
        // If the text is not yet laid out this returns early, and the more link keeps its current
        // visibility.
        val layout = textView.layout ?: return
        val lines = layout.lineCount
        // Only the last line is checked; any ellipsized characters there mean the text was cut.
        val ellipsisCount = layout.getEllipsisCount(lines - 1)
        moreView.setGoneIf(ellipsisCount <= 0)
    }

    private fun onMoreClick(
        textView: EmojiAppCompatTextView,
        item: InspirationContent,
        moreView: TextView,
        it: View
    ) {
        // Lifting the line limit and setting the text again shows the full description, and the
        // more link is then hidden.
        textView.maxLines = Int.MAX_VALUE
        textView.text = item.text
        moreView.setGoneIf(true)
        val action = ActionOuterClass.Action.MoreClick
        val event = mapOf(
            Pair("contentId", item.id),
            Pair("contentIndex", item.dataIndex.toString()),
            Pair("type", item.type?.lowercase()),
            Pair("merchantBrandIdList", item.merchantBrands?.joinToString(",") { it.id.toString() }),
            Pair("nextRequestId", item.requestId)
        )
        trackEvent(action = action, event = event)
    }

    fun resetBannerPosition() {
        getBannerAdapter()?.onPageSelected(getContent()?.currentBannerIndex ?: 0)
    }

    private fun refreshBannerAdapter() {
        getBannerAdapter()?.onPageDeselected(getContent()?.currentBannerIndex ?: 0)
    }

    /**
     * The deselect is deferred with post rather than run inside the scroll-state callback.
     */
    override fun onBannerSettled() {
        rootView.post { refreshBannerAdapter() }
    }

    override fun applyBannerSize(item: InspirationContent, bannerMerchant: View) {
        // The target width is the screen width minus 32dp, and the item's width and height read
        // afterwards are applied to the card.
        item.resizeBannerWithNoRatio(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32f))
        val lp = bannerMerchant.layoutParams
        lp.width = item.width.toInt()
        lp.height = item.height.toInt()
        bannerMerchant.layoutParams = lp
    }
}
