/*
 * Shows the detail page for one inspiration content, which arrives as JSON in the intent, with a
 * feed of recommended contents below it. The content's image, author toolbar and related-items
 * strip are built into a header view that is added to recommendedAdapter, so the header and the
 * feed scroll as one list. initView needs recommendedAdapter, and only initRecommendedRv sets it;
 * initRecommendedRv is called from bindBinding, so bindBinding has to run before initView.
 * bindBinding also wires the observers for like changes, feed load state and like sync across
 * pages. initView reads the intent, builds the header and starts the first feed fetch.
 */
package com.briretia.paylater.moudle.inspiration

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.network.InspirationMerchantBrand
import com.briretia.commonbiz.network.InspirationSku
import com.briretia.commonbiz.network.SimilarProduct
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.setGoneIf
import com.briretia.core.view.GridSpacingItemDecoration
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.inspiration.ui.adapter.InspirationDetailsViewHolder
import com.briretia.paylater.moudle.inspiration.ui.adapter.InspirationFeedAdapter
import com.briretia.paylater.moudle.inspiration.ui.adapter.InspirationRelatedAdapter
import com.briretia.paylater.moudle.inspiration.ui.adapter.InspirationSpacingDecoration
import com.briretia.paylater.moudle.inspiration.ui.viewModel.MerchantInspirationViewModel
import com.briretia.paylater.moudle.main.ui.InspirationEventHelper
import com.briretia.paylater.moudle.main.ui.InspirationObserveEventHelper
import com.briretia.paylater.moudle.main.ui.SingletonMapLiveData
import com.briretia.paylater.utils.hasLabelSku
import com.blankj.utilcode.util.i_2
import com.dylanc.loadinghelper.ViewType
import app.binding.MerchantInspirationBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import proto.ActionOuterClass
import proto.Page
import com.alibaba.android.arouter.launcher.ARouter as RouteManager
import touch.TouchHelper
import java.util.Locale

