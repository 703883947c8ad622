/*
 * Shows one channel's inspiration feed inside a swipe-refresh list and keeps the list's adapter,
 * footers and state views in step with SubInspirationViewModel's LiveData. initViewBinding
 * registers the observers, the retry and refresh handlers, and the footer views, then calls
 * initRecyclerView, which builds the adapter, layout manager, click handlers and scroll listeners.
 * Whether the feed uses one or two columns is read once from the cached A/B config, and every
 * later layout, skeleton and click choice branches on that flag. Load types 2 (first load), 1
 * (load more) and 0 (retry) go to fetchInspirations. Likes made on the detail page come back
 * through a shared map LiveData and patch the matching row in place.
 */
package com.briretia.paylater.moudle.main.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.get
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.InspirationChannel
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.helper.CustomizedOnScrollListener
import com.briretia.core.helper.CustomizedOnScrollListener2
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.setGoneIf
import com.briretia.core.view.GridSpacingItemDecoration
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.main.ui.adapter.inspiraion.InspirationMultiAdapter
import com.briretia.paylater.moudle.main.ui.viewModel.InspirationViewModel
import com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel
import com.briretia.paylater.moudle.main.ui.viewModel.SubInspirationViewModel
import com.briretia.paylater.utils.hasLabelSku
import com.blankj.utilcode.util.i_2
import com.dylanc.loadinghelper.ViewType
import javax.inject.Inject
import logging.Logger
import proto.ActionOuterClass
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import app.binding.SubInspirationBinding
import v4.BindingAdapters

/**
 * Feed page for a single InspirationChannel, created through newInstance so the channel is in its
 * arguments.
 */
class SubInspirationFragment : SubInspirationFragmentBase() {
    /**
     * MainViewModel and InspirationViewModel are activity-scoped and shared with sibling pages;
     * SubInspirationViewModel is scoped to this fragment, so each channel keeps its own list and
     * load state.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val inspirationViewModel: InspirationViewModel by activityViewModels()
    private val subInspirationViewModel: SubInspirationViewModel by viewModels()

    private lateinit var adapter: InspirationMultiAdapter
    private lateinit var loadingFooterView: View
    private lateinit var noMoreUpdatesFooterView: View
    private lateinit var eventHelperMerchant: InspirationObserveEventHelper
    /**
     * Last over-limit flag reported by the scroll listener; startTracking posts it again.
     */
    private var scrollOverLimit = false

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil
    /**
     * Sent to the detail page as "page_deep" and compared with "inspiration_page_deep" when a
     * liked item comes back.
     */
    private var pageDeep: Int = 0

    /**
     * Lazy, so it is evaluated once, on first use, after globalConfigUtil is injected. A missing
     * config or a value other than "Branch C" gives false, which means the two-column grid.
     */
    private val isFeedsSingleColumn by lazy {
        globalConfigUtil.getCachedGlobalConfig()?.abTest?.get("Inspiration_Test") == "Branch C"
    }

    /**
     * Falls back to a channel with a null id and the default name when no "CHANNEL" argument was
     * set. Code below then sends the null id to the view model and maps it to "" or "all" where it
     * needs a string.
     */
    private val channel by lazy {
        arguments?.getSerializable("CHANNEL") as? InspirationChannel ?: InspirationChannel(
            null,
            ResourceUtils.getString(ResourceIdsPrimary.defaultChannelName)
        )
    }

    /**
     * Load type 1 marks a paging fetch, which the inspirations observer appends instead of
     * replacing.
     */
    private val onLoadMore: () -> Unit = {
        subInspirationViewModel.fetchInspirations(channel.id, 1)
    }

    /**
     * Stores the flag so it survives until startTracking, and posts it to MainViewModel so
     * activity-level observers can react.
     */
    private val onScrollOverLimit: (overLimit: Boolean) -> Unit = {
        scrollOverLimit = it
        mainViewModel.refreshLiveData.postValue(it)
    }

    override fun getLayoutId() = LayoutIds.fragmentSubInspiration

    override fun initView() {
        // Load type 2 starts the first fetch; its result is not 1, so the observer clears the
        // adapter before adding the list.
        subInspirationViewModel.fetchInspirations(channel.id, 2)
        // InspirationViewModel.message carries a channel id; only the page whose channel matches
        // scrolls back to the top.
        inspirationViewModel.message.observe(this) {
            if (it == channel.id) {
                dataBinding.rvInspiration.smoothScrollToPosition(0)
            }
        }
    }

