/*
 * Holds the state behind the home screen and fills it from the repository. loadData fetches the
 * home page and flattens its feeds into one list of section titles and blocks.
 * loadMoreMerchantBrands pages further brands in batches of 50, and loadCampaigns fetches the
 * floating button and campaign popups. Repository flows are collected on Dispatchers.IO, so
 * results reach observers through postValue. The popup helper's queue 2 is processed after every
 * campaign success or failure, whether or not the popups were enqueued.
 */
package com.briretia.paylater.moudle.main.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.CampaignPopup
import com.briretia.commonbiz.network.Campaigns
import com.briretia.commonbiz.network.Feed
import com.briretia.commonbiz.network.FloatingButton
import com.briretia.commonbiz.network.HomePageData
import com.briretia.commonbiz.network.ItemTypeTitle
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.commonbiz.network.TopConfig
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.helper.popup.HomePopupHelper
import com.briretia.paylater.moudle.main.data.NewHomeRepo
import homefeed.BannerWrapper
import homefeed.DealsWrapper
import homefeed.SubCategoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import proto.ActionOuterClass
import res.R

class NewHomeViewModel(private val repo: NewHomeRepo, private val popupHelper: HomePopupHelper, private val deepLinkHandler: DeepLinkHandler) : BaseViewModel() {
    /**
     * Parsed lazily from the app config's home page theme JSON on first access; it does not depend
     * on any fetched data.
     */
    val defaultTopConfig by lazy { JsonUtils.fromJson(AppBridge.instance().config().getHomePageTheme(), TopConfig::class.java) }

    val homePageData by lazy { MutableLiveData<HomePageData>() }
    val listData by lazy { MutableLiveData<MutableList<Any>>() }
    val loadMoreListData by lazy { MutableLiveData<MutableList<Any>>() }
    /**
     * Set true only when the brand flow emits a status other than SUCCESS or FAILED; either result
     * clears it, and loadMoreMerchantBrands refuses to start while it is true.
     */
    private var loadingMore = false
    /**
     * Starts at 0; this class only ever posts 3, when a load yields no feeds or fails with an
     * empty list.
     */
    val layoutState by lazy { MutableLiveData(0) }
    val dateLoadError by lazy { MutableLiveData<Boolean>(false) }
    val campaignButtonLiveData by lazy { MutableLiveData<FloatingButton>() }
    /**
     * Stays -1 until a MERCHANT_BRAND feed with brands is built.
     */
    var merchantBrandTitleIndex: Int = -1
        private set

    var homeInitialized = false
    var popupHelperActive = false
    var popupsShown = false
    var campaignPopups: List<CampaignPopup>? = null
    private var campaignsLoaded = false

    /**
     * Feeds are handled in order, and each known type with content adds a title followed by its
     * block. Types not listed, and feeds whose content is null or empty, add nothing. The finished
     * list replaces listData in one post.
     */
    private fun buildFeedItems(feeds: List<Feed>) {
        val items = mutableListOf<Any>()
        feeds.forEach { feed ->
            when (feed.type) {
                "PRESTIGE" -> {
                    // Only the first banner of a PRESTIGE feed is shown.
                    feed.banners?.takeIf { it.isNotEmpty() }?.let {
                        val banner = it[0]
                        banner.location = feed.type
                        items.add(ItemTypeTitle(ResourceUtils.getString(R.string.home_prestige_title)))
                        items.add(banner)
                    }
                }
                "WHATS_NEW" -> {
                    feed.banners?.takeIf { it.isNotEmpty() }?.let {
                        it.forEach { banner ->
                            banner.location = feed.type
                        }
                        items.add(ItemTypeTitle(ResourceUtils.getString(R.string.home_whats_new_title)))
                        items.add(BannerWrapper(it.toMutableList()))
                    }
                }
                "DEALS" -> {
                    feed.dealBlock?.let {
                        if (it.deals.isNullOrEmpty()) return@let
                        // Indices restart at 0 for each deal block.
                        it.deals!!.forEachIndexed { index, deal -> deal.dataIndex = index }
                        items.add(ItemTypeTitle(ResourceUtils.getString(R.string.home_deals_title), 1, it.hasMore))
                        items.add(DealsWrapper(it.deals!!.toMutableList(), it.hasMore))
                    }
                }
                "MERCHANT_BRAND" -> {
                    feed.merchantBrands?.takeIf { it.isNotEmpty() }?.let { brands ->
                        items.add(ItemTypeTitle(ResourceUtils.getString(R.string.home_merchant_brand_title)))
                        // Read after the title is added, so it is the title's own position. For
                        // example, if a PRESTIGE title and banner come first, this is 2.
                        this.merchantBrandTitleIndex = items.size - 1
                        // Numbering from 0 here lets loaded pages continue from the current count
                        // of brands.
                        brands.forEachIndexed { index, merchantBrand ->
                            merchantBrand.dataIndex = index
                        }
                        items.addAll(brands)
                    }
                }
                "CATEGORY" -> {
                    feed.categories?.takeIf { it.isNotEmpty() }?.let {
                        items.add(ItemTypeTitle(ResourceUtils.getString(R.string.home_category_title)))
                        items.add(SubCategoryItem(it.toMutableList()))
                    }
                }
            }
        }

        listData.postValue(items)
    }

