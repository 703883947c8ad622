/*
 * Runs the search screen: a search box, a flexbox list of suggested keywords, a collapsible
 * flexbox list of past searches and a list of merchant brand results, all driven by SearchModel
 * LiveData. bindView sets up the click handlers and observers, then builds the history,
 * hot-keyword and result lists in that order. The history observers read lateinit fields that
 * initSearchHistoryList assigns, so those fields must be set before either observer gets a value.
 * resultStateLiveData decides which panel is visible, and favorite results arrive as EventBus
 * events that are passed to the model.
 */
package com.briretia.paylater.moudle.search

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.binding.SearchBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.network.FavoriteMerchantBrandResult
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.setGoneIf
import com.briretia.core.utils.setTouchPadding
import com.briretia.paylater.moudle.favorites.MerchantBrandRecordAdapter
import com.blankj.utilcode.util.i_2
import com.google.android.flexbox.ExpandedFlexboxLayoutManager
import layoutcallback.OnLayoutCompletedCallback
import layoutcallback.OnReservedSpaceRemainCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import proto.ActionOuterClass.Action
import proto.Page
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary

@Route(path = "/path/search")
class SearchActivity : HiltSearchBindingActivity() {

    private val viewModel by viewModels<SearchModel>()

    /**
     * onHistoryLayoutCompleted compares N() with this value to pick its branch; it is passed to f0
     * at setup and replaced by 0 when the list is expanded.
     */
    private val historyItemSpacing = i_2.c(30f)
    private lateinit var historyAdapter: MerchantBrandAdapter

    private lateinit var historyFlexboxLayoutManager: ExpandedFlexboxLayoutManager

    private lateinit var searchAdapter: MerchantBrandRecordAdapter

    private lateinit var onHistoryLayoutCompletedCallBack: OnLayoutCompletedCallback

    private lateinit var onReservedSpaceRemainCallBack: OnReservedSpaceRemainCallback

    private fun initHotSearchList() {
        val layoutManager = ExpandedFlexboxLayoutManager(this)
        // A keyword tap logs the query, its position and the model metadata, then fills the search
        // box with the keyword.
        val adapter = SearchKeywordAdapter { result, index ->
            AnalyticsEvents.trackEvent(
                action = Action.SearchRecommendKeyWordsClick,
                extMap = mapOf(
                    "query" to result,
                    "index" to index.toString(),
                    "modelVersion" to viewModel.modelVersion,
                    "modelExtras" to viewModel.modelExtra
                ),
                setProperties = true
            )
            dataBinding.searchInput.setText(result)
            // Puts the cursor after the inserted text, e.g. at 5 for "shoes".
            dataBinding.searchInput.setSelection(result.length)
        }
        dataBinding.firstRecyclerView.layoutManager = layoutManager
        dataBinding.firstRecyclerView.adapter = adapter
        viewModel.fetchHotSearch()
    }

    private fun initSearchHistoryList() {
        // Both callbacks receive an Int from the layout manager: the layout-completed one goes to
        // onHistoryItemClick and the reserved-space one goes to onHistoryLayoutCompleted.
        onHistoryLayoutCompletedCallBack = OnLayoutCompletedCallback {
            onHistoryItemClick(it)
        }
        onReservedSpaceRemainCallBack = OnReservedSpaceRemainCallback {
            onHistoryLayoutCompleted(it)
        }
        historyFlexboxLayoutManager = ExpandedFlexboxLayoutManager(
            this@SearchActivity,
            onReservedSpaceRemainCallBack,
            onHistoryLayoutCompletedCallBack
        )
        // Initial history configuration; the expand handler below switches these to 5 and 0.
        historyFlexboxLayoutManager.c0(2)
        historyFlexboxLayoutManager.f0(historyItemSpacing)
        // The second lambda is the expand action: it reconfigures the layout manager, flags the
        // adapter and asks the model for more history.
        historyAdapter = MerchantBrandAdapter({ searchResult, index ->
            viewModel.onItemClick(searchResult, index)
        }, {
            // Expand the history list
            historyFlexboxLayoutManager.c0(5)
            historyFlexboxLayoutManager.f0(0)
            historyAdapter.setCollapsed(true)
            viewModel.showMoreHistory()
        })

        dataBinding.secondRecyclerView.setHasFixedSize(true)
        dataBinding.secondRecyclerView.layoutManager = historyFlexboxLayoutManager
        dataBinding.secondRecyclerView.adapter = historyAdapter
        viewModel.loadHistory()
    }

    private fun onHistoryItemClick(i: Int) {
        // Passes the adapter's current collapsed flag along with the index.
        viewModel.trackHistoryShow(i, historyAdapter.getCollapsed())
    }

    /**
     * If N() still equals historyItemSpacing, the history is trimmed to i items and the adapter is
     * un-collapsed; otherwise only a preview of i items is requested.
     */
    private fun onHistoryLayoutCompleted(i: Int) {
        if (historyFlexboxLayoutManager.N() == historyItemSpacing) {
            historyAdapter.setCollapsed(false)
            viewModel.filterHistoryTo(i)
        } else {
            viewModel.previewHistory(i)
        }
    }