    override fun initViewBinding(binding: SubInspirationBinding) {
        binding.viewModel = subInspirationViewModel

        // Both footers are inflated once with no parent and reused, so the same instances can be
        // swapped in and out as the load state changes.
        loadingFooterView = LayoutInflater.from(context).inflate(LayoutIds.loadingFooter, null, false)
        // The tag lets the ERROR branch of subViewType recognise this footer and leave the
        // no-more-updates footer in place.
        loadingFooterView.tag = "loading"
        noMoreUpdatesFooterView = LayoutInflater.from(context).inflate(LayoutIds.noMoreUpdatesFooter, null, false)

        // One listener, load type 0, is shared by the error view's retry button and the empty
        // view's refresh icon.
        val btnRetry = View.OnClickListener {
            subInspirationViewModel.fetchInspirations(channel.id, 0)
        }
        binding.errorView.btnRetry.setOnClickListener(btnRetry)
        binding.emptyView.ivRefresh.setOnClickListener(btnRetry)
        // Pull-to-refresh goes through refreshCallback instead of fetchInspirations.
        BindingAdapters.setOnRefresh(binding.srlInspirations) {
            subInspirationViewModel.refreshCallback(channel.id)
        }
        subInspirationViewModel.let {
            // The "like" payload asks for a partial rebind of that row after like or cancelLike
            // finishes.
            it.itemChanged.observe(this) { position ->
                adapter.notifyItemChanged(position, "like")
            }
            // Any load type other than 1 passes an empty list to j0 before l adds the new items.
            // For example, a refresh (type 0 or 2) replaces the list, while paging (type 1) keeps
            // it and adds to it. Merchant exposure tracking then runs.
            it.inspirations.observe(this) { list ->
                if (subInspirationViewModel.loadType != 1) {
                    adapter.j0(arrayListOf())
                }
                adapter.l(list)
                triggerMerchantEventHelper()
            }
            // Receives a map posted by the detail flow. The row is patched only when the channel
            // id, page depth and a Pair of position and content all match, and the position is
            // inside the current data. For example, Pair(3, content) at depth 0 for this channel
            // replaces index 3 and redraws that row.
            SingletonMapLiveData.getInstance().observe(this) { liveData ->
                val channelId = liveData["inspiration_page_CHANNEL"]
                // A null channel id is compared as "", so the default channel matches an empty
                // channel key.
                if (channelId != (channel.id ?: "")) return@observe
                val data = adapter.B()
                if (data.size > 0) {
                    val pageDeep = liveData["inspiration_page_deep"] as? Int ?: return@observe
                    if (pageDeep == this.pageDeep) {
                        val frontInspirationContent = liveData["inspiration_like_content"] as? Pair<Int, InspirationContent>
                            ?: return@observe
                        val position = frontInspirationContent.first
                        val newFrontInspirationContent = frontInspirationContent.second
                        if (position in data.indices) {
                            data[position] = newFrontInspirationContent
                            adapter.notifyItemChanged(position)
                            (liveData as MutableMap<Any?, Any?>).remove(pageDeep)
                        }
                    }
                }
            }
            // subViewType drives only the footer: a loading footer while paging, the
            // no-more-updates footer on EMPTY, and c0 on CONTENT.
            it.subViewType.observe(this) { viewType ->
                when (viewType) {
                    ViewType.LOADING -> {
                        // If T() reports true, the loading footer is not set again.
                        if (adapter.T()) {
                            return@observe
                        }
                        adapter.g0(loadingFooterView)
                    }
                    ViewType.ERROR -> {
                        // Reads the tag of the first view from E(); c0 runs only when that view is
                        // the tagged loading footer.
                        val footerView = adapter.E()?.get(0)
                        var view = footerView?.tag ?: ""
                        if (view == "loading") {
                            adapter.c0()
                        }
                    }
                    ViewType.CONTENT -> adapter.c0()
                    ViewType.EMPTY -> adapter.g0(noMoreUpdatesFooterView)
                }
            }
            // mainViewType drives the whole page. LOADING shows the skeleton and hides the list,
            // error and empty views; ERROR and EMPTY show their own view; CONTENT shows the list
            // with the content background.
            it.mainViewType.observe(this) { viewType ->
                when (viewType) {
                    ViewType.LOADING -> {
                        dataBinding.srlInspirations.setBackgroundResource(ColorRes.stateBackground)
                        setSkeletonGone(false)
                        dataBinding.rvInspiration.setGoneIf(true)
                        dataBinding.errorView.rootView.setGoneIf(true)
                        dataBinding.emptyView.rootView.setGoneIf(true)
                    }
                    ViewType.ERROR -> {
                        dataBinding.srlInspirations.setBackgroundResource(ColorRes.stateBackground)
                        dataBinding.rvInspiration.setGoneIf(true)
                        dataBinding.errorView.rootView.setGoneIf(false)
                        setSkeletonGone(true)
                    }
                    ViewType.EMPTY -> {
                        dataBinding.srlInspirations.setBackgroundResource(ColorRes.stateBackground)
                        setSkeletonGone(true)
                        dataBinding.rvInspiration.setGoneIf(true)
                        dataBinding.errorView.rootView.setGoneIf(true)
                        dataBinding.emptyView.rootView.setGoneIf(false)
                    }
                    ViewType.CONTENT -> {
                        dataBinding.srlInspirations.setBackgroundResource(ColorRes.contentBackground)
                        dataBinding.rvInspiration.setGoneIf(false)
                        dataBinding.errorView.rootView.setGoneIf(true)
                        setSkeletonGone(true)
                        // Posted so the visible range is read after the RecyclerView has laid out
                        // the new items.
                        dataBinding.rvInspiration.post {
                            updateVisibleItems()
                        }
                    }
                }
            }
        }
        // Runs last, so adapter and eventHelperMerchant, which the observers above use, are
        // assigned before this method returns.
        initRecyclerView()
    }

