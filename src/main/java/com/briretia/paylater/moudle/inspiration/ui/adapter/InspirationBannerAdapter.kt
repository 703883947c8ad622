/*
 * Shows one page per image of an inspiration item as a ViewPager adapter, loading the picture with
 * Glide and adding an optional link bar and tappable labels. Each page gets a BannerViewHolder,
 * kept in a map by position, so the hosting pager can call onPageSelected and onPageDeselected to
 * drive the link fade-in and the label animation. Holders register with the ZoomHelper singleton
 * and tag their image "contentIndex-position", so each listener reacts only to its own image;
 * pauseAllHolders removes them again. Taps toggle labels, double taps run the callback, and link
 * or label clicks open the URL through the deep link handler and log analytics.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.network.InspirationImage
import com.briretia.commonbiz.network.InspirationLabel
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.utils.setInvisible
import com.briretia.core.utils.setVisible
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.bumptech.glide.Glide

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import proto.ActionOuterClass

import res.R
import app.inspiration.InspirationTagController
import zoom.ZoomHelper

/**
 * anchorView is the reference whose window position decides when a link bar may appear; if it is
 * null its location stays 0,0.
 */
class InspirationBannerAdapter(
    private val item: InspirationContent,
    private val datas: List<InspirationImage>,
    private val anchorView: View?,
    private val contentIndex: Int,
    merchantBrandId: String,
    private val deepLinkHandler: DeepLinkHandler,
    private val doubleClick: () -> Unit
) : PagerAdapter() {

    /**
     * Shared by all holders and set by any page being hidden; it is never reset here, so once true
     * every later startLinkAnimation skips the position check.
     */
    private var scrolled: Boolean = false
    /**
     * Keyed by page position; an entry is overwritten when that position is instantiated again and
     * is not removed in destroyItem.
     */
    private val views = mutableMapOf<Int, View>()
    private val holders = mutableMapOf<Int, BannerViewHolder>()

    // 页面是否可见
    private var isPageVisible = true

    override fun getCount(): Int {
        return datas.size
    }

    /**
     * instantiateItem returns the inflated view itself, so the view and its key object are
     * compared by identity.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.view_inspiration_image, container, false)
        views[position] = view
        // The holder is built before bind, so its zoom listeners and tag are registered even if
        // binding the data fails.
        val holder = BannerViewHolder(view, position)
        holders[position] = holder
        holder.bind(datas[position])
        container.addView(view)
        return view
    }

    /**
     * Positions not yet instantiated have no holder and are ignored through the safe calls.
     */
    fun onPageSelected(position: Int) {
        holders[position]?.startLinkAnimation()
        holders[position]?.refreshLabels()
    }

    fun onPageDeselected(position: Int) {
        holders[position]?.onPageHidden()
    }

    // 获取页面可见性状态
    fun isPageVisible(): Boolean = isPageVisible

    /**
     * Zoom listeners are added only in a holder's init, so after this call the existing holders no
     * longer react to zoom.
     */
    fun pauseAllHolders() {
        if (holders.isNotEmpty()) {
            holders.forEach { (_, holder) ->
                holder.unregisterZoomListeners()
            }
        }
    }

    /**
     * Only stores the flag; pages already bound keep their link visibility until the next bind or
     * startLinkAnimation.
     */
    fun setPageVisible(visible: Boolean) {
        isPageVisible = visible
    }

    /**
     * Extends RecyclerView.ViewHolder only to hold itemView; position is fixed when the holder is
     * created.
     */
    inner class BannerViewHolder(
        view: View,
        private val position: Int
    ) : RecyclerView.ViewHolder(view) {

        private val merchantImage: ImageView = view.findViewById(R.id.iv_merchant)
        private val linkText: TextView = itemView.findViewById(R.id.tv_link)
        private val linkLayout: View = itemView.findViewById(R.id.cl_link)
        private val labelContainer: FrameLayout = itemView.findViewById(R.id.fl_container)
        /**
         * Label clicks open the label's link; image!! holds because labels are only set inside
         * bind, after image is assigned.
         */
        private val provider = InspirationTagController(anchorView) {
            toWeb(it.linkUrl)
            labelClickEvent(it, image!!.id, position)
        }
        private var image: InspirationImage? = null
        private val zoomVisibilityListener = ZoomVisibilityListener()
        private val zoomEnlargeListener = ZoomEnlargeListener()

        init {
            with(ZoomHelper) {
                addZoomableView(merchantImage)
                // For example content 3, page 1 gives "3-1", which the zoom listeners split and
                // compare.
                merchantImage.setTag(R.id.tag, "$contentIndex-$position")
                getInstance().addOnZoomStateChangedListener(zoomVisibilityListener)
                getInstance().addOnZoomStartedListener(zoomEnlargeListener)
            }
            linkLayout.setOnClickListener {
                // Does nothing when the image has no link URL.
                if (!TextUtils.isEmpty(image!!.linkUrl)) {
                    toWeb(image!!.linkUrl!!)
                    linkClickEvent(image!!.id, position)
                }
            }
            setupGestureDetector(merchantImage)
        }

        private fun setupGestureDetector(view: View) {
            // When the detector returns false for ACTION_DOWN, a clickable view consumes it in its
            // own onTouchEvent, so the rest of the gesture still reaches this listener.
            view.isClickable = true
            val gestureDetector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    // 只在双击时触发
                    invokeDoubleTapAction()
                    return true
                }

                // Fires only after the double-tap timeout, so a double tap never also toggles the
                // labels.
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    toggleLabels()
                    return true
                }
            })

            view.setOnTouchListener { v, event ->
                gestureDetector.onTouchEvent(event)
            }
        }

        private fun invokeDoubleTapAction() {
            doubleClick()
        }

        /**
         * clickHideLabel on the image model records that the user hid the labels. Hidden labels
         * are shown with animation and reported as false; visible labels are hidden and reported
         * as true. With no labels, or while the tags are animating, nothing toggles and true is
         * reported.
         */
        private fun toggleLabels() {
            var isLabelHidden = true
            image!!.apply {
                if (!labels.isNullOrEmpty() && !provider.isAnimating()) {
                    if (clickHideLabel) {
                        isLabelHidden = false
                        provider.animateTags(true)
                        clickHideLabel = false
                    } else {
                        clickHideLabel = true
                        provider.hideTags()
                    }
                }
            }
            pictureClickEvent(image!!.id, position, isLabelHidden)
        }

        /**
         * Runs for the page being left: it forces the next tag animation and sets scrolled, so
         * that page's link appears without the position check.
         */
        fun onPageHidden() {
            provider.setForceAnimate(true)
            scrolled = true
            refreshLabels()
            startLinkAnimation()
        }

        fun bind(data: InspirationImage) {
            image = data
            merchantImage.layoutParams.apply {
                // The image size is used in pixels after toInt truncation, for example 720.9
                // becomes 720.
                width = data.imageWidth.toInt()
                height = data.imageHeight.toInt()
            }.run {
                merchantImage.layoutParams = this
            }
            Glide.with(merchantImage.context)
                .load(data.imageUrl)
                .placeholder(R.color.image_placeholder)
                .error(R.color.image_placeholder)
                .into(merchantImage)

            // 只有当页面可见且数据存在时才显示链接
            if (!TextUtils.isEmpty(data.linkName) && !TextUtils.isEmpty(data.linkUrl) && isPageVisible()) {
                // An already-animated link shows at once; otherwise INVISIBLE keeps its space so
                // startLinkAnimation can later measure and fade it in. GONE is used when there is
                // no link or the page is hidden.
                if (data.animated) {
                    linkLayout.visibility = View.VISIBLE
                } else {
                    linkLayout.visibility = View.INVISIBLE
                }
            } else {
                linkLayout.visibility = View.GONE
            }
            linkText.text = data.linkName
            val labels = data.labels
            if (!labels.isNullOrEmpty()) {
                labelContainer.layoutParams.apply {
                    width = data.imageWidth.toInt()
                    height = data.imageHeight.toInt()
                }.run {
                    labelContainer.layoutParams = this
                }
                labelContainer.visibility = View.VISIBLE
                // Clearing first keeps a rebind from stacking a second set of tag views.
                labelContainer.removeAllViews()
                provider.setTags(labels, labelContainer)
            } else {
                labelContainer.visibility = View.GONE
            }
        }

        /**
         * Because animated is set once the fade starts, each image's link fades in at most once.
         */
        fun startLinkAnimation() {
            // 只有当页面可见时才执行动画
            if (image?.animated == true || TextUtils.isEmpty(
                    image?.linkName
                ) || TextUtils.isEmpty(image?.linkUrl) || !isPageVisible()
            ) {
                return
            }
            val tabLayout = IntArray(2)
            val linkLocation = IntArray(2)
            anchorView?.getLocationInWindow(tabLayout)
            linkLayout.getLocationInWindow(linkLocation)
            val bottomPadding = linkLayout.height / 2
            // The link shows when its vertical centre is at or above the anchor's top. For
            // example, anchor at y=1600, link top at 1500 and height 80 gives 1540 <= 1600, so it
            // shows.
            if (scrolled || (linkLocation[1] + bottomPadding) <= tabLayout[1]) {
                // Set before the fade, because bind may have left the link INVISIBLE.
                linkLayout.visibility = View.VISIBLE
                image?.animated = true
                val alpha = ObjectAnimator.ofFloat(linkLayout, "alpha", 0f, 1f)
                val alphaDuration = 500L
                alpha.duration = alphaDuration
                alpha.start()
            }
        }

        fun unregisterZoomListeners() {
            ZoomHelper.apply {
                getInstance().removeOnZoomStartedListener(zoomEnlargeListener)
                getInstance().removeOnZoomStateChangedListener(zoomVisibilityListener)
            }
        }

        fun refreshLabels() {
            // Labels the user hid stay hidden; otherwise the provider animates them without a
            // forced replay.
            if (!image!!.clickHideLabel) {
                provider.animateTags(false)
            }
        }

        /**
         * The singleton notifies every registered holder on each zoom start, so the tag comparison
         * limits the event to this holder's image.
         */
        inner class ZoomEnlargeListener : ZoomHelper.OnZoomStartedListener {
            override fun onZoomStarted(
                zoomHelper: ZoomHelper,
                zoomableView: View,
                zoomLayout: FrameLayout
            ) {
                val tag = zoomableView.getTag(R.id.tag) as String
                if (!TextUtils.isEmpty(tag)) {
                    val split = tag.split("-")
                    if (split[0].toInt() == contentIndex && split[1].toInt() == position) {
                        scaleImageEvent(image!!.id, position)
                    }
                }
            }
        }

        inner class ZoomVisibilityListener : ZoomHelper.OnZoomStateChangedListener {
            override fun onZoomStateChanged(zoomHelper: ZoomHelper, zoomableView: View, isVisible: Boolean) {
                // Unlike the zoom-start listener this one has no empty-tag check; a tag without
                // "-" would make split[1] throw.
                val tag = zoomableView.getTag(R.id.tag) as String
                val split = tag.split("-")
                if (split[0].toInt() == contentIndex && split[1].toInt() == position) {
                    // Labels are hidden while the zoomed copy is on screen and restored when it
                    // closes.
                    if (isVisible) {
                        labelContainer.setInvisible()
                    } else {
                        labelContainer.setVisible()
                    }
                }
            }
        }
    }

    private fun scaleImageEvent(picId: Long, position: Int) {
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.PictureEnlarge,
            params = mapOf(
                "contentId" to item.id,
                "contentIndex" to contentIndex.toString(),
                "picId" to picId.toString(),
                "picIndex" to position.toString(),
                "merchantBrandIdList" to item.merchantBrands?.joinToString(",") { it.id ?: "" },
                "nextRequestId" to item.requestId
            )
        )
    }

    private fun pictureClickEvent(id: Long, position: Int, flag: Boolean) {
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.PictureClick,
            params = mapOf(
                "contentId" to item.id,
                "contentIndex" to contentIndex.toString(),
                "picId" to id.toString(),
                "picIndex" to position.toString(),
                "merchantBrandIdList" to item.merchantBrands?.joinToString(",") { it.id ?: "" },
                "nextRequestId" to item.requestId,
                "isLabelHide" to flag.toString()
            )
        )
    }

    /**
     * Inside the joinToString lambdas, it refers to each brand, while labelId uses the label
     * parameter.
     */
    private fun labelClickEvent(
        it: InspirationLabel,
        picId: Long,
        position: Int
    ) {
        // Label and link clicks pass immediate = true, while the picture click and enlarge events
        // do not.
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.LabelClick,
            params = mapOf(
                "merchantBrandIdList" to item.merchantBrands?.joinToString(",") { it.id ?: "" },
                "labelId" to it.id.toString(),
                "picId" to picId.toString(),
                "contentId" to item.id,
                "picIndex" to position.toString(),
                "contentIndex" to contentIndex.toString(),
                "nextRequestId" to item.requestId,
                "channelId" to item.channelId
            ),
            immediate = true
        )
    }

    private fun linkClickEvent(id: Long, position: Int) {
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.LinkClick,
            params = mapOf(
                "merchantBrandIdList" to item.merchantBrands?.joinToString(",") { it.id ?: "" },
                "picId" to id.toString(),
                "contentId" to item.id,
                "picIndex" to position.toString(),
                "contentIndex" to contentIndex.toString(),
                "nextRequestId" to item.requestId
            ),
            immediate = true
        )
    }

    /**
     * Only detaches the view; the views and holders entries stay until the position is
     * instantiated again.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = views[position]
        container.removeView(view)
    }

    private fun toWeb(url: String) {
        // GlobalScope.launch without a context runs on Dispatchers.Default and is not cancelled
        // when the page or adapter goes away.
        GlobalScope.launch {
            deepLinkHandler.handleUrlString(url)
        }
    }
}
