/*
 * Shows a category page whose merchant brands and sub-categories share one RecyclerView, filled
 * page by page from OpsCategoryViewModel. The router injects categoryId and title, which
 * bindContent uses for analytics, the toolbar and the view model keyword. The view model's item
 * and view-type LiveData then drive the adapter and the loading, error and content states. A
 * scroll listener asks for more pages near the end of the list. Taps on brands or categories pass
 * their action URL to the deep link handler in a lifecycleScope coroutine and log a click event.
 */
package com.briretia.paylater.moudle.merchant.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.Category
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.main.ui.adapter.home.RecommendationProvider
import com.briretia.paylater.moudle.merchant.ui.viewModel.OpsCategoryViewModel
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.adapter.HomeMultiAdapter
import merchant.exposure.MerchantBrandExposureHelper
import proto.ActionOuterClass
import proto.Page
import com.alibaba.android.arouter.launcher.ARouter as RouteManager
import listener.OnCategoryItemClickListener
import res.R
import app.binding.OpsCategoryBinding
import transition.SharedElement
import javax.inject.Inject

@Route(
    path = "/path/merchant/category",
)
class OpsCategoryActivity: OpsCategoryActivityBase() {


    /**
     * Runs the base retry handling first, then reloads the list from the start through initData.
     */
    override fun onRetry() {
        super.onRetry()
        viewModel.initData()
    }
    override val layoutId: Int
        get() = R.layout.atome_ops_category
    /**
     * initView and onRetry both start loading through initData, but only bindContent sets the
     * keyword.
     */
    override fun initView() {
        viewModel.initData()
    }

    /**
     * Stays null until RouteManager.inject runs in bindContent. A route without categoryId makes
     * the force unwrap in bindContent throw.
     */
    @Autowired(name = "categoryId")
    @JvmField
    var categoryId: String? = null

    @Autowired(name = "title")
    @JvmField
    var title: String? = null
    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * Lazy, so the cached config is first read when HomeMultiAdapter is built in bindContent.
     */
    private val globalConfig by lazy {
        globalConfigUtil.getCachedGlobalConfig()
    }