    /**
     * Adds a full-width strip 5 pixels high to the activity's content frame, pinned to the bottom
     * with a margin from i_2.c(50f), and gives it to the single-column adapter.
     */
    private fun addBottomSpacerView(): View {
        val contentView = requireActivity().window.decorView.findViewById<FrameLayout>(android.R.id.content)
        val spacer = View(context)
        contentView.addView(spacer)
        val params = spacer.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = 5
        params.bottomMargin = i_2.c(50f)
        spacer.layoutParams = params
        return spacer
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        // The adapter gets the column mode, the bottom spacer only in single-column mode, the deep
        // link handler, a like toggle, and a button-click handler that logs ContentButtonClick
        // before navigating.
        adapter = InspirationMultiAdapter(isSingleColumn(), if (isSingleColumn()) addBottomSpacerView() else null, deepLinkHandler, { inspirationContent, position ->
            if (inspirationContent.currentUserLiked) {
                subInspirationViewModel.cancelLike(inspirationContent, position)
            } else {
                subInspirationViewModel.like(inspirationContent, position)
            }
        }, { item, isSingle ->
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.ContentButtonClick,
                params = hashMapOf(
                    "buttonName" to item.contentButtonName,
                    "contentId" to item.id,
                    "contentIndex" to item.dataIndex.toString(),
                    "merchantBrandIdList" to item.merchantBrands?.joinToString(",") { it.id ?: "" },
                    "nextRequestId" to item.requestId,
                    "channelId" to (channel.id ?: "all")
                )
            )
            // When isSingle is false, the first merchant brand's id opens the merchant home page.
            // When it is true, the whole item is sent as JSON to InspirationRelatedDialogFragment.
            if (!isSingle) {
                Logger.debug("navigator " + "/path/NewMerchantHomePageActivity")
                val singleMerchantBrand = item.merchantBrands?.first()
                ARouter.getInstance().build("/path/NewMerchantHomePageActivity")
                    .withString("merchantBrandId", singleMerchantBrand?.id)
                    .navigation()
            } else {
                InspirationRelatedDialogFragment.show(requireActivity().supportFragmentManager, JsonUtils.toJson(item))
            }
        })
        adapter.h0(true)
        // Item taps are wired only for the two-column grid. Each tap logs ContentClick with the
        // first image id and opens the detail route with the content JSON, the page depth, the row
        // index and the channel id; the detail flow's update map is matched against these same
        // values.
        if (!isSingleColumn()) {
            adapter.p0 { _, _, position ->
                val inspirationContent = adapter.B()[position] as? InspirationContent
                    ?: return@p0
                AnalyticsEvents.trackEvent(
                    ActionOuterClass.Action.ContentClick,
                    params = hashMapOf(
                        "contentId" to inspirationContent.id,
                        "contentIndex" to inspirationContent.dataIndex.toString(),
                        "merchantBrandIdList" to inspirationContent.merchantBrands?.joinToString(",") { it.id ?: "" },
                        "nextRequestId" to inspirationContent.requestId,
                        "picId" to inspirationContent.images.first().id.toString(),
                        "bagIconShow" to inspirationContent.hasLabelSku().toString(),
                        "channelId" to inspirationContent.channelId
                    )
                )
                Logger.debug("navigator " + "/path/inspiration_detail")
                ARouter.getInstance().build("/path/inspiration_detail")
                    .withString("inspiration_content", JsonUtils.toJson(inspirationContent))
                    .withInt("page_deep", pageDeep)
                    .withInt("inspiration_content_index", position)
                    .withString("inspiration_channel_id", channel.id)
                    .navigation()
            }
        }
        dataBinding.rvInspiration.let { recyclerView ->
            recyclerView.adapter = this@SubInspirationFragment.adapter
            // Single column uses a LinearLayoutManager with 16f spacing. Two columns use a
            // vertical two-span StaggeredGridLayoutManager with 8f spacing, including edge
            // spacing.
            if (isSingleColumn()) {
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                        i_2.c(16f),
                        i_2.c(16f)
                    )
                )
            } else {
                // Item animations are turned off only for the staggered grid.
                recyclerView.itemAnimator = null
                val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                layoutManager.i0(0)
                recyclerView.layoutManager = layoutManager
                recyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                        i_2.c(8f),
                        i_2.c(8f),
                        edgeSpacing = i_2.c(8f)
                    )
                )
            }
            // Both modes load more with threshold 4 and report the over-limit flag; they differ
            // only in the listener base class. Each scroll refreshes the visible range, and each
            // drag start logs a slide event.
            if (isSingleColumn()) {
                recyclerView.addOnScrollListener(object : CustomizedOnScrollListener(
                    threshold = 4,
                    onLoadMore = onLoadMore,
                    onScrollOverLimit = onScrollOverLimit
                ) {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        updateVisibleItems()
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        reportScrollSlide(newState)
                    }
                })
            } else {
                recyclerView.addOnScrollListener(object : CustomizedOnScrollListener2(
                    threshold = 4,
                    onLoadMore = onLoadMore,
                    onScrollOverLimit = onScrollOverLimit
                ) {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        updateVisibleItems()
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        reportScrollSlide(newState)
                    }
                })
            }
            // Created after the adapter and layout manager are attached.
            // triggerMerchantEventHelper and startTracking use it, with "detail" as its label.
            eventHelperMerchant = InspirationObserveEventHelper(dataBinding.rvInspiration, adapter, lifecycleScope, "detail")
        }
    }

    private fun isSingleColumn() = isFeedsSingleColumn

    /**
     * Acts only for a LinearLayoutManager. StaggeredGridLayoutManager is not a subclass, so in
     * two-column mode onVisibleRangeChanged is never called from here.
     */
    private fun updateVisibleItems() {
        (dataBinding.rvInspiration.layoutManager as? LinearLayoutManager)?.let {
            val firstVisibleItemPosition = it.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = it.findLastVisibleItemPosition()
            adapter.onVisibleRangeChanged(firstVisibleItemPosition, lastVisibleItemPosition)
        }
    }

    /**
     * Logs ContentSlide once per drag start, when the state becomes SCROLL_STATE_DRAGGING, with
     * the view model's nextRequestId. Settling and idle changes are ignored.
     */
    private fun reportScrollSlide(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.ContentSlide,
                params = mapOf(
                    "nextRequestId" to subInspirationViewModel.nextRequestId
                )
            )
        }
    }

    /**
     * Shows or hides whichever skeleton matches the column mode; the other skeleton is left
     * untouched.
     */
    private fun setSkeletonGone(gone: Boolean) {
        if (isSingleColumn()) {
            dataBinding.singleColumnSkeletonView.rootView.setGoneIf(gone)
        } else {
            dataBinding.skeletonView.rootView.setGoneIf(gone)
        }
    }

    /**
     * Initial exposure tracking runs only while the page is tracking and the load was not a paging
     * load (type 1), so appended pages do not restart it.
     */
    private fun triggerMerchantEventHelper() {
        if (!isTracking() || subInspirationViewModel.loadType == 1) {
            return
        }
        eventHelperMerchant.trackInitialObserve()
    }

    /**
     * When tracking starts, already loaded items get their initial exposure tracked. The saved
     * over-limit flag is posted again so MainViewModel reflects this page.
     */
    override fun startTracking() {
        super.startTracking()
        if (!adapter.B().isNullOrEmpty()) {
            eventHelperMerchant.trackInitialObserve()
        }
        mainViewModel.refreshLiveData.postValue(scrollOverLimit)
    }

    companion object {
        /**
         * Stores the channel under "CHANNEL", the key the lazy channel property reads back.
         */
        fun newInstance(channel: InspirationChannel): SubInspirationFragment {
            return SubInspirationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("CHANNEL", channel)
                }
            }
        }
    }
}
