/*
 * Adapts the shared inspiration view holder for a details page, where the banner spans the full
 * width. After the base setData binds the item, this holder clears the banner card's padding,
 * corner radius, background and side margins. It also shows the extra text, hides the more mark,
 * sets the full description text and adds 15dp text margins. Banner sizing fills in the item's
 * height through resizeBannerWithNoRatio and then writes both width and height onto the banner
 * view. Banner index sync is deferred with post, so it runs after the current main-thread work,
 * and it calls onPageDeselected on the banner adapter.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.viewpager.widget.ViewPager
import com.briretia.paylater.R.id as ViewIds
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.utils.DensityUtils
import com.briretia.core.utils.gone
import com.briretia.core.utils.visible
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.blankj.utilcode.util.s_2

class InspirationDetailsViewHolder(
    view: View,
    deviderLine: View? = null,
    deepLinkHandler: DeepLinkHandler,
    onLikeChange: (InspirationContent, Int) -> Unit
) : InspirationViewHolder(view, deviderLine, "", deepLinkHandler, onLikeChange) {

    private val holderView: View = view

    override fun onBannerSettled() {
        // Deferred with post; it reads the holder's current content when it runs, and uses index 0
        // when content is null.
        holderView.post {
            bannerAdapter?.onPageDeselected(content?.currentBannerIndex ?: 0)
        }
    }

    private fun syncBannerIndex(item: InspirationContent) {
        bannerAdapter?.onPageDeselected(item.currentBannerIndex)
    }

    override fun applyBannerSize(item: InspirationContent, bannerMerchant: View) {
        // Must run before item.height is read below, because this call derives the height that the
        // banner view is given.
        item.resizeBannerWithNoRatio(s_2.d())
        bannerMerchant.layoutParams = bannerMerchant.layoutParams.apply {
            width = s_2.d()
            height = item.height.toInt()
        }
    }

    override fun setData(item: InspirationContent) {
        super.setData(item)

        getView<TextView>(ViewIds.extraText).visible()

        // The flag is cleared first, so the full rebind from notifyDataSetChanged redraws every
        // page with it already false.
        bannerAdapter?.pageVisible = false
        bannerAdapter?.notifyDataSetChanged()

        applyTextMargins()

        val subItem = getView<EmojiAppCompatTextView>(ViewIds.descriptionText)

        val bannerContainer = getView<CardView>(ViewIds.bannerCard)

        val bannerPager = getView<ViewPager>(ViewIds.bannerPager)

        // the banner fills the whole width in the details page
        (bannerContainer.parent as View).setPadding(0, 0, 0, 0)
        bannerPager.background = null
        bannerContainer.radius = 0f

        (bannerContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = 0
            rightMargin = 0
        }

        getView<TextView>(ViewIds.moreMark).gone()

        subItem.text = item.text
        // Posted after the text is set, so the sync uses this item's currentBannerIndex once the
        // queued work has run.
        subItem.post {
            syncBannerIndex(item)
        }
    }

    /**
     * Both layout params are cast to MarginLayoutParams, so a parent layout that gives other
     * params would throw here; 15dp is converted to pixels on every bind.
     */
    private fun applyTextMargins() {
        (getView<TextView>(ViewIds.headerText).layoutParams as ViewGroup.MarginLayoutParams).apply {
            rightMargin = DensityUtils.dpToPx(15f)
        }
        (getView<TextView>(ViewIds.descriptionText).layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = DensityUtils.dpToPx(15f)
        }
    }
}