    /**
     * Loading only counts as done on a SUCCESS that carries data; a SUCCESS with null data returns
     * early, so a later loadCampaigns fetches again. While the helper is active, popups go into
     * its queue. Otherwise they are kept in campaignPopups with popupsShown set.
     */
    private fun handleCampaignsResult(value: Resource<Campaigns>) {
        when (value.status) {
            Status.SUCCESS -> {
                val result = value.data ?: return
                campaignsLoaded = true
                campaignButtonLiveData.postValue(result.floatingButton)
                viewModelScope.launch {
                    if (popupHelperActive) {
                        popupHelper.enqueuePopup(2, result.popUps)
                    } else {
                        campaignPopups = result.popUps
                        popupsShown = true
                    }
                    popupHelper.processQueue(2)
                }
            }
            // The queue is still processed on failure, so popups waiting in queue 2 are not held
            // back by the missing campaigns.
            Status.FAILED -> {
                viewModelScope.launch {
                    popupHelper.processQueue(2)
                }
            }
            else -> { }
        }
    }

    /**
     * Returns false before data arrives or when topConfig is null. It returns true only when a
     * topConfig exists and its theme is anything other than "DARK".
     */
    fun isNotDarkTheme(): Boolean {
        return homePageData.value?.topConfig != null && homePageData.value?.topConfig?.theme != "DARK"
    }

    /**
     * campaignsLoaded is only set once a result is handled, so this guard stops refetches after
     * success.
     */
    fun loadCampaigns() {
        if (campaignsLoaded) return
        viewModelScope.launch(Dispatchers.IO) {
            repo.fetchCampaigns()
                .asFlowResource()
                .collect { value -> handleCampaignsResult(value) }
        }
    }

    /**
     * Each call fetches again and, on success, replaces the list rather than appending to it.
     */
    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.fetchHomePageData()
                .asFlowResource()
                .collect { value ->
                    when (value.status) {
                        Status.SUCCESS -> {
                            dateLoadError.postValue(false)
                            homePageData.postValue(value.data)
                            val feeds = value.data?.feeds
                            // With no feeds, listData keeps its previous items and only the layout
                            // state changes.
                            if (feeds.isNullOrEmpty()) {
                                layoutState.postValue(3)
                            } else {
                                buildFeedItems(feeds)
                            }
                        }
                        Status.FAILED -> {
                            dateLoadError.postValue(true)
                            // The fallback layout is posted only when nothing is on screen;
                            // existing items stay visible behind the error.
                            if (listData.value.isNullOrEmpty()) {
                                layoutState.postValue(3)
                            }
                            // Collection runs on IO, so the toast is shown after switching to the
                            // main dispatcher.
                            withContext(Dispatchers.Main) {
                                value.message?.let { ToastHelper.showToast(it, ToastType.FAIL) }
                            }
                        }
                        else -> {

                        }
                    }
                }
        }
    }

    /**
     * The offset is the number of MerchantBrand items currently in listData; pages posted to
     * loadMoreListData are not added to listData here.
     */
    fun loadMoreMerchantBrands() {
        val offset = listData.value?.filterIsInstance<MerchantBrand>()?.count() ?: 0
        // Only a full last page of 50 can be followed by more brands
        if (loadingMore || offset % 50 != 0) return
        viewModelScope.launch(Dispatchers.IO) {
            repo.fetchHomePageMerchantBrands(limit = 50, offset = offset)
                .asFlowResource()
                .collect { value ->
                    when (value.status) {
                        Status.SUCCESS -> {
                            loadingMore = false
                            val result = arrayListOf<Any>()
                            value.data?.forEachIndexed { index, merchantBrand ->
                                merchantBrand.dataIndex = offset + index
                                result.add(merchantBrand)
                            }
                            // Only the new page is posted, and observers are left to append it.
                            loadMoreListData.postValue(result)
                        }
                        Status.FAILED -> {
                            loadingMore = false
                        }
                        else -> {
                            loadingMore = true
                        }
                    }
                }
        }
    }

    fun onCampaignButtonClick(floatingButton: FloatingButton) {
        // The click is tracked before the deep link is handled, and the deep link is handled off
        // the main thread.
        AnalyticsEvents.trackEvent(ActionOuterClass.Action.CampaignFloatButtonClick, properties = mapOf("id" to floatingButton.id, "displayName" to floatingButton.name))
        viewModelScope.launch(Dispatchers.IO) {
            deepLinkHandler.handleUrlString(floatingButton.actionUrl)
        }
    }

    companion object
}
