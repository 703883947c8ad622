/*
 * Renders a BannerWrapper row (view type 2) as a horizontally paged banner carousel. convert does
 * four things: it hands the wrapper's banners to pageChangeListener, pads the pager's inner list,
 * re-registers the shared pageCallback, and creates a BannerPagerAdapter only the first time a
 * pager is bound. Page selections reach pageChangeListener through pageCallback. Banner taps go to
 * bannerClickListener.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.briretia.commonbiz.network.Banner
import com.blankj.utilcode.util.i_2
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.listener.OnBannerListener
import model.BannerWrapper
import com.briretia.paylater.R.layout as LayoutIds

class BannerPagerProvider(
    private val bannerClickListener: OnBannerListener<Banner>,
    private val pageChangeListener: BannerPageListener,
) : BaseItemProvider<Any>() {
    private val horizontalPadding = i_2.c(14f)

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            pageChangeListener.onPageSelected(position)
        }
    }

    override val itemViewType: Int
        get() {
            return 2
        }

    override val layoutId: Int
        get() {
            return LayoutIds.itemBannerPager
        }

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is BannerWrapper) {
            pageChangeListener.setBanners(item.banners)
            val viewPager = helper.itemView as ViewPager2
            // ViewPager2 holds its pages in a RecyclerView at child index 0. Side padding with
            // clipToPadding off lets the neighbouring pages show at both edges.
            val recyclerView = viewPager.getChildAt(0)
            if (recyclerView is RecyclerView) {
                recyclerView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
                recyclerView.clipToPadding = false
            }
            viewPager.offscreenPageLimit = 1
            // convert can run again on a rebound view. Removing the callback first keeps it
            // registered once per pager, so each page change reaches the listener once.
            viewPager.unregisterOnPageChangeCallback(pageCallback)
            viewPager.registerOnPageChangeCallback(pageCallback)
            // Later binds keep the existing adapter and the list it was built with. Only
            // setBanners receives the wrapper's current banners.
            if (viewPager.adapter == null) {
                val adapter = BannerPagerAdapter(item.banners).apply {
                    p0 { _, _, position ->
                        bannerClickListener.OnBannerClick(this.M(position), position)
                    }
                }
                viewPager.adapter = adapter
            }
        }
    }
}
