/*
 * Binds one inspiration content item into a swipeable image banner with a page counter and a like
 * control. setData builds a fresh banner adapter for each bind and restores the saved page. It
 * then hands sizing and post-scroll work to subclasses through applyBannerSize and
 * onBannerSettled. The item holds the shared state: currentBannerIndex, likeCount and
 * currentUserLiked are written back to it, so a rebound holder shows the same page and like state.
 * Like taps and the banner's double-tap both run updateLikeIcon and then updateLikeCount, which
 * reads currentUserLiked before flipping it, and each sends an analytics event.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager
import anim.LikeIconAnimator
import com.briretia.paylater.R.color as AppColors
import com.briretia.paylater.R.id as ViewIds
import com.airbnb.lottie.LottieAnimationView
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.core.utils.setDebounceClick
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setInvisible
import com.briretia.core.utils.setVisible
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.utils.formatLikeCount
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import proto.ActionOuterClass

/**
 * Subclasses supply the banner sizing and the settled-scroll hook; onLikeChange is invoked with
 * the item and its dataIndex before the local like count changes.
 */
abstract class InspirationViewHolder(
    view: View,
    private val parentView: View?,
    private val merchantBrandId: String,
    private val deepLinkHandler: DeepLinkHandler,
    private val onLikeChange: (content: InspirationContent, position: Int) -> Unit
) :
    BaseViewHolder(view) {

    private var bannerAdapter: InspirationBannerAdapter? = null
    /**
     * Holds the last item passed to setData and stays null until the first bind.
     */
    private var content: InspirationContent? = null

    open fun setData(item: InspirationContent) {
        content = item
        val bannerIndicatorView = getView<TextView>(ViewIds.bannerIndicator)
        val bannerViewPager = getView<ViewPager>(ViewIds.bannerPager)
        val bannerMerchant = getView<CardView>(ViewIds.bannerCard)
        // A new adapter is made on every bind, and its double-tap callback routes to onDoubleClick
        // for this same item.
        bannerAdapter = InspirationBannerAdapter(
            item,
            item.images,
            parentView,
            item.dataIndex,
            merchantBrandId,
            deepLinkHandler
        ) {
            onDoubleClick(item)
        }

        (bannerViewPager.adapter as? InspirationBannerAdapter)?.pauseAllHolders()
        // The new adapter is set only after the previous adapter's pauseAllHolders call above.
        bannerViewPager.adapter = bannerAdapter

        // set banner size
        applyBannerSize(item, bannerMerchant)

        // A saved index outside the image list falls back to page 0 and is written back to the
        // item, for example index 3 when only 2 images remain, or any index when the list is
        // empty.
        if (item.currentBannerIndex in item.images.indices) {
            bannerViewPager.currentItem = item.currentBannerIndex
        } else {
            bannerViewPager.currentItem = 0
            item.currentBannerIndex = 0
        }

        bindLikeState(item)

        val listSize = item.images.size
        // The counter shows only with two or more images; with 3 images on page index 1 it reads
        // 2/3.
        bannerIndicatorView.visibility = if (listSize > 1) View.VISIBLE else View.GONE
        bannerIndicatorView.text = "${item.currentBannerIndex + 1}/${listSize}"

        // The ViewPager is reused across binds, so listeners from earlier items are cleared first;
        // otherwise they would keep writing their own item's index and this counter.
        bannerViewPager.clearOnPageChangeListeners()
        bannerViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // The subclass hook runs each time a swipe comes to rest.
                if (state == ViewPager.SCROLL_STATE_IDLE) onBannerSettled()
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                item.currentBannerIndex = position
                bannerIndicatorView.text = "${position + 1}/${listSize}"

                // This guard keeps images[position] in range before the picture id is read for
                // tracking.
                if (position in 0 until listSize) {
                    trackSlideEvent(
                        item,
                        item.dataIndex,
                        item.images[position].id,
                        position,
                    )
                }
            }
        })
    }

    abstract fun applyBannerSize(
        item: InspirationContent,
        bannerMerchant: View
    )

    abstract fun onBannerSettled()

    fun getBannerAdapter() = bannerAdapter

    fun getContent() = content

    /**
     * Resets the like area to its resting state: the animation is hidden, the star is invisible
     * but still laid out, and the icon is shown.
     */
    fun bindLikeState(item: InspirationContent) {
        val likeIconView = getView<ImageView>(ViewIds.likeIcon)
        val likeCountView = getView<TextView>(ViewIds.likeCount)
        val starIconView = getView<View>(ViewIds.starIcon)
        val lottieView = getView<LottieAnimationView>(ViewIds.likeAnimation)
        lottieView.setGone()
        starIconView.setInvisible()
        likeIconView.setVisible()

        val likeCount = item.likeCount
        // A zero count hides the number instead of showing 0.
        if (likeCount == 0) likeCountView.setGone() else likeCountView.setVisible()
        likeCountView.text = formatLikeCount(likeCount)

        val userLikeRes =
            if (item.currentUserLiked) AppColors.likedIcon else AppColors.unlikedIcon
        likeIconView.setImageResource(userLikeRes)
        // The event is tracked before the toggle, so its type names the action about to happen;
        // tapping unliked content sends like.
        likeIconView.setDebounceClick {
            trackLikeEvent(item, "singleClick", false)
            updateLikeIcon(item)
            updateLikeCount(item)
        }
    }

    /**
     * Order matters here, because the new count is derived from currentUserLiked before that flag
     * is flipped at the end.
     */
    private fun updateLikeCount(item: InspirationContent) {
        val likeCountView = getView<TextView>(ViewIds.likeCount)
        onLikeChange.invoke(item, item.dataIndex)

        val currentLikeCount = item.likeCount
        // A liked item drops by one, floored at 0, and an unliked item rises by one. For example,
        // liked at 5 becomes 4 and unliked, while unliked at 0 becomes 1 and liked.
        val nextCount = if (item.currentUserLiked) {
            (currentLikeCount - 1).coerceAtLeast(0)
        } else {
            currentLikeCount + 1
        }
        item.likeCount = nextCount

        if (item.likeCount == 0) {
            likeCountView.setGone()
        } else {
            likeCountView.setVisible()
        }

        likeCountView.text = formatLikeCount(item.likeCount)
        item.currentUserLiked = !item.currentUserLiked
    }

    /**
     * A double-tap always plays the animation and reports a like, but it toggles state only when
     * the item is not already liked, so it never un-likes.
     */
    private fun onDoubleClick(item: InspirationContent) {
        playLikeAnimation()

        trackLikeEvent(item, "doubleClick", true)

        if (!item.currentUserLiked) {
            updateLikeIcon(item)
            updateLikeCount(item)
        }
    }

    private fun playLikeAnimation() {
        val lottieView = getView<LottieAnimationView>(ViewIds.likeAnimation)
        lottieView.setVisible()

        lottieView.playAnimation()

        // Hides the animation view once playback ends.
        lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                lottieView.setGone()
            }
        })
    }

    /**
     * This runs before the state flip: a currently liked item switches back to the unliked icon at
     * once, otherwise LikeIconAnimator drives the icon and star views.
     */
    private fun updateLikeIcon(item: InspirationContent) {
        val likeIconView = getView<ImageView>(ViewIds.likeIcon)
        val starIconView = getView<View>(ViewIds.starIcon)
        if (item.currentUserLiked) {
            likeIconView.setVisible()
            starIconView.setInvisible()

            likeIconView.setImageResource(AppColors.unlikedIcon)
        } else {
            LikeIconAnimator(likeIconView, starIconView).start()
        }
    }

    /**
     * With forceLike the type is always like; otherwise it is the opposite of currentUserLiked,
     * which is the action being taken.
     */
    private fun trackLikeEvent(item: InspirationContent, operation: String, forceLike: Boolean) {
        val action = ActionOuterClass.Action.LikeClick
        // This is null when the saved index is out of range, which makes picId the text "null"
        // through toString.
        val picture = item.images.getOrNull(item.currentBannerIndex)
        val type =
            if (!forceLike) {
                if (item.currentUserLiked) "dislike" else "like"
            } else {
                "like"
            }
        val event = mapOf(
            Pair("type", type),
            Pair("contentId", item.id),
            Pair("contentIndex", item.dataIndex.toString()),
            Pair("merchantBrandIdList", item.merchantBrands?.joinToString(",") { it.id ?: "" }),
            Pair("nextRequestId", item.requestId),
            Pair("operation", operation),
            Pair("picId", picture?.id.toString()),
            Pair("contentFormat", "detail")
        )
        trackEvent(
            action = action,
            event = event
        )
    }

    /**
     * Reports the page the user swiped to, with its picture id and zero-based index.
     */
    private fun trackSlideEvent(
        item: InspirationContent,
        contentIndex: Int,
        picId: Long,
        picIndex: Int
    ) {
        val action = ActionOuterClass.Action.SlidePicture
        val event = mapOf(
            Pair("contentId", item.id),
            Pair("contentIndex", contentIndex.toString()),
            Pair("picId", picId.toString()),
            Pair("picIndex", picIndex.toString()),
            Pair("merchantBrandIdList", item.merchantBrands?.joinToString(",") { it.id ?: "" }),
            Pair("nextRequestId", item.requestId)
        )
        trackEvent(
            action = action,
            event = event
        )
    }
}