@Route(path = "/path/inspiration_detail")
class InspirationDetailsActivity :
    InspirationDetailsHiltActivity<MerchantInspirationBinding, MerchantInspirationViewModel>() {

    /**
     * Feed adapter. Besides the feed items, it holds the detail header and, depending on the feed
     * state, a loading or error header.
     */
    private lateinit var recommendedAdapter: InspirationFeedAdapter

    /**
     * Both views are inflated once in bindBinding. The recommendedState observer then adds and
     * removes them as headers of recommendedAdapter.
     */
    private lateinit var recommendedLoadErrorView: View
    private lateinit var recommendedLoadingView: View
    /**
     * Opens links for the toolbar action, the image view holder and the related-item clicks. It
     * must be assigned before initView, because initInspirationImageContent hands it to the view
     * holder straight away.
     */
    lateinit var deepLinkHandler: DeepLinkHandler

    private val viewModel: MerchantInspirationViewModel by viewModels()

    override fun getLayoutId2(): Int {
        return R.layout.activity_inspiration_details
    }

    override fun initView() {
        // With no extra, currentContent stays null, and every later read falls back to an empty
        // string or skips its work.
        viewModel.currentContent = intent.getStringExtra("inspiration_content")
            ?.let { JsonUtils.fromJson(it, InspirationContent::class.java) }
        // Brand ids are joined with commas, and a null id becomes an empty slot: ids "a", null,
        // "b" give "a,,b". With no brands the result is "".
        viewModel.source = viewModel.currentContent?.merchantBrands?.joinToString(",") { it.id ?: "" } ?: ""
        val lastPosition = intent.getIntExtra("inspiration_content_index", 0)
        val channelId = intent.getStringExtra("inspiration_channel_id") ?: ""
        val contentId = viewModel.currentContent?.id ?: ""
        // The opening page sends no "page_deep", so it gets pageNumber 1. Each detail page sends
        // its own pageNumber when it opens the next one, so depth grows 1, 2, 3 and so on.
        val pageNumber = intent.getIntExtra("page_deep", 0) + 1

        viewModel.apply {
            this.lastPosition = lastPosition
            this.recommendId = contentId
            this.pageNumber = pageNumber
            this.channel = channelId
        }
        // Both init calls read currentContent, which is why the view model fields are filled
        // first.
        initAuthor()
        initInspiration()
        viewModel.fetchRecommendedContents()
    }

    private fun initAuthor() {
        val currentContent = viewModel.currentContent
        val author = currentContent?.author
        dataBinding.toolbar.apply {
            setTitle(author?.name ?: "")
            loadAvatar(author?.avatarUrl)
            // Only OFFICIAL authors get the tag and an action button. Other authors get just the
            // title and avatar.
            if (author?.type == "OFFICIAL") {
                setTitleTagRes(R.drawable.ic_official_tag)
                // With a website URL the action opens that URL. Without one, the action opens the
                // offline-outlets route for the brand instead.
                if (author?.onlineOutletUrl != null) {
                    setActionRes(R.drawable.ic_view_on_website)
                    setActionButtonClickListener {
                        AnalyticsEvents.trackEvent(
                            actionName = ActionOuterClass.Action.ViewOnWebsiteClick,
                            attribute = mapOf(
                                "merchantBrandId" to author?.merchantBrandId,
                                "onlineOutletUrl" to author?.onlineOutletUrl
                            )
                        )
                        // Runs in lifecycleScope on the main dispatcher, so the link handling is
                        // cancelled together with the activity.
                        lifecycleScope.launch(Dispatchers.Main) {
                            deepLinkHandler.handleUrlString(author?.onlineOutletUrl)
                        }
                    }
                } else {
                    setActionRes(R.drawable.ic_in_store)
                    setActionButtonClickListener {
                        AnalyticsEvents.trackEvent(
                            actionName = ActionOuterClass.Action.InStoreClick,
                            attribute = mapOf(
                                "merchantBrandId" to author?.merchantBrandId
                            )
                        )
                        // Passes the author's merchantBrandId to the offline-outlets route as
                        // "merchantId".
                        val path = "/path/merchant/offline_outlets"
                        Logger.debug("navigator $path")
                        val postcard: Postcard = RouteManager.getInstance().build(path)
                        postcard.withString("merchantId", author?.merchantBrandId).navigation()
                    }
                }
            }
        }
    }

    private fun initInspiration() {
        // The refresh layout is passed only so the header gets layout params. attachToRoot is
        // false because recommendedAdapter owns the view.
        val headerView = LayoutInflater.from(this).inflate(R.layout.merchant_inspiration, dataBinding.refreshLayout, false)
        initInspirationImageContent(headerView)
        initInspirationRelatedRv(headerView)
        recommendedAdapter.addHeaderView(headerView)

        val data = viewModel.currentContent
        // The detail itself is always reported as index "0" with format "detail". This keeps it
        // apart from the feed-card events that come from recommendedAdapter.
        AnalyticsEvents.trackEvent(
            actionName = ActionOuterClass.Action.ContentObserve,
            attribute = mapOf(
                "type" to data?.type?.lowercase(Locale.getDefault()),
                "contentId" to viewModel.currentContent?.id,
                "contentIndex" to "0",
                "merchantBrandIdList" to viewModel.source,
                "picId" to data?.images?.first()?.id.toString(),
                "labelIdList" to data?.images?.first()?.labels?.joinToString(",") { it.id.toString() },
                "contentFormat" to "detail"
            )
        )
    }

    private fun initInspirationImageContent(headerView: View) {
        // Liking the main content reports the position and page depth it had in the list that
        // opened this page, taken from the intent.
        InspirationDetailsViewHolder(
            view = headerView.findViewById(R.id.inspiration),
            deepLinkHandler = deepLinkHandler,
            likeBlock = { it, _ ->
                if (it.currentUserLiked) {
                    viewModel.cancelLike(it, viewModel.lastPosition, viewModel.pageNumber - 1, true)
                } else {
                    viewModel.like(it, viewModel.lastPosition, viewModel.pageNumber - 1, true)
                }
            }
        ).run {
            // Without content the view holder is created but never gets data.
            viewModel.currentContent?.let { setData(it) }
        }
    }

    private fun initInspirationRelatedRv(headerView: View) {
        // Only one list is ever shown, in this order of priority: SKUs from image labels first,
        // then similar products, then merchant brands with a website.
        val labels: MutableList<InspirationSku> = mutableListOf()
        val similarProducts: MutableList<SimilarProduct> = mutableListOf()
        val merchantBrands: MutableList<InspirationMerchantBrand> = mutableListOf()

        viewModel.currentContent?.images?.forEach { inspirationImage ->
            inspirationImage.labels?.forEach { label ->
                val sku = label.sku ?: return@forEach
                labels.add(sku)
            }
        }

        // Similar products are used only when there are no SKUs. Brands are used only when both
        // SKUs and similar products are empty.
        if (labels.isEmpty()) {
            viewModel.currentContent?.similarProducts?.let { similarProducts.addAll(it) }
            if (similarProducts.isEmpty()) {
                viewModel.currentContent?.merchantBrands?.forEach {
                    val onlineOutletUrl = it.onlineOutletUrl
                    // A brand with a null or blank URL is dropped, because its click would have
                    // nothing to open.
                    if (!onlineOutletUrl.isNullOrBlank()) {
                        merchantBrands.add(it)
                    }
                }
            }
        } else {
            // SKUs are collected across all images and then ordered by displayOrder. For example,
            // image 1 with SKU A (order 2) and image 2 with SKU B (order 1) gives B, A.
            labels.sortBy { it.displayOrder }
        }

        // When all three lists are empty, this method does not make the strip or its title
        // visible.
        if (labels.isNotEmpty() || similarProducts.isNotEmpty() || merchantBrands.isNotEmpty()) {
            val recyclerView = headerView.findViewById<RecyclerView>(R.id.rcv_related)
            val textView = headerView.findViewById<TextView>(R.id.tv_buyed)
            recyclerView.setGoneIf(false)
            textView.setGoneIf(false)

            // Each click lambda reports its own analytics event and then opens the item's link
            // through deepLinkHandler on the main dispatcher. The adapter picks the lambda that
            // matches the item type.
            val labelClick: (InspirationSku) -> Unit = { data ->
                AnalyticsEvents.trackEvent(
                    actionName = ActionOuterClass.Action.SKULabelClick,
                    attribute = mapOf(
                        "id" to data.labelId,
                        "contentId" to viewModel.currentContent?.id,
                        "picId" to data.picId,
                        "merchantBrandIdList" to viewModel.source,
                        "type" to "label"
                    )
                )
                lifecycleScope.launch(Dispatchers.Main) {
                    deepLinkHandler.handleUrlString(data.linkUrl)
                }
            }
            val similarClick: (SimilarProduct) -> Unit = { data ->
                AnalyticsEvents.trackEvent(
                    actionName = ActionOuterClass.Action.SKULabelClick,
                    attribute = mapOf(
                        "id" to data.id,
                        "contentId" to viewModel.currentContent?.id,
                        "merchantBrandIdList" to viewModel.source,
                        "type" to "product"
                    )
                )
                lifecycleScope.launch(Dispatchers.Main) {
                    deepLinkHandler.handleUrlString(data.linkUrl)
                }
            }
            val merchantClick: (InspirationMerchantBrand) -> Unit = { data ->
                AnalyticsEvents.trackEvent(
                    actionName = ActionOuterClass.Action.MerchantBrandClick,
                    attribute = mapOf(
                        "merchantBrandId" to data.id,
                        "merchantBrandIndex" to data.dataIndex.toString(),
                        "contentId" to viewModel.currentContent?.dataIndex.toString(),
                        "deepLinkURL" to data.onlineOutletUrl
                    )
                )
                lifecycleScope.launch(Dispatchers.Main) {
                    deepLinkHandler.handleUrlString(data.onlineOutletUrl)
                }
            }
            val adapter = InspirationRelatedAdapter(labelClick, similarClick, merchantClick)
            recyclerView.apply {
                // Horizontal strip of related items.
                layoutManager = LinearLayoutManager(this@InspirationDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
                this.adapter = adapter
                addItemDecoration(InspirationSpacingDecoration())
            }

            // Uses the same priority as above, so the adapter gets exactly one item type.
            val data: List<Any> = if (labels.isNotEmpty()) {
                labels
            } else if (similarProducts.isNotEmpty()) {
                similarProducts
            } else {
                merchantBrands
            }
            adapter.setList(data)

            // Records impressions of the related items for this content and its brand list.
            InspirationEventHelper(
                contentId = viewModel.currentContent?.id ?: "",
                merchantBrandIdList = viewModel.source,
                rcv = recyclerView,
                adapter = adapter,
                lifecycleScope = lifecycleScope
            ).recordExposure()
        }
    }

    private fun initRecommendedRv() {
        // For feed cards, the adapter passes the card's position, which is what the view model
        // gets as the item index.
        recommendedAdapter = InspirationFeedAdapter { it, position ->
            if (it.currentUserLiked) {
                viewModel.cancelLike(it, position, viewModel.pageNumber - 1)
            } else {
                viewModel.like(it, position, viewModel.pageNumber - 1)
            }
        }
        recommendedAdapter.setOnItemClickListener { _, _, position ->
            val it = recommendedAdapter.data[position] as? InspirationContent ?: return@setOnItemClickListener

            AnalyticsEvents.trackEvent(
                actionName = ActionOuterClass.Action.ContentClick,
                attribute = mapOf(
                    "contentId" to it.id,
                    "contentIndex" to it.dataIndex.toString(),
                    "merchantBrandIdList" to it.merchantBrands?.joinToString(",") { i -> i.id ?: "" },
                    "nextRequestId" to it.requestId,
                    "picId" to it.images.first().id.toString(),
                    "bagIconShow" to it.hasLabelSku().toString()
                )
            )

            val path = "/path/inspiration_detail"
            Logger.debug("navigator $path")
            // Opens another detail page for the tapped card. It sends the current pageNumber as
            // "page_deep", so the new page's pageNumber is one higher.
            val postcard: Postcard = RouteManager.getInstance().build(path)
            postcard
                .withString("inspiration_content", JsonUtils.toJson(it))
                .withInt("page_deep", viewModel.pageNumber)
                .withInt("inspiration_content_index", position)
                .navigation()
        }
        dataBinding.rvRecommendedPosts.apply {
            adapter = recommendedAdapter
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // With no gap handling, items do not move between the two columns after layout.
            layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            animation = null
            setLayoutManager(layoutManager)
            addItemDecoration(
                GridSpacingItemDecoration(i_2.c(8f), i_2.c(8f), 2)
            )
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Fires once when a drag starts, not for every scroll frame or fling.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        AnalyticsEvents.trackEvent(
                            actionName = ActionOuterClass.Action.ContentSlide,
                            attribute = mapOf(
                                "nextRequestId" to viewModel.requestId
                            )
                        )
                    }
                }
            })
        }

        // Impressions are recorded again every time the recommended list state emits, so newly
        // loaded pages get counted.
        InspirationObserveEventHelper(dataBinding.rvRecommendedPosts, recommendedAdapter, lifecycleScope).apply {
            viewModel.recommendedListState.observe(this@InspirationDetailsActivity) {
                recordExposure()
            }
        }
    }

    override fun bindBinding(binding: MerchantInspirationBinding) {
        binding.viewModel = viewModel
        viewModel.likeChangedPosition.observe(this@InspirationDetailsActivity) {
            // The "like" payload lets the adapter rebind only the like part of the card instead of
            // the whole item.
            recommendedAdapter.notifyItemChanged(it, "like")
            // Any error the view model stored on the item is shown as a failure toast after the
            // rebind.
            val errorMsg = viewModel.getInspirationAt(it)?.errorMsg ?: ""
            if (errorMsg.isNotEmpty()) {
                ToastHelper.showToast(errorMsg, ToastType.FAIL)
            }
        }

        initRecommendedRv()
        // Inflated with no parent because the view is later attached as an adapter header, not
        // into the layout tree.
        recommendedLoadErrorView = LayoutInflater.from(this@InspirationDetailsActivity)
            .inflate(R.layout.layout_recommended_load_error, null, false)

        // Retry starts the same fetch as initView. The recommendedState observer then swaps the
        // error header for the loading header.
        recommendedLoadErrorView
            .findViewById<Button>(R.id.btn_retry)
            .setOnClickListener { viewModel.fetchRecommendedContents() }

        recommendedLoadingView = LayoutInflater.from(this@InspirationDetailsActivity)
            .inflate(R.layout.loading_view, null, false)

        // Loading, error and empty states use the recommended background colour, and only the
        // content state uses the content background. At most one of the loading and error views is
        // attached at a time.
        viewModel.recommendedState.observe(this@InspirationDetailsActivity) { viewType ->

            when (viewType) {
                // The error view is removed before the loading view is added, so a retry does not
                // leave both visible.
                ViewType.LOADING -> {
                    dataBinding.rvRecommendedPosts.setBackgroundColor(ResourceUtils.getColor(R.color.recommended_background))
                    recommendedAdapter.removeHeaderView(recommendedLoadErrorView)
                    recommendedAdapter.addHeaderView(recommendedLoadingView)
                }

                ViewType.CONTENT -> {
                    dataBinding.rvRecommendedPosts.setBackgroundColor(ResourceUtils.getColor(R.color.content_background))
                    recommendedAdapter.removeHeaderView(recommendedLoadingView)
                    recommendedAdapter.removeHeaderView(recommendedLoadErrorView)
                }
                // The loading view is replaced by the error view, which holds the retry button.
                ViewType.ERROR -> {
                    dataBinding.rvRecommendedPosts.setBackgroundColor(ResourceUtils.getColor(R.color.recommended_background))
                    recommendedAdapter.removeHeaderView(recommendedLoadingView)
                    recommendedAdapter.addHeaderView(recommendedLoadErrorView)
                }
                // An empty feed shows no extra view, just the background colour.
                ViewType.EMPTY -> {
                    dataBinding.rvRecommendedPosts.setBackgroundColor(ResourceUtils.getColor(R.color.recommended_background))
                    recommendedAdapter.removeHeaderView(recommendedLoadingView)
                    recommendedAdapter.removeHeaderView(recommendedLoadErrorView)
                }
                else -> {}
            }
        }

        // Keeps like state in step with likes made on deeper pages. An update is applied only when
        // its channel and page depth match this page and the feed has items.
        SingletonMapLiveData.getInstance().observe(this@InspirationDetailsActivity) {
            if (it["inspiration_page_CHANNEL"] != viewModel.channel) return@observe
            val list = recommendedAdapter.data
            if (list.size <= 0) return@observe
            val pageDeep = it["inspiration_page_deep"]
            if (pageDeep != viewModel.pageNumber) return@observe
            // Expects a Pair of the item's index and the updated content. Any other value is
            // ignored.
            val value = (it["inspiration_like_content"] as? Pair<*, *>) ?: return@observe
            val inspirationIndex = value.first as Int
            val inspirationItem = value.second as InspirationContent
            val position = inspirationIndex
            // An index outside the feed, or one that points at a non-content item, is dropped
            // instead of replacing the wrong row.
            if (position < 0 || position >= list.size) return@observe
            val item = list[position]
            if (item !is InspirationContent) return@observe
            recommendedAdapter.data[position] = inspirationItem
            // the header layout occupies the first adapter position
            recommendedAdapter.notifyItemChanged(position + 1)
            @Suppress("UNCHECKED_CAST")
            (it as MutableMap<Any?, Any?>).remove(pageDeep)
        }
    }

    /**
     * Makes the layout extend under a transparent status bar. On API 23 and up it also asks for
     * light status bar styling; below that it uses a stable layout instead.
     */
    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        var flag = 0

        flag = flag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flag or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        window.decorView.systemUiVisibility = flag
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun getPageInfo(): PageLocation {
        // Analytics events from this screen are tagged with the ContentDetail page.
        return PageLocation(Page.PageName.ContentDetail, null)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // TouchHelper sees every touch first. When it returns true, the event is consumed and
        // never reaches the views. The !! throws if a null event ever arrives.
        if (TouchHelper.get().onDispatchTouchEvent(ev!!, this))
            return true
        return super.dispatchTouchEvent(ev)
    }
}
