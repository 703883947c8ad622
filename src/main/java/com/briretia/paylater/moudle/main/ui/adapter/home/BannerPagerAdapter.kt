/*
 * Binds each Banner in the pager list to the itemBannerPage layout. convert finds the
 * ivPagerBanner image view and passes it to ImageLoader.loadImage with the banner's sourceUrl, the
 * placeholder colour and a new i_2 instance.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.widget.ImageView
import com.briretia.commonbiz.network.Banner
import com.bumptech.glide.load.resource.bitmap.i_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import image.ImageLoader
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds

class BannerPagerAdapter(dataSet: MutableList<Banner>) :
    BaseQuickAdapter<Banner, BaseViewHolder>(LayoutIds.itemBannerPage, dataSet) {

    override fun convert(holder: BaseViewHolder, item: Banner) {
        val bannerView = holder.getView<ImageView>(ViewIds.ivPagerBanner)
        ImageLoader.loadImage(bannerView, item.sourceUrl, ColorRes.placeholder, i_2())
    }
}
