/*
 * Shows a merchant brand's SKUs in a two-column staggered grid, loading them in pages of 50
 * through NewSkuViewModel and reloading whenever the activity-scoped NewMerchantHomePageViewModel
 * reports a new sort index. Every load goes through fetchSkuList, which skips the request while
 * isLoading is set or, for load-more, once hasMore is cleared, then launches a job in
 * lifecycleScope and collects the resource flow with ResourceCollector. The collector writes
 * isLoading, hasMore and the adapter's data back into the fragment and switches among loading,
 * content, error and empty views, mirroring the choice into selectedPosition as 0 to 3.
 * SkuExposureHelper is kept in step with the current tab name and sort order so exposure events
 * carry them.
 */
package com.briretia.paylater.moudle.merchant.ui

import app.ui.adapter.SkuAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.briretia.commonbiz.network.Sku
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.helper.CustomizedOnScrollListener
import com.briretia.core.helper.PopupManager
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.view.GridSpacingItemDecoration
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.merchant.ui.viewModel.NewMerchantHomePageViewModel
import com.briretia.paylater.moudle.merchant.ui.viewModel.NewSkuViewModel
import com.blankj.utilcode.util.i_2
import com.chad.library.adapter.base.BaseQuickAdapter
import app.binding.MultiViewBinding
import merchant.exposure.SkuExposureHelper
import logging.Logger
import proto.ActionOuterClass
import proto.Page
import res.R
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class NewSkuListFragment : BaseBindingFragment<MultiViewBinding>() {

    lateinit var adapter: SkuAdapter

    lateinit var skuObserveEventHelper: SkuExposureHelper

    @Inject
    lateinit var userRepo: UserRepo

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler
    /**
     * Read from the arguments in initView and sent with every loadSkus call and click event; stays
     * empty if the argument is absent.
     */
    private var merchantBrandId: String = ""
    /**
     * Localized label set by applySortType; remains empty if the sort type is outside 0 to 3,
     * because the when has no else branch.
     */
    private var tabName: String = ""
    private var sortKey: String? = null
    /**
     * Null for the popular sort; every "Asc"/"Desc" label in this class maps anything other than
     * "ASC", null included, to "Desc".
     */
    private var sortOrder: String? = null
    /**
     * Set true on RUNNING and false on SUCCESS or FAILED by ResourceCollector, so a second fetch
     * is refused while one is in flight.
     */
    private var isLoading = false
    /**
     * Reset on refresh and cleared once a page returns fewer than pageSize items, which stops
     * further load-more calls.
     */
    private var hasMore = true
    /**
     * Latest launched fetch, kept so a sort change can cancel it before starting the new request.
     */
    private var fetchJob: Job? = null
    private val pageSize = 50

    private val skuViewModel by viewModels<NewSkuViewModel>()
    /**
     * Shared with the host activity: selectedIndex drives the sort here, and selectedPosition
     * receives this fragment's view state.
     */
    private val merchantHomeViewModel by activityViewModels<NewMerchantHomePageViewModel>()
    override val layoutId: Int
        get() = R.layout.fragment_new_sku_list

    /**
     * The exposure helper takes the adapter, so initRecyclerView (called from bindBinding) must
     * already have run or the lateinit access throws.
     */
    override fun initView() {
        arguments?.let {
            merchantBrandId = it.getString("merchantBrandId", "")
            // Bundle.getInt returns 0 when "type" is missing, so the fallback is the popular sort.
            applySortType(it.getInt("type"))
        }
        skuObserveEventHelper = SkuExposureHelper(
            binding.thirdBinding.recyclerView,
            adapter,
            lifecycleScope,
            merchantBrandId,
            tabName,
            if (sortOrder == "ASC") "Asc" else "Desc"
        )
        // First load is a refresh without the popup loading indicator.
        fetchSkuList()
    }

    override fun bindBinding(binding: MultiViewBinding) {
        binding.thirdBinding.setViewModel(skuViewModel)
        merchantHomeViewModel.selectedIndex.observe(this, ::onSortChanged)
        // The refresh button lives in secondBinding, the view that showEmptyState makes visible.
        binding.secondBinding.refreshButton.setOnClickListener(::onRefreshClick)
        initRecyclerView()
    }

    private fun onRefreshClick(view: View) {
        fetchSkuList(isRefresh = true)
    }

    /**
     * Null indexes are ignored; otherwise the helper gets the new tab and sort before the refetch,
     * so exposures from the new list carry the new labels.
     */
    private fun onSortChanged(integer: Int?) {
        if (integer == null) {
            return
        }
        applySortType(integer)
        skuObserveEventHelper.also {
            it.sortType = sortOrder
            it.currentTab = tabName
        }
        // Cancelling stops the old request's results from landing after the new sort's;
        // ResourceCollector also checks ensureActive before each emission.
        fetchJob?.cancel()
        // The cancelled request may never report back, so it must not keep blocking the new one
        isLoading = false
        fetchSkuList(isRefresh = true, isShowLoading = true)
        AnalyticsEvents.logAction(
            ActionOuterClass.Action.RankClick,
            extras = mapOf(
                "type" to tabName.lowercase(Locale.US),
                "sortType" to if (sortOrder == "ASC") "Asc" else "Desc"
            )
        )
    }

    // 0: popular, 1: newest, 2: price ascending, 3: price descending
    private fun applySortType(sortType: Int?) {
        // Price ascending and descending share the key "PRICE" and the tab label, differing only
        // in sortOrder.
        when (sortType) {
            0 -> {
                sortKey = "POPULARITY"
                tabName = getString(R.string.popular)
                sortOrder = null
            }
            1 -> {
                sortKey = "LATEST"
                tabName = getString(R.string.newest)
                sortOrder = "DESC"
            }
            2 -> {
                sortKey = "PRICE"
                tabName = getString(R.string.price)
                sortOrder = "ASC"
            }
            3 -> {
                sortKey = "PRICE"
                tabName = getString(R.string.price)
                sortOrder = "DESC"
            }
        }
    }

    private fun initRecyclerView() {
        adapter = SkuAdapter()
        adapter.p0(::onSkuClick)
        binding.thirdBinding.recyclerView.adapter = adapter

        // Two columns, scrolling vertically.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.i0(StaggeredGridLayoutManager.GAP_HANDLING_NONE)
        binding.thirdBinding.recyclerView.layoutManager = layoutManager

        binding.thirdBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                spacing = i_2.c(20.0f),
                verticalSpacing = i_2.c(30.0f),
                firstRowSpacing = i_2.c(5.0f)
            )
        )

        // 添加滚动监听器
        binding.thirdBinding.recyclerView.addOnScrollListener(
            CustomizedOnScrollListener(onLoadMore = {
                fetchSkuList(isRefresh = false)
            })
        )
    }

    /**
     * The item is read through this.adapter instead of the adapter parameter; the deep link runs
     * on the main dispatcher, and the click is logged whether or not actionUrl is null.
     */
    private fun onSkuClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val sku = this.adapter.M(position)
        sku.actionUrl?.let {
            lifecycleScope.launch(Dispatchers.Main) {
                deepLinkHandler.handleUrlString(it)
            }
        }
        AnalyticsEvents.logAction(
            ActionOuterClass.Action.SKUClick,
            extras = mapOf(
                "SKUId" to sku.id,
                "SKUIndex" to position.toString(),
                "modelVersion" to sku.version,
                "modelExtras" to sku.extra,
                "merchantBrandId" to merchantBrandId,
                "targetURL" to sku.actionUrl,
                "modelVersion" to sku.version,
                "modelExtras" to sku.extra,
                "tab" to tabName
            ),
            sendImmediately = true
        )
    }

    /**
     * A refresh requests offset 0 and resets hasMore; a load-more requests from the current item
     * count, e.g. after two full pages of 50 the next call asks for offset 100.
     */
    private fun fetchSkuList(isRefresh: Boolean = true, isShowLoading: Boolean = false) {
        if (isLoading) return

        if (isRefresh) {
            hasMore = true
        } else {
            if (!hasMore) {
                return
            }
        }

        fetchJob = lifecycleScope.launch {
            try {
                skuViewModel.loadSkus(
                    merchantBrandId = merchantBrandId,
                    offset = if (isRefresh) 0 else adapter.data.size,
                    limit = pageSize,
                    sortKey = sortKey,
                    sortOrder = sortOrder
                ).asFlowResource().collect(
                    ResourceCollector(this, this@NewSkuListFragment, isShowLoading, isRefresh)
                )
            } catch (e: CancellationException) {
                Logger.d(e)
            }
        }
    }

    /**
     * Keeps the scope of the coroutine that launched the fetch so each emission can be checked
     * against that job's cancellation.
     */
    private class ResourceCollector(
        private val scope: CoroutineScope,
        private val fragment: NewSkuListFragment,
        private val isShowLoading: Boolean,
        private val isRefresh: Boolean
    ) : FlowCollector<Resource<List<Sku>>> {
        override suspend fun emit(value: Resource<List<Sku>>) {
            // Throws if the job was cancelled, so a stale result never touches the views or
            // fragment state.
            scope.ensureActive()
            when (value.status) {
                Status.SUCCESS -> {
                    fragment.isLoading = false
                    if (isShowLoading) PopupManager.hideLoading(fragment.activity)
                    value.data?.let { newSkus ->
                        if (isRefresh) {
                            if (newSkus.isNotEmpty()) {
                                fragment.showContentState()
                            } else {
                                // This check runs before the list is replaced below, so the error
                                // view appears only when nothing from an earlier load was on
                                // screen.
                                if (fragment.adapter.data.isNullOrEmpty()) {
                                    fragment.showErrorState()
                                }
                            }
                            fragment.adapter.j0(mutableListOf())
                            val layoutManager =
                                fragment.binding.thirdBinding.recyclerView.layoutManager as StaggeredGridLayoutManager
                            // After a refresh the grid returns to the top so the new ordering
                            // starts at its first item.
                            layoutManager.scrollToPositionWithOffset(0, 0)
                        }
                        // A full page of 50 keeps hasMore true; 49 items means the end was
                        // reached.
                        fragment.hasMore = newSkus.size >= fragment.pageSize
                        fragment.adapter.l(newSkus)
                        // The exposure scan after a refresh runs only when items arrived and
                        // tracking is active.
                        if (isRefresh && newSkus.isNotEmpty() && fragment.isTracking()) {
                            fragment.skuObserveEventHelper.scanData()
                        }
                        // For price sorts the helper's sort label is set again once the result
                        // arrives.
                        if (isRefresh && fragment.sortKey == "PRICE") {
                            fragment.skuObserveEventHelper.sortType = if (fragment.sortOrder == "ASC") "Asc" else "Desc"
                        }
                    } ?: run {
                        // A success with null data is shown as the empty state.
                        fragment.showEmptyState()
                    }
                }
                Status.FAILED -> {
                    fragment.isLoading = false
                    if (isShowLoading) PopupManager.hideLoading(fragment.activity)
                    // A failed load-more keeps the current list and leaves hasMore unchanged, so a
                    // later scroll can retry.
                    if (isRefresh && fragment.adapter.data.isNullOrEmpty()) {
                        fragment.showEmptyState()
                    }
                }
                Status.RUNNING -> {
                    // Blocks further fetchSkuList calls until SUCCESS or FAILED arrives.
                    fragment.isLoading = true
                    if (isShowLoading) LoadingUtils.showLoading(fragment.activity)
                    if (isRefresh) {
                        // The loading view is shown only for refreshes; load-more leaves the grid
                        // visible.
                        fragment.showLoadingState()
                    }
                }
                else -> Unit
            }
        }
    }

    private fun showErrorState() {
        binding.thirdBinding.root.visibility = View.INVISIBLE
        binding.fourthBinding.root.visibility = View.INVISIBLE
        binding.fourthBinding.loadingView.f()
        binding.firstBinding.root.visibility = View.VISIBLE
        binding.secondBinding.root.visibility = View.INVISIBLE
        // Error state is reported to the shared view model as position 2.
        merchantHomeViewModel.selectedPosition.value = 2
    }
    private fun showEmptyState() {
        binding.thirdBinding.root.visibility = View.INVISIBLE
        binding.fourthBinding.root.visibility = View.INVISIBLE
        binding.fourthBinding.loadingView.f()
        binding.firstBinding.root.visibility = View.INVISIBLE
        binding.secondBinding.root.visibility = View.VISIBLE
        // Empty state shows the view holding the refresh button and reports position 3.
        merchantHomeViewModel.selectedPosition.value = 3
    }

    private fun showContentState() {
        binding.fourthBinding.loadingView.f()
        binding.fourthBinding.root.visibility = View.GONE
        binding.thirdBinding.root.visibility = View.VISIBLE
        binding.secondBinding.root.visibility = View.GONE
        binding.firstBinding.root.visibility = View.GONE
        // Content uses GONE for the other views, while the loading, error and empty states hide
        // with INVISIBLE; reports position 1.
        merchantHomeViewModel.selectedPosition.value = 1
    }
    private fun showLoadingState() {
        binding.fourthBinding.root.visibility = View.VISIBLE
        binding.fourthBinding.loadingView.e()
        binding.thirdBinding.root.visibility = View.INVISIBLE
        binding.secondBinding.root.visibility = View.INVISIBLE
        binding.firstBinding.root.visibility = View.INVISIBLE
        // Loading state reports position 0.
        merchantHomeViewModel.selectedPosition.value = 0
    }

    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.MerchantBrandHome)
    }

    override fun startTracking() {
        super.startTracking()
        // Scans only when the adapter holds no data; scans after data arrives are done by
        // ResourceCollector on refresh.
        if (adapter.data.isNullOrEmpty()) {
            skuObserveEventHelper.scanData()
        }
    }

    companion object {
        /**
         * Stores the sort type and brand id as arguments, which initView reads back.
         */
        fun createInstance(sortType: Int, merchantBrandId: String): NewSkuListFragment {
            return NewSkuListFragment().apply {
                val args = Bundle()
                args.putInt("type", sortType)
                args.putString("merchantBrandId", merchantBrandId)
                arguments = args
            }
        }
    }
}
