/*
 * Shows one Banner (view type 6) as an image in the itemBanner layout and reports taps on it to
 * bannerListener. Items that are not Banner leave the view unbound.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.briretia.commonbiz.network.Banner
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.listener.OnBannerListener
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds

class BannerProvider(
    private val bannerListener: OnBannerListener<Banner>,
) : BaseItemProvider<Any>() {

    override val itemViewType: Int
        get() {
            return 6
        }

    override val layoutId: Int
        get() {
            return LayoutIds.itemBanner
        }

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is Banner) {
            val banner = item
            val ivBanner = helper.getView<AppCompatImageView>(ViewIds.ivBanner)
            // The image comes from sourceUrl. The same placeholder colour is given to both e0 and
            // m before the request goes into ivBanner.
            Glide.with(ivBanner.context)
                .load(banner.sourceUrl)
                .e0(ColorRes.placeholder)
                .m(ColorRes.placeholder)
                .into(ivBanner)
        }
    }

    /**
     * Only Banner data reaches the listener, and always with index 0. The position in the outer
     * list is not passed on.
     */
    override fun m(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        if (data is Banner) {
            bannerListener.OnBannerClick(data, 0)
        }
    }
}
