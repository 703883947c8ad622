/*
 * Shows one Banner (view type 7) in a ScrollingImageView and loads the image into a
 * ScrollingImageTarget at a height derived from a computed width. It creates its own
 * PrestigeLottieViewHolder, which lets the attach and detach hooks recognise its holders and pass
 * them to the lifecycleOwner's lifecycle. Taps go to bannerListener with index 0.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.briretia.commonbiz.network.Banner
import com.briretia.paylater.utils.ScrollingImageTarget
import com.briretia.paylater.widget.ScrollingImageView
import com.blankj.utilcode.util.i_2
import com.blankj.utilcode.util.s_2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.listener.OnBannerListener
import layout.ViewInflater
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds

class ScrollingBannerProvider(
    private val lifecycleOwner: LifecycleOwner,
    private val bannerListener: OnBannerListener<Banner>,
) : BaseItemProvider<Any>() {

    override val itemViewType: Int
        get() {
            return 7
        }

    override val layoutId: Int
        get() {
            return LayoutIds.itemScrollingBanner
        }

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is Banner) {
            val banner = item

            val ivBanner = helper.getView<ScrollingImageView>(ViewIds.ivScrollingBanner)
            // The height is three quarters of the computed width. Example: a width of 1000 px
            // gives a requested height of 750.
            val width = s_2.d() - i_2.c(40f)
            val height = width * 0.75

            // In Glide's override, Int.MIN_VALUE as the width is the original-size marker, so only
            // the height is fixed.
            Glide.with(ivBanner)
                .b()
                .load(banner.sourceUrl)
                .e0(ColorRes.placeholder)
                .m(ColorRes.placeholder)
                .override(Int.MIN_VALUE, height.toInt())
                .e()
                .into(ScrollingImageTarget(ivBanner, true))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return PrestigeLottieViewHolder(ViewInflater.inflate(parent, layoutId))
    }

    override fun m(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        if (data is Banner) {
            bannerListener.OnBannerClick(data, 0)
        }
    }

    /**
     * Only PrestigeLottieViewHolder instances, which onCreateViewHolder here always returns, are
     * handed to the lifecycle. Attach calls c and then a, while detach calls only c.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        if (holder is PrestigeLottieViewHolder) {
            lifecycleOwner.lifecycle.c(holder)
            lifecycleOwner.lifecycle.a(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        if (holder is PrestigeLottieViewHolder) {
            lifecycleOwner.lifecycle.c(holder)
        }
    }
}