    private fun initSearchResultList() {
        searchAdapter = MerchantBrandRecordAdapter({ searchResult, index ->
            viewModel.onItemClick(searchResult, index)
        }, { result, lottieStateController, favorite ->
            viewModel.onFavoriteClick(result, lottieStateController, favorite)
        })

        viewModel.searchResultLiveData.observe(this) {
        }

        dataBinding.thirdRecyclerView.adapter = searchAdapter

        // Posting defers the focus request until the view is attached to the window.
        dataBinding.searchInput.post {
            dataBinding.searchInput.requestFocus()
        }
        val onBrandCountChanged = Observer<Int> {
            // Posting moves the change notification out of any layout pass in progress, because
            // RecyclerView rejects adapter updates during layout.
            dataBinding.thirdRecyclerView.post {
                searchAdapter.notifyItemChanged(it)
            }
        }
        viewModel.brandIndexLiveData.observe(this, onBrandCountChanged)
    }

    override fun getLayoutId() = LayoutIds.activitySearch

    override fun initView() {
        // The toast only appears when the model reports a first favorite; false values are
        // ignored.
        viewModel.favoriteSuccessLiveData.observe(this) { firstFavorite ->
            if (firstFavorite) ToastHelper.showToastRes(ResourceIdsPrimary.firstFavoriteSuccess, ToastType.SUC)
        }
    }

    override fun bindView(binding: SearchBinding) {
        binding.searchModel = viewModel

        binding.clearButton.setOnClickListener {
            binding.searchInput.setText("")
            AnalyticsEvents.trackEvent(
                action = Action.SearchBoxClean,
                page = getPageInfo()
            )
        }

        binding.titleText.setOnClickListener {
            AnalyticsEvents.trackEvent(
                action = Action.SearchCancel,
                page = getPageInfo()
            )
            finish()
        }

        binding.iconImage.setOnClickListener {
            AnalyticsEvents.trackEvent(
                action = Action.SearchHistoryCleanClick
            )
            // After clearing, state 1 is posted so the history/hot panel is shown again and
            // re-checks list sizes. postValue delivers it on a later main-loop turn.
            historyAdapter.setCollapsed(true)
            viewModel.clearAllHistory()
            viewModel.resultStateLiveData.postValue(1)
        }

        binding.iconImage.setTouchPadding(26)

        // 0: empty result, 1: history and hot searches, 2: search results
        viewModel.resultStateLiveData.observe(this) { it ->
            when (it) {
                // The empty view and results panel are toggled; the history/hot panel is hidden at
                // the end of the observer.
                0 -> {
                    dataBinding.rvEmpty.setGoneIf(false)
                    dataBinding.rlResult.setGoneIf(true)
                }
                1 -> {
                    dataBinding.rvEmpty.setGoneIf(true)
                    dataBinding.rlResult.setGoneIf(true)
                    dataBinding.nsvHistoryHot.setGoneIf(false)
                    // The history block is hidden when the list is null or has no items; the hot
                    // block below follows the same rule.
                    dataBinding.clHistory.setGoneIf((viewModel.historyLiveData.value?.size ?: 0) <= 0)
                    dataBinding.llHot.setGoneIf((viewModel.hotSearchLiveData.value?.size ?: 0) <= 0)
                    // Returning early keeps nsvHistoryHot visible; every other state reaches the
                    // line after the when and hides it.
                    return@observe
                }
                2 -> {
                    dataBinding.rvEmpty.setGoneIf(true)
                    dataBinding.rlResult.setGoneIf(false)
                }
                else -> {
                    dataBinding.rvEmpty.setGoneIf(true)
                    dataBinding.rlResult.setGoneIf(true)
                }
            }
            dataBinding.nsvHistoryHot.setGoneIf(true)
        }

        val onHistoryCallbackChangedListener = Observer<Boolean> {
            if (it) {
                // Only true values reattach the callback; false values leave the layout manager as
                // it is.
                historyFlexboxLayoutManager.d0(onHistoryLayoutCompletedCallBack)
            }
        }
        viewModel.historyExpandedLiveData.observe(this, onHistoryCallbackChangedListener)

        val onReservedSpaceChangedChangedListener = Observer<Boolean> {
            if (it) {
                historyFlexboxLayoutManager.e0(onReservedSpaceRemainCallBack)
            }
        }
        viewModel.historyVisibleLiveData.observe(this, onReservedSpaceChangedChangedListener)

        initSearchHistoryList()

        initHotSearchList()

        initSearchResultList()
    }

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        // Lets content draw under the status bar. From API 23, dark status bar icons are
        // requested; older versions use the stable layout flag instead.
        var systemUiVisibility = 0 or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        systemUiVisibility = systemUiVisibility or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView.systemUiVisibility = systemUiVisibility
        // A transparent status bar lets the screen's own background show behind it.
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.Search, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteMerchant(favoriteResult: FavoriteMerchantBrandResult) {
        viewModel.onFavoriteResult(favoriteResult)
    }
}
