/*
 * Home screen list adapter for mixed item classes. getItemType maps each item's class to a numeric
 * view type, and the base multi adapter hands binding to the registered provider reporting that
 * type. The constructor only wires callbacks and config into seven providers. The 1 passed to
 * NewCategoryProvider, the 3 passed to RecommendationProvider and NewDealsProvider's fixed 4 must
 * match the numbers returned below, or items reach the wrong provider.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import com.briretia.commonbiz.network.Banner
import com.briretia.commonbiz.network.GlobalConfig
import com.briretia.commonbiz.network.ItemTypeTitle
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.core.utils.dpToPx
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.youth.banner.listener.OnBannerListener
import listener.OnCategoryItemClickListener
import model.BannerWrapper
import model.DealsItem
import model.SubCategoryItem

class HomeMultiAdapter constructor(
    owner: LifecycleOwner,
    lifecycleCoroutineScope: LifecycleCoroutineScope,
    onActionListener: RecommendationProvider.OnStoreActionListener,
    categoryOnItemClickListener: OnCategoryItemClickListener,
    onBannerClick: OnBannerListener<Banner>,
    onPageChangeListenerWithData: BannerPageListener,
    config: GlobalConfig?,
    onDealsItemClickListener: OnCategoryItemClickListener,
    onTitleClick: ((Int) -> Unit)?
) : BaseProviderMultiAdapter<Any>() {
    init {
        // Built once per adapter and shared with the category provider, which reads its span
        // count, row spacing and extra height on every bind.
        val categoryProviderConfig = CategoryProviderConfig(2,10.dpToPx(),0)
        addItemProvider(TypeTitleProvider(onTitleClick))
        addItemProvider(NewCategoryProvider(1, categoryProviderConfig,categoryOnItemClickListener))
        addItemProvider(NewDealsProvider(onDealsItemClickListener, lifecycleCoroutineScope))
        addItemProvider(RecommendationProvider(3, onActionListener, config))
        addItemProvider(ScrollingBannerProvider(owner,onBannerClick))
        addItemProvider(BannerProvider(onBannerClick))
        addItemProvider(BannerPagerProvider(onBannerClick, onPageChangeListenerWithData))
    }

    /**
     * Checks run in order, so the first matching class decides the type. A Banner becomes 7 only
     * when its sourceType equals "SCROLL_IMAGE", and 6 otherwise. Any unrecognised item falls back
     * to 3, the same type as MerchantBrand.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        return when (data[position]) {
            is ItemTypeTitle -> 0 // 推荐商家的标题
            is SubCategoryItem -> 1 // 分类
            is DealsItem -> 4 // deals 模块
            is MerchantBrand -> 3 // 商家
            is BannerWrapper -> 2
            is Banner -> if ("SCROLL_IMAGE" == (data[position] as Banner).sourceType) 7 else 6
            else -> 3
        }
    }
}