    /**
     * This one instance is given to the RecyclerView and is also read by scrollListener, so
     * positions refer to the list on screen.
     */
    private val layoutManager by lazy {
        LinearLayoutManager(this)
    }
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Stops duplicate requests while a page is loading. A null hasMore counts as no more
            // pages.
            if (viewModel.isLoading || viewModel.hasMore.value != true) return
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            val totalItemCount = layoutManager.itemCount
            // Example: with 50 items and the last visible at 42, count is 8 and the next page
            // loads; at 30 it is 20 and nothing happens. With no visible item the position is -1,
            // so an empty list gives count 1 and still triggers a load.
            val count = totalItemCount - lastVisibleItem
            // Load the next page when close to the end of the list
            if (count in 0..10) {
                viewModel.loadMoreData()
            }
        }
    }

    override fun bindContent(binding: OpsCategoryBinding) {
        // Must come before categoryId and title are read below, or both are still null.
        RouteManager.getInstance().inject(this)
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.EnterCategoryMerchantBrandList,
            params = mapOf(
                "opsCategoryId" to categoryId,
                "opsCategoryTitle" to title
            )
        )
        with(binding) {
            toolbar.setTitle(title ?: "")
            initLoadingHelper(merchantBrands)
            setViewModel(viewModel)
            merchantBrands.layoutManager = layoutManager

            val onStoreActionListener = object : RecommendationProvider.OnStoreActionListener {
                override fun onStoreAction(
                    item: MerchantBrand,
                    vararg sharedElements: SharedElement<View, String?>
                ) {
                    // Brands flagged isEmptyOnlineMerchant open actionUrl2, all others open
                    // actionUrl. A null URL skips navigation, but the click is still tracked
                    // below.
                    if(item.isEmptyOnlineMerchant){
                        item.actionUrl2?.run {
                            lifecycleScope.launch(Dispatchers.b()) {
                                deepLinkHandler.handleUrl(this@run)
                            }
                        }
                    } else {
                        item.actionUrl?.run {
                            lifecycleScope.launch(Dispatchers.b()) {
                                deepLinkHandler.handleUrl(this@run)
                            }
                        }

                    }

                    // Sent with immediately = true. toMerchantWebShow records which of the two
                    // URLs was chosen.
                    AnalyticsEvents.trackEvent(
                        ActionOuterClass.Action.MerchantBrandClick,
                        params = mapOf(
                            "merchantBrandId" to item.id,
                            "merchantBrandIndex" to item.dataIndex.toString(),
                            "modelVersion" to item.modelExtras?.version,
                            "modelExtras" to item.modelExtras?.extra,
                            "promotionTag" to item.promoString,
                            "opsCategoryName" to item.opsCategories?.joinToString(","),
                            "inStoreLabel" to item.hasOfflineMerchant.toString(),
                            "locationOpsCategoryId" to categoryId,
                            "toMerchantWebShow" to item.isEmptyOnlineMerchant.toString(),
                            ),
                        immediately = true
                    )
                }
            }

            val onCategoryItemClickListener =
                OnCategoryItemClickListener { adapter, _, position ->
                    val category = adapter.data[position] as? Category
                    category?.run {
                        lifecycleScope.launch(Dispatchers.b()) {
                            deepLinkHandler.handleUrl(actionUrl)
                        }
                        AnalyticsEvents.trackEvent(
                            ActionOuterClass.Action.OpsCategoryClick,
                            params = mapOf(
                                "opsCategoryTitle" to categoryName,
                                "opsCategoryId" to id,
                                "opsCategoryIndex" to position.toString()
                            )
                        )
                    }
                }
            val multiAdapter =
                HomeMultiAdapter(globalConfig, onStoreActionListener, onCategoryItemClickListener)
            merchantBrands.addOnScrollListener(scrollListener)
            merchantBrands.adapter = multiAdapter
            // Throws NullPointerException when the route carried no categoryId.
            viewModel.setKeyword(categoryId!!)
            val exposureHelper =
                MerchantBrandExposureHelper(merchantBrands, multiAdapter, this@OpsCategoryActivity.lifecycleScope, categoryId)
            // Exposure tracking starts when the adapter is still empty, before the first list is
            // submitted. If updates keep arriving empty, it runs again each time. Each list is
            // copied into a mutable list before submitItems.
            viewModel.itemsLiveData.observe(this@OpsCategoryActivity) { list ->
                if (multiAdapter.data.size == 0) {
                    exposureHelper.trackInitialObserve()
                }
                multiAdapter.submitItems(list.toMutableList())
            }
            // Any view type other than ERROR, CONTENT or LOADING leaves the current state
            // unchanged.
            viewModel.viewType.observe(this@OpsCategoryActivity) { viewType ->
                when(viewType) {
                    ViewType.ERROR -> showError()
                    ViewType.CONTENT -> showContent()
                    ViewType.LOADING -> showLoading()
                    else -> {}
                }
            }

        }
    }

    /**
     * On API 23 and up the flags are LIGHT_STATUS_BAR | LAYOUT_FULLSCREEN; below that they are
     * LAYOUT_STABLE | LAYOUT_FULLSCREEN. Content draws under a transparent status bar.
     */
    override fun setupWindow(savedInstanceState: Bundle?): Boolean {
        // Transparent status bar drawn over the layout, with dark icons where supported
        val flags = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = flags
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    /**
     * Reports this screen as OpsCategoryMerchantBrandList.
     */
    override fun pageLocation(): PageLocation {
        return PageLocation(Page.PageName.OpsCategoryMerchantBrandList)
    }

    /**
     * Created lazily by viewModels() and scoped to this activity, so it survives configuration
     * changes.
     */
    val viewModel: OpsCategoryViewModel by viewModels()
}
