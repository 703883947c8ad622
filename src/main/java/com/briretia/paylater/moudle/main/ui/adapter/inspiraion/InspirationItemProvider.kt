/*
 * Binds one inspiration card in a two-column feed: it sizes and loads the cover image, fills in
 * the author row, and wires the like button. convert stores the row's view holder in a field, and
 * bindImage and bindAuthor read that field, so convert has to set it before calling them. A like
 * click updates the item object in place, counting and flipping its liked flag, and reports it
 * through onLikeChange. The click also updates the visible count right away, without waiting for
 * the list to rebind.
 */
package com.briretia.paylater.moudle.main.ui.adapter.inspiraion

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import animation.LikeAnimation
import com.briretia.paylater.R.color as AppColors
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.core.utils.setGoneIf
import com.briretia.core.utils.setInvisible
import com.briretia.core.utils.setThrottleClick
import com.briretia.core.utils.setVisible
import com.briretia.paylater.utils.formatLikeCount
import com.briretia.paylater.utils.hasLabelSku
import com.briretia.paylater.utils.loadImage
import com.blankj.utilcode.util.i_2
import com.blankj.utilcode.util.s_2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import proto.ActionOuterClass

class InspirationItemProvider(private val onLikeChange: (InspirationContent, Int) -> Unit) :
    BaseItemProvider<Any>() {

    /**
     * Set on each convert call and read by bindImage and bindAuthor, so it always points at the
     * row being bound right now.
     */
    private lateinit var holder: BaseViewHolder

    // Two columns with 8dp gaps on both sides and in between
    private val itemWidth =
        (s_2.d() - i_2.c(8f) * 3) / 2

    /**
     * Only the first image is used. With no images the method returns before touching the view, so
     * a reused row keeps its previous image size and cart icon.
     */
    private fun bindImage(data: InspirationContent) {
        val images = data.images
        if (images.isNullOrEmpty()) return
        val inspirationRecommendImage = images.first()
        val ivImage = holder.getView<ImageView>(ViewIds.ivImage)
        val ivCart = holder.getView<ImageView>(ViewIds.ivCart)
        // Keeps the image's aspect ratio at the fixed column width, e.g. itemWidth 500 with an
        // 800x1200 image gives a height of 500 * 1200 / 800 = 750.
        val imageHeight =
            (itemWidth * inspirationRecommendImage.imageHeight / inspirationRecommendImage.imageWidth).toInt()
        with(ivImage.layoutParams as ConstraintLayout.LayoutParams) {
            width = itemWidth
            height = imageHeight
            ivImage.layoutParams = this
        }
        ivImage.requestLayout()

        Glide.with(context)
            .load(inspirationRecommendImage.imageUrl)
            .placeholder(ColorRes.imagePlaceholder)
            .error(ColorRes.imagePlaceholder)
            .into(ivImage)
        // The cart icon is shown only when the item has a label SKU.
        ivCart.setGoneIf(!data.hasLabelSku())
    }

    /**
     * Each bind resets the like widgets to a still state: animation hidden, icon visible, count
     * and icon matching the item's current liked flag.
     */
    private fun bindLikeButton(helper: BaseViewHolder, data: InspirationContent) {
        val mIvLike = helper.getView<ImageView>(ViewIds.ivLike)
        val tvLileCount = helper.getView<TextView>(ViewIds.tvLikeCount)
        val mLAnimation = helper.getView<View>(ViewIds.lottieLike)
        mLAnimation.setInvisible()
        mIvLike.setVisible()
        tvLileCount.text = data.likeCount.formatLikeCount()
        mIvLike.setImageResource(if (data.currentUserLiked) AppColors.icLiked else AppColors.icUnliked)
        mIvLike.setThrottleClick {
            // This runs before the flag flips, so "type" reports the action being taken: "dislike"
            // when the item was liked, "like" when it was not.
            trackEvent(
                action = ActionOuterClass.Action.LikeClick,
                bizData = mapOf(
                    "type" to if (data.currentUserLiked) "dislike" else "like",
                    "contentId" to data.id,
                    "contentIndex" to data.dataIndex.toString(),
                    "merchantBrandIdList" to data.merchantBrands?.joinToString(",") { it.id.orEmpty() },
                    "nextRequestId" to data.requestId,
                    "picId" to data.images?.first()?.id.toString(),
                    "bagIconShow" to data.hasLabelSku().toString(),
                    "contentFormat" to "list"
                )
            )
            // Unliking swaps the icon straight away, while liking plays the like animation on the
            // icon and the animation view.
            if (data.currentUserLiked) {
                mIvLike.setVisible()
                mLAnimation.setInvisible()
                mIvLike.setImageResource(AppColors.icUnliked)
            } else {
                LikeAnimation(
                    mIvLike, mLAnimation
                ).playAnim()
            }
            // The callback runs before likeCount and currentUserLiked change, so it receives the
            // item in its pre-click state.
            onLikeChange.invoke(data, data.dataIndex)
            // Unliking never takes the count below zero: a liked item showing 0 stays at 0, and
            // one showing 3 becomes 2.
            data.likeCount = if (data.currentUserLiked) {
                (data.likeCount - 1).let { if (it < 0) 0 else it }
            } else {
                data.likeCount + 1
            }
            tvLileCount.text = data.likeCount.formatLikeCount()
            // The flag flips last because every branch above reads the old value.
            data.currentUserLiked = !data.currentUserLiked
        }
    }

    private fun bindAuthor(data: InspirationContent) {
        val mViewTop = holder.getView<TextView>(ViewIds.viewTop)
        val tvAuthor = holder.getView<TextView>(ViewIds.tvAuthor)
        val ivVerified = holder.getView<ImageView>(ViewIds.ivVerified)
        val ivAuthor = holder.getView<ImageView>(ViewIds.ivAuthor)
        // The top view is hidden on every bind.
        mViewTop.setGoneIf(true)
        tvAuthor.text = data.author?.name.orEmpty()
        // The verified badge shows only when the author type is exactly "OFFICIAL". With a null
        // author it is hidden.
        ivVerified.setGoneIf(data.author?.type != "OFFICIAL")
        ivAuthor.loadImage(data.author?.avatarUrl)
    }

    /**
     * Items that are not InspirationContent are left unbound.
     */
    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is InspirationContent) {
            holder = helper
            bindImage(item)
            bindAuthor(item)
            bindLikeButton(helper, item)
        }
    }

    /**
     * Must equal the view type that InspirationMultiAdapter.getItemType returns for every
     * position.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = LayoutIds.itemInspiration
}
