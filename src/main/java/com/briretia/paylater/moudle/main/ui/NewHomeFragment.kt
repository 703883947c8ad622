/*
 * Drives the home screen by switching between a skeleton, a normal layout and an error layout
 * according to an integer layoutState held in NewHomeViewModel, and recolors the status bar and
 * header through applyTheme whenever that state or the top background image changes. initViews
 * registers observers for layout state and the campaign button, then initNormalState builds
 * HomeMultiAdapter with click and exposure callbacks that open deep links or ARouter routes and
 * send analytics events. Scrolling links several parts: a MotionLayout transition, RecyclerView
 * scroll listeners and the pull-to-refresh header all write layoutState or move the header views,
 * and customizedOnScrollListener requests further pages. startTracking and stopTracking move the
 * lifecycle registry between started and stopped, toggle popup handling and the typing search
 * hints, and show campaign popups that were collected while tracking was stopped.
 */
package com.briretia.paylater.moudle.main.ui

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import bg.SessionTracker
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.Banner
import com.briretia.commonbiz.network.Category
import com.briretia.commonbiz.network.Deals
import com.briretia.commonbiz.network.FloatingButton
import com.briretia.commonbiz.network.HomePageData
import com.briretia.commonbiz.network.Icon
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.commonbiz.service.AttributionTracker
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.helper.CustomizedOnScrollListener
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.findLastVisiblePosition
import com.briretia.core.utils.setGoneIf
import com.briretia.core.view.LinearLayoutSpeedManager
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.helper.popup.HomePopupHelper
import com.briretia.paylater.moudle.main.ui.adapter.home.BannerPageListener
import com.briretia.paylater.moudle.main.ui.adapter.home.HomeMultiAdapter
import com.briretia.paylater.moudle.main.ui.adapter.home.RecommendationProvider
import com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel
import com.briretia.paylater.moudle.main.ui.viewModel.NewHomeViewModel
import com.briretia.paylater.widget.HolderActivationScrollListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.youth.banner.listener.OnBannerListener
import ii.RefreshHeader
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import merchant.exposure.MerchantBrandExposureHelper
import mi.OnMultiPurposeListener
import proto.ActionOuterClass
import proto.Page
import com.briretia.paylater.R.color as AppColors
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.drawable as DrawableRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.paylater.R.id as ViewIds
import app.binding.ProfileItemBinding
import w6.OnCategoryItemClickListener

/**
 * initNormalState returns early when newHomeViewModel reports the home as initialized, so its
 * listeners and observers are registered only while that flag is false.
 */
class NewHomeFragment : NewHomeFragmentBase() {

    companion object {
        /**
         * Creates the fragment without setting any arguments.
         */
        fun newInstance(): NewHomeFragment {
            return NewHomeFragment()
        }
    }

    /**
     * Read by the systemStateBarHeight and globalConfig lazies, so neither may be touched before
     * injection has filled this field.
     */
    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil

    /**
     * Stays 0 until the first pull-to-refresh header move, which stores leftIcon's original
     * height; later moves add the pull offset to this stored value instead of to the already
     * stretched height, so the image returns to its size when the offset drops back to 0.
     */
    private var initialHeight = 0

    /**
     * Assigned in initNormalState; the listData and loadMoreListData observers and the exposure
     * helper all use it.
     */
    private lateinit var newHomeMultiAdapter: HomeMultiAdapter
    /**
     * Index of the last banner page reported by onPageSelected; the exposure callbacks read it
     * when the banner list has more than one entry.
     */
    private var bannerIndex = 0

    /**
     * Assigned near the end of initNormalState; the motion transition callback and the listData
     * observer call into it, and reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var customizedOnScrollListener: CustomizedOnScrollListener
    /**
     * Extra vertical shift added only to bottomContainer while the refresh header moves, so even
     * at offset 0 that container sits 20dp lower than headerContainer and the list.
     */
    val titleOffset = 20.dpToPx()

    /**
     * True between a scrollToTop request and the next idle scroll state; the custom scroll
     * listener clears it on every idle, whether or not the list reached the top.
     */
    private var scrollingToTop = false

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var commonService: AttributionTracker

    /**
     * Used by startTracking to queue and show campaign popups, and by onHiddenChanged and onResume
     * to check pending ones.
     */
    @Inject
    lateinit var homePopupHelper: HomePopupHelper

    /**
     * Upper bound for the refresh pull offset: if 100dp converts to 300px, a pull offset of 450 is
     * clamped to 300 before it stretches leftIcon and translates the containers.
     */
    val maxTranslation = 100.dpToPx()

    /**
     * Read once on first use and then reused as the top padding added to the skeleton, normal and
     * error roots in initViews.
     */
    private val systemStateBarHeight by lazy {
        globalConfigUtil.getRefreshInterval()
    }

    /**
     * Scoped to this fragment; it owns layoutState, which every layout change in this class reads
     * or writes.
     */
    private val newHomeViewModel: NewHomeViewModel by viewModels()

    /**
     * Shared with the host activity; this fragment only posts to its dismissLiveData when the
     * scroll listener reports crossing its limit.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * May be null, so the A/B lookup uses safe calls and the adapter receives the value as it is.
     */
    private val globalConfig by lazy { globalConfigUtil.getCachedGlobalConfig() }

    /**
     * Aligns status bar icons, the status icon image, the four top icon titles and the header bar
     * with one boolean: true gives white titles and statusIconLight, false gives black titles,
     * statusIconDark and the light-status-bar flag.
     */
    private fun applyTheme(isNotDarkTheme: Boolean) {
        // 根据颜色是否深色改变状态栏图标颜色
        activity?.let { activity ->
            val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR draws dark status bar icons, so it is set for
                // false and left out (flag 0) for true.
                if (isNotDarkTheme) 0 else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // Below API 23 the light-status-bar flag does not exist, so icon color is left
                // alone and only LAYOUT_STABLE is combined with the fullscreen layout flag.
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
            // LAYOUT_FULLSCREEN lets content draw behind the status bar; assigning
            // systemUiVisibility replaces any flags set earlier rather than adding to them.
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or flag
            // A transparent status bar lets the top background image show through behind it.
            activity.window.statusBarColor = ContextCompat.getColor(activity, android.R.color.transparent)
        }
        binding.homeStateNormal.statusIcon.setImageResource(
            if (isNotDarkTheme) DrawableRes.statusIconLight else DrawableRes.statusIconDark,
        )
        val textColor = resources.getColor(
            if (isNotDarkTheme) {
                ColorRes.colorWhite
            } else {
                ColorRes.colorBlack
            },
        )
        binding.homeStateNormal.firstIconTitle.setTextColor(textColor)
        binding.homeStateNormal.secondIconTitle.setTextColor(textColor)
        binding.homeStateNormal.thirdIconTitle.setTextColor(textColor)
        binding.homeStateNormal.fourthIconTitle.setTextColor(textColor)
        binding.homeStateNormal.headerBar.setTheme(isNotDarkTheme)
    }

    /**
     * Runs for each non-null value of campaignButtonLiveData; display tracking and view switching
     * happen only when resourceUrl is non-null, while the click handler at the end is set in every
     * case.
     */
    private fun showFloatingButton(campaignButtonResource: FloatingButton) {
        campaignButtonResource.resourceUrl?.let { url ->
            // 上报点位
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.CampaignFloatButtonDisplay,
                data = mapOf(
                    "id" to campaignButtonResource.id,
                    "displayName" to campaignButtonResource.name,
                ),
            )
            // resourceType picks the renderer: IMAGE loads the URL into the image view with Glide,
            // LOTTIE plays it in the animation view, and any other value calls setGoneIf(true) on
            // both views.
            when (campaignButtonResource.resourceType) {
                "IMAGE" -> {
                    binding.ivCampaignButton.setGoneIf(false)
                    binding.lavCampaignButton.setGoneIf(true)
                    // Skipped when the fragment has no activity, so the image view then gets no
                    // content.
                    activity?.let {
                        Glide.with(it).load(url).into(binding.ivCampaignButton)
                    }
                }

                "LOTTIE" -> {
                    binding.ivCampaignButton.setGoneIf(true)
                    binding.lavCampaignButton.setGoneIf(false)
                    binding.lavCampaignButton.setAnimationFromUrl(url)
                    // Infinite repeats in REVERSE mode make the animation run forward and back
                    // continuously.
                    binding.lavCampaignButton.setRepeatCount(LottieDrawable.INFINITE)
                    binding.lavCampaignButton.setRepeatMode(ValueAnimator.REVERSE)
                    binding.lavCampaignButton.s()
                }

                else -> {
                    binding.ivCampaignButton.setGoneIf(true)
                    binding.lavCampaignButton.setGoneIf(true)
                }
            }
        }

        // Clicks pass the same resource to the view model; storeActionListener disables this
        // layout on a merchant tap and startTracking enables it again.
        binding.badgeLayout.setOnClickListener {
            newHomeViewModel.onCampaignButtonClick(campaignButtonResource)
        }
    }

    /**
     * Layout resource used by the base fragment for this page.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.homeNew
    }

    /**
     * Starts both the home data load and the campaign load; loadData runs again on retry and on
     * pull-to-refresh.
     */
    override fun initView() {
        newHomeViewModel.loadData()
        newHomeViewModel.loadCampaigns()
    }

    /**
     * applyTheme(false) runs first so dark status bar icons show before any data or background
     * image arrives.
     */
    override fun initViews(binding: ProfileItemBinding) {
        applyTheme(false)
        ResourceUtils.addTopPadding(binding.skeletonScreen.root, systemStateBarHeight)
        ResourceUtils.addTopPadding(binding.homeStateNormal.root, systemStateBarHeight)
        ResourceUtils.addTopPadding(binding.homeStateDataLoadError.root, systemStateBarHeight)
        // Branch A only when the cached config exists and its abTest map holds exactly "Branch A"
        // for SearchBar_test; a null config, a missing key or any other value gives false.
        val isBranchA = globalConfig?.abTest?.get("SearchBar_test") == "Branch A"
        // Both hint views get the same flag, since the state observer alternates between them.
        binding.homeStateNormal.searchHintA.setStatic(isBranchA)
        binding.homeStateNormal.searchHintB.setStatic(isBranchA)
        // State 0 hides the normal and error roots, 1 shows the normal root and hides skeleton and
        // error, 2 is written when the motion layout collapses and changes only styling and hints,
        // and 3 shows the error root; other values match no branch.
        newHomeViewModel.layoutState.observe(
            this,
        ) { state ->
            when (state) {
                0 -> {
                    binding.homeStateNormal.loadingAnimation.r()
                    binding.skeletonScreen.shimmer.e()
                    // INVISIBLE rather than GONE keeps these roots measured and laid out while
                    // hidden.
                    binding.homeStateNormal.root.visibility = View.INVISIBLE
                    binding.homeStateDataLoadError.root.visibility = View.INVISIBLE
                    binding.leftIcon.visibility = View.GONE
                    applyTheme(false)
                }

                1 -> {
                    // Only this branch takes the theme from the view model; every other branch
                    // forces dark icons.
                    applyTheme(newHomeViewModel.isNotDarkTheme())
                    binding.skeletonScreen.shimmer.f()
                    binding.leftIcon.visibility = View.VISIBLE
                    binding.homeStateNormal.root.visibility = View.VISIBLE
                    binding.homeStateDataLoadError.root.visibility = View.GONE
                    binding.skeletonScreen.skeletonRoot.visibility = View.GONE
                    // Hint A types in this state and hint B in state 2; each branch starts one and
                    // stops the other.
                    binding.homeStateNormal.searchHintA.startTyping()
                    binding.homeStateNormal.searchHintB.stopTyping()
                    binding.homeStateNormal.refreshLayout.I(true)
                    binding.homeStateNormal.loadingAnimation.r()
                }

                2 -> {
                    // Swaps the list background to white and hides leftIcon by alpha only, leaving
                    // its visibility as state 1 set it.
                    binding.homeStateNormal.recyclerView.setBackgroundResource(ColorRes.colorWhite)
                    binding.homeStateNormal.searchHintA.stopTyping()
                    binding.homeStateNormal.searchHintB.startTyping()
                    binding.leftIcon.setAlpha(0f)
                    applyTheme(false)
                    binding.homeStateNormal.refreshLayout.I(false)
                    binding.homeStateNormal.loadingAnimation.s()
                }

                3 -> {
                    // Hides the normal and skeleton roots and leftIcon so only the error root with
                    // its retry button remains visible.
                    binding.homeStateNormal.root.visibility = View.INVISIBLE
                    binding.skeletonScreen.skeletonRoot.visibility = View.INVISIBLE
                    binding.skeletonScreen.shimmer.f()
                    binding.homeStateDataLoadError.root.visibility = View.VISIBLE
                    binding.leftIcon.visibility = View.GONE
                    applyTheme(false)
                }
            }
        }

        // Set after the observer is attached, so the state-0 branch runs once the lifecycle is
        // active, before the first load result arrives.
        newHomeViewModel.layoutState.value = 0

        // Retry returns to state 0 before reloading, so the error root is hidden while the request
        // runs; the homePageData observer later posts state 1.
        binding.homeStateDataLoadError.retryButton.setOnClickListener {
            newHomeViewModel.layoutState.value = 0
            newHomeViewModel.loadData()
        }

        // Null values are ignored, so a missing campaign leaves any button shown earlier as it
        // was.
        newHomeViewModel.campaignButtonLiveData.observe(this) {
            it?.let {
                showFloatingButton(it)
            }
        }
        initNormalState()
    }

    private fun initNormalState() {
        // The flag lives in the view model and is set true only at the end of this method, so a
        // call while it is true registers no duplicate listeners or observers.
        if (newHomeViewModel.isHomeInitialized()) return

        // Both search hint views cycle through the same two strings with the same delay and
        // duration, so switching between A and B shows the same text sequence.
        val hints = listOf(
            getString(ResourceIdsPrimary.searchHintPrimary),
            getString(ResourceIdsPrimary.searchHintSecondary),
        )
        binding.homeStateNormal.searchHintA.setDelay(2000)
        binding.homeStateNormal.searchHintA.setDuration(500)
        binding.homeStateNormal.searchHintA.setTextList(hints)

        binding.homeStateNormal.searchHintB.setDelay(2000)
        binding.homeStateNormal.searchHintB.setDuration(500)
        binding.homeStateNormal.searchHintB.setTextList(hints)

        // Initialize the new adapter and related utilities
        val storeActionListener = object : RecommendationProvider.StoreActionListener {
            // Handles a merchant tap. Brands whose online merchant is empty open actionUrl2
            // through the deep link handler on the IO dispatcher; the others open the merchant
            // page through ARouter with a scene transition built from sharedElements. The click
            // event is tracked after either branch with immediately = true.
            override fun onStoreAction(
                merchantBrand: MerchantBrand,
                vararg sharedElements: androidx.core.util.Pair<View, String>,
            ) {
                // Blocks the campaign button until startTracking re-enables it.
                binding.badgeLayout.isEnabled = false
                if (merchantBrand.isEmptyOnlineMerchant()) {
                    val actionUrl2 = merchantBrand.getActionUrl2()
                    // A null actionUrl2 opens nothing, but the click event below is still sent.
                    actionUrl2?.let {
                        lifecycleScope.launch(Dispatchers.IO) {
                            deepLinkHandler.handleUrlString(actionUrl2)
                        }
                    }
                } else {
                    // Skipped when the fragment has no activity; the click event is still tracked.
                    activity?.let {
                        Logger.log("navigationTo /path/NewMerchantHomePageActivity")
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(it, *sharedElements)
                        ARouter.getInstance().build("/path/NewMerchantHomePageActivity")
                            .withOptionsCompat(options)
                            .withSerializable("merchantBrandInfomations", merchantBrand)
                            .navigation(it)
                    }
                }
                // MerchantBrand item点击事件
                AnalyticsEvents.trackEvent(
                    ActionOuterClass.Action.MerchantBrandClick,
                    data = mapOf(
                        "merchantBrandId" to merchantBrand.id,
                        "merchantBrandIndex" to "${merchantBrand.dataIndex}",
                        "modelVersion" to merchantBrand.modelExtras?.version,
                        "modelExtras" to merchantBrand.modelExtras?.extra,
                        "promotionTag" to merchantBrand.promoString,
                        "opsCategoryName" to merchantBrand.opsCategories?.joinToString(","),
                        "inStoreLabel" to "${merchantBrand.hasOfflineMerchant}",
                        "toMerchantWebShow" to "${merchantBrand.isEmptyOnlineMerchant()}",
                    ),
                    immediately = true,
                )
            }
        }

        // Assumes every item in this adapter's data is a Category; any other type fails the cast
        // with ClassCastException. The tracked index is the adapter position, so the third
        // category reports "2".
        val categoryItemClickListener = OnCategoryItemClickListener { adapter, _, position ->
            val category: Category = adapter.data[position] as Category
            lifecycleScope.launch(Dispatchers.IO) {
                deepLinkHandler.handleUrlString(category.actionUrl)
            }
            // ops点击
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.OpsCategoryClick,
                data = mapOf(
                    "opsCategoryTitle" to category.categoryName,
                    "opsCategoryId" to category.id,
                    "opsCategoryIndex" to "$position",
                ),
                immediately = true,
            )
        }
        // Banner点击事件
        val onBannerListener = OnBannerListener<Banner> { banner, position ->
            lifecycleScope.launch(Dispatchers.IO) {
                // Deep links run on the IO dispatcher inside lifecycleScope, so they are cancelled
                // if the fragment's lifecycle is destroyed first.
                deepLinkHandler.handleUrlString(banner.actionUrl)
            }
            // The click event carries the position passed in, the banner's name as bannerId and
            // its location.
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.BannerClick,
                pageLocation = PageLocation(
                    page = Page.PageName.Home,
                ),
                data = mapOf(
                    "bannerId" to banner.name,
                    "bannerIndex" to "$position",
                    "location" to banner.location,
                ),
            )
        }
        // Only page selection acts; the two scroll callbacks are empty.
        val bannerPageListener = object : BannerPageListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            // Stores the position for the exposure helper, then reports exposure for the selected
            // banner; getOrNull skips the event when getBanners returns null or a list shorter
            // than the position.
            override fun onPageSelected(position: Int) {
                bannerIndex = position
                val currentBanner = this.getBanners()?.getOrNull(position)
                currentBanner?.let {
                    // Banner曝光
                    AnalyticsEvents.trackEvent(
                        ActionOuterClass.Action.BannerObserve,
                        pageLocation = PageLocation(
                            page = Page.PageName.Home,
                        ),
                        data = mapOf(
                            "bannerId" to currentBanner.name,
                            "bannerIndex" to "$position",
                            "location" to currentBanner.location,
                        ),
                    )
                }
            }
        }
        // Deals点击
        val onDealsClickListener = OnCategoryItemClickListener { adapter, _, position ->
            val any = adapter.data[position]
            // Items that are not Deals are ignored. Unlike the other listeners, the deep link runs
            // in GlobalScope on the default dispatcher, so it is not cancelled with the fragment.
            if (any is Deals) {
                GlobalScope.launch {
                    deepLinkHandler.handleUrlString(any.actionUrl)
                }
                AnalyticsEvents.trackEvent(
                    ActionOuterClass.Action.DealsClick,
                    data = mapOf(
                        "dealsName" to any.name,
                        "dealsIndex" to "${any.dataIndex}",
                    ),
                )
            }
        }
        // MerchantBrandTabItemClickListener
        val merchantBrandTabItemClickListener = { index: Int ->
            if (index == 1) {
                // Only tab index 1 reacts, opening the deals route; every other index does
                // nothing.
                Logger.log("navigator /path/DealsActivity")
                ARouter.getInstance().build("/path/DealsActivity").navigation(requireActivity())
            }
        }
        // Receives lifecycleScope and the cached globalConfig along with every listener built
        // above, so item actions route back into this fragment.
        newHomeMultiAdapter = HomeMultiAdapter(
            fragment = this,
            scope = lifecycleScope,
            onItemClick = storeActionListener,
            onCategoryItemClickListener = categoryItemClickListener,
            onBannerListener = onBannerListener,
            bannerPageListener = bannerPageListener,
            globalConfig = globalConfig,
            onDealsClickListener = onDealsClickListener,
            onMerchantBrandTabItemClickListener = merchantBrandTabItemClickListener,
        )
        val layoutManager = LinearLayoutSpeedManager(context)
        binding.homeStateNormal.recyclerView.layoutManager = layoutManager
        binding.homeStateNormal.recyclerView.adapter = newHomeMultiAdapter
        binding.homeStateNormal.recyclerView.addOnScrollListener(HolderActivationScrollListener())
        // On scroll idle, syncs layoutState with the motion layout: expanded restores the bgHome
        // background, moves to state 1 and makes leftIcon opaque; collapsed moves to state 2.
        binding.homeStateNormal.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (binding.homeStateNormal.motionLayout.currentState == ViewIds.stateExpanded) {
                            binding.homeStateNormal.recyclerView.setBackgroundResource(AppColors.bgHome)
                            val value = newHomeViewModel.layoutState.value
                            // Setting a LiveData value re-dispatches even an equal value, so this
                            // check keeps the state-1 branch (theme, visibility, hint restart)
                            // from running again when already in state 1.
                            if (value == null || value != 1) {
                                newHomeViewModel.layoutState.value = 1
                            }
                            binding.leftIcon.setAlpha(1.0f)
                        } else if (binding.homeStateNormal.motionLayout.currentState == ViewIds.stateCollapsed) {
                            newHomeViewModel.layoutState.value = 2
                            binding.homeStateNormal.refreshLayout.I(false)
                        }
                    }
                }
            },
        )
        // Keeps the list background, layoutState and the leftIcon fade in step with the header
        // transition.
        binding.homeStateNormal.motionLayout.setTransitionListener(
            object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                }

                override fun onTransitionChange(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                    progress: Float,
                ) {
                    // Any positive progress restores the bgHome background and returns the state
                    // to 1, with the same guard against re-dispatching 1.
                    if (progress > 0) {
                        binding.homeStateNormal.recyclerView.setBackgroundResource(
                            AppColors.bgHome,
                        )
                        val value = newHomeViewModel.layoutState.value
                        if (value == null || value != 1) {
                            newHomeViewModel.layoutState.value = 1
                        }
                    }
                    // leftIcon fades opposite to gradientOverlay: an overlay alpha of 0.3 gives
                    // the icon an alpha of 0.7.
                    binding.leftIcon.setAlpha(1 - binding.homeStateNormal.gradientOverlay.alpha)
                }

                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    // Collapsing sets state 2; the anchor update below runs after every completed
                    // transition, using the last visible adapter position.
                    if (currentId == ViewIds.stateCollapsed) {
                        newHomeViewModel.layoutState.value = 2
                        binding.homeStateNormal.refreshLayout.I(false)
                    }
                    customizedOnScrollListener.setAnchor(
                        binding.homeStateNormal.recyclerView.findLastVisiblePosition(),
                    )
                }

                override fun onTransitionTrigger(
                    motionLayout: MotionLayout?,
                    triggerId: Int,
                    positive: Boolean,
                    progress: Float,
                ) {
                }
            },
        )
        // 设置刷新监听
        binding.homeStateNormal.refreshLayout.M { _ ->
            newHomeViewModel.loadData()
        }
        binding.homeStateNormal.refreshLayout.G(false)
        binding.homeStateNormal.refreshLayout.L(
            object : OnMultiPurposeListener() {
                // Turns the refresh pull into a stretch effect: the offset is clamped to
                // maxTranslation, leftIcon grows by that amount from its stored original height,
                // header and list move down by it, and bottomContainer moves by it plus
                // titleOffset. With 3px per dp, offset 450 becomes 300, a 600px icon becomes 900px
                // and bottomContainer sits at 360.
                override fun onHeaderMoving(
                    header: RefreshHeader?,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    headerHeight: Int,
                    maxDragHeight: Int,
                ) {
                    // 这里处理下拉时的放大效果
                    var scaledOffset = offset
                    // 限制最大
                    if (scaledOffset > maxTranslation) {
                        scaledOffset = maxTranslation
                    }
                    if (initialHeight == 0) {
                        initialHeight = binding.leftIcon.layoutParams.height
                    }
                    binding.leftIcon.layoutParams.height = initialHeight + scaledOffset
                    // Changing the layoutParams height alone does not trigger a new layout pass,
                    // so requestLayout applies the new size.
                    binding.leftIcon.requestLayout()
                    binding.homeStateNormal.headerContainer.translationY = scaledOffset.toFloat()
                    binding.homeStateNormal.recyclerView.translationY = scaledOffset.toFloat()
                    binding.homeStateNormal.bottomContainer.translationY =
                        scaledOffset.toFloat() + titleOffset
                }
            },
        )
        // Each result schedules state 1 with postValue, so the change lands on a later main-thread
        // pass; the observer then fills the top background and up to four top icons, falling back
        // to defaultTopConfig when the data or its topConfig is null.
        newHomeViewModel.homePageData.observe(this) { homePageData: HomePageData? ->
            newHomeViewModel.layoutState.postValue(1)

            val bgUrl = homePageData?.topConfig?.bgImageUrl ?: newHomeViewModel.defaultTopConfig.bgImageUrl

            // The theme follows the image outcome: a failed load forces dark icons and a ready
            // image uses the view model's theme. Returning false in both callbacks leaves Glide to
            // update leftIcon itself.
            Glide.with(this).load(bgUrl).placeholder(ColorRes.colorPlaceholder).listener(
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        applyTheme(false)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        applyTheme(newHomeViewModel.isNotDarkTheme())
                        return false
                    }
                },
            ).into(
                binding.leftIcon,
            )
            // The fallback uses !!, so defaultTopConfig.icons must be non-null whenever topConfig
            // or its icons are missing, or this throws NullPointerException.
            val listOfIcons = homePageData?.topConfig?.icons ?: newHomeViewModel.defaultTopConfig.icons!!
            // Only indexes 0 to 3 have views, so extra icons are skipped; with fewer icons the
            // unused layouts keep whatever visibility they already had.
            listOfIcons.forEachIndexed { index, config ->
                when (index) {
                    0 -> {
                        binding.homeStateNormal.firstIconLayout.visibility = View.VISIBLE
                        binding.homeStateNormal.firstIconTitle.text = config.title
                        // A null or empty imageUrl skips the load, leaving whatever image the view
                        // already shows.
                        if (!config.imageUrl.isNullOrEmpty()) {
                            Glide.with(this).load(config.imageUrl)
                                .into(binding.homeStateNormal.firstIconImage)
                        }
                        // A new listener per update replaces the previous one, so clicks use the
                        // latest icon config.
                        binding.homeStateNormal.firstIconImage.setOnClickListener(OnIconClickListener(config))
                    }

                    1 -> {
                        binding.homeStateNormal.secondIconLayout.visibility = View.VISIBLE
                        binding.homeStateNormal.secondIconTitle.text = config.title
                        if (!config.imageUrl.isNullOrEmpty()) {
                            Glide.with(this).load(config.imageUrl)
                                .into(binding.homeStateNormal.secondIconImage)
                        }
                        binding.homeStateNormal.secondIconImage.setOnClickListener(OnIconClickListener(config))
                    }

                    2 -> {
                        binding.homeStateNormal.thirdIconLayout.visibility = View.VISIBLE
                        binding.homeStateNormal.thirdIconTitle.text = config.title
                        if (!config.imageUrl.isNullOrEmpty()) {
                            Glide.with(this).load(config.imageUrl)
                                .into(binding.homeStateNormal.thirdIconImage)
                        }
                        binding.homeStateNormal.thirdIconImage.setOnClickListener(OnIconClickListener(config))
                    }

                    3 -> {
                        binding.homeStateNormal.fourthIconLayout.visibility = View.VISIBLE
                        binding.homeStateNormal.fourthIconTitle.text = config.title
                        if (!config.imageUrl.isNullOrEmpty()) {
                            Glide.with(this).load(config.imageUrl)
                                .into(binding.homeStateNormal.fourthIconImage)
                        }
                        binding.homeStateNormal.fourthIconImage.setOnClickListener(OnIconClickListener(config))
                    }
                }
            }
        }

        // A debounced tap asks the host activity to refresh if it implements OnScanListener; the
        // work runs in GlobalScope on the IO dispatcher, outside the fragment's lifecycle.
        ResourceUtils.setDebouncedClick(binding.homeStateNormal.loadingAnimation, listener = {
            GlobalScope.launch(Dispatchers.IO) {
                val mainActivity = activity
                if (mainActivity is OnScanListener) {
                    mainActivity.onRefresh()
                }
            }
        })
        // Both search hints behave the same: track SearchBoxClick for the home page, then open the
        // search route with no context passed.
        binding.homeStateNormal.searchHintA.setOnClickListener {
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.SearchBoxClick,
                PageLocation(Page.PageName.Home),
            )
            Logger.log("navigationTo /path/search")
            ARouter.getInstance().build("/path/search").navigation()
        }
        binding.homeStateNormal.searchHintB.setOnClickListener {
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.SearchBoxClick,
                PageLocation(Page.PageName.Home),
            )
            Logger.log("navigationTo /path/search")
            ARouter.getInstance().build("/path/search").navigation()
        }

        // Reports banner exposure and skip-exposure, picking index 0 when the banner list has one
        // entry and bannerIndex otherwise. With three banners and bannerIndex 2 the third banner
        // is reported; if the list then holds two, getOrNull returns null and no event is sent.
        val merchantBrandExposureHelper = MerchantBrandExposureHelper(
            recyclerView = binding.homeStateNormal.recyclerView,
            adapter = newHomeMultiAdapter,
            scope = lifecycleScope,
            onBannerExposureEventListener = { bannerList ->
                // 只有一个banner的情况时，使用的banner索引为0
                val realBannerIndex = if (bannerList.size == 1) 0 else bannerIndex
                val currentBanner = bannerList.getOrNull(realBannerIndex)
                currentBanner?.let {
                    AnalyticsEvents.trackEvent(
                        ActionOuterClass.Action.BannerObserve,
                        pageLocation = PageLocation(
                            page = Page.PageName.Home,
                        ),
                        data = mapOf(
                            "bannerId" to currentBanner.name,
                            "bannerIndex" to "$realBannerIndex",
                            "location" to currentBanner.location,
                        ),
                    )
                }
            },
            onBannerSkipExposureEventListener = { bannerList ->
                val realBannerIndex = if (bannerList.size == 1) 0 else bannerIndex
                val currentBanner = bannerList.getOrNull(realBannerIndex)
                currentBanner?.let {
                    // Same index choice as the exposure callback above, but the event sent is
                    // BannerSkipObserve.
                    AnalyticsEvents.trackEvent(
                        ActionOuterClass.Action.BannerSkipObserve,
                        pageLocation = PageLocation(
                            page = Page.PageName.Home,
                        ),
                        data = mapOf(
                            "bannerId" to currentBanner.name,
                            "bannerIndex" to "$realBannerIndex",
                            "location" to currentBanner.location,
                        ),
                    )
                }
            },
        )

        // A full list is handed to the adapter and every item is rebound with
        // notifyDataSetChanged; the exposure helper is then told the data changed and the scroll
        // listener's offset is set to merchantBrandTitleIndex.
        newHomeViewModel.listData.observe(this) { merchantBrands ->
            binding.homeStateNormal.refreshLayout.v() // 数据加载完成
            newHomeMultiAdapter.e0(merchantBrands)
            newHomeMultiAdapter.notifyDataSetChanged()
            merchantBrandExposureHelper.onDataChanged()
            customizedOnScrollListener.setOffset(newHomeViewModel.merchantBrandTitleIndex)
        }

        newHomeViewModel.loadMoreListData.observe(this) { merchantBrands ->
            newHomeMultiAdapter.l(merchantBrands)
        }
        // Only true acts, making the same refreshLayout call as a successful list load; false and
        // null change nothing.
        newHomeViewModel.dateLoadError.observe(this) {
            if (it == true) {
                binding.homeStateNormal.refreshLayout.v()
            }
        }
        val onLoadMore = { newHomeViewModel.loadMoreMerchantBrands() }
        // postValue hands the flag to the activity's view model, whose observers receive it on the
        // main thread.
        val onScrollOverLimit: (Boolean) -> Unit = { scrollOverLimit ->
            // 处理滚动超出限制的情况
            mainViewModel.dismissLiveData.postValue(scrollOverLimit)
        }
        // Extends the base listener and calls super first so its load-more and limit handling
        // still run, then adds the scroll-to-top finish: when a requested scroll goes idle at
        // offset 0, the motion layout call runs after a 30 ms delay in lifecycleScope.
        customizedOnScrollListener = object : CustomizedOnScrollListener(
            onLoadMore = onLoadMore,
            onScrollOverLimit = onScrollOverLimit,
        ) {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A vertical scroll offset of 0 means the list is at its very top; an idle
                    // stop anywhere else only clears the flag.
                    if (scrollingToTop && recyclerView.computeVerticalScrollOffset() == 0) {
                        lifecycleScope.launch {
                            delay(30)
                            binding.homeStateNormal.motionLayout.E0()
                        }
                    }
                    scrollingToTop = false
                }
            }
        }

        binding.homeStateNormal.recyclerView.addOnScrollListener(
            customizedOnScrollListener,
        )
        // Marked last, so the guard at the top of this method skips only after every listener and
        // observer above is in place.
        newHomeViewModel.setHomeInitialized(true)
    }

    /**
     * Sets the flag before the smooth scroll so the idle callback in customizedOnScrollListener
     * can tell this scroll from a user scroll.
     */
    fun scrollToTop() {
        scrollingToTop = true
        binding.homeStateNormal.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Lets callers set or clear the flag without scrolling; the next idle scroll state clears it
     * regardless.
     */
    fun setScrollingToTop(scrolling: Boolean) {
        scrollingToTop = scrolling
    }

    fun isScrollingToTop(): Boolean = scrollingToTop

    override fun getPageInfo(): PageLocation? {
        return PageLocation(Page.PageName.Home)
    }

    /**
     * Pushes the fragment's lifecycle to STOPPED by hand, which makes every LiveData observer
     * registered with this fragment inactive until startTracking; the cast requires the lifecycle
     * to be a LifecycleRegistry. Popup handling and both typing hints stop as well.
     */
    override fun stopTracking() {
        super.stopTracking()
        (lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        newHomeViewModel.setPopupHelperActive(false)
        binding.homeStateNormal.searchHintA.stopTyping()
        binding.homeStateNormal.searchHintB.stopTyping()
    }

    /**
     * Reverses stopTracking: re-enables the campaign button, moves the lifecycle back to STARTED
     * so observers receive the latest values, and reactivates popup handling.
     */
    override fun startTracking() {
        super.startTracking()
        binding.badgeLayout.isEnabled = true
        (lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)
        newHomeViewModel.setPopupHelperActive(true)
        // 特殊情况下，收集到的Popup需要在这里处理
        if (newHomeViewModel.isPopupsShown()) {
            // The flag is cleared before the coroutine starts, so a second startTracking does not
            // queue the same popups again; the stored popups are dropped after showPopups returns.
            newHomeViewModel.setPopupsShown(false)
            lifecycleScope.launch {
                homePopupHelper.enqueuePopup(
                    2,
                    newHomeViewModel.campaignPopups,
                )
                homePopupHelper.showPopups(2)
                newHomeViewModel.setCampaignPopups(null)
            }
        }
        // Only state 1 uses the view model's theme; states 0, 2 and 3 force dark icons, and a null
        // state leaves the theme unchanged.
        when (newHomeViewModel.layoutState.value) {
            0 -> {
                applyTheme(false)
            }

            1 -> {
                applyTheme(newHomeViewModel.isNotDarkTheme())
            }

            2 -> {
                applyTheme(false)
            }

            3 -> {
                applyTheme(false)
            }
        }
        // Restarts only the hint that matches the current state, since stopTracking stopped both.
        when (newHomeViewModel.layoutState.value) {
            1 -> {
                binding.homeStateNormal.searchHintA.startTyping()
            }

            2 -> {
                binding.homeStateNormal.searchHintB.startTyping()
            }
        }
    }

    /**
     * Checks pending popups only when the fragment becomes visible; hiding it adds nothing here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            lifecycleScope.g {
                homePopupHelper.checkPendingPopups()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers the session tracker with the context on every resume.
        SessionTracker.instance().register(requireContext())
        // A resumed but hidden fragment skips the popup check; onHiddenChanged runs it once the
        // fragment is shown.
        if (!isHidden) {
            lifecycleScope.g {
                homePopupHelper.checkPendingPopups()
            }
        }
    }

    /**
     * Inner so it can reach the fragment's lifecycleScope and deepLinkHandler; each top icon gets
     * its own instance holding that icon's config.
     */
    inner class OnIconClickListener(val icon: Icon) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The deep link runs on IO and is cancelled with lifecycleScope, while the click event
            // with the icon's id, title and URL is tracked right away.
            lifecycleScope.launch(Dispatchers.IO) {
                deepLinkHandler.handleUrlString(icon.actionUrl)
            }

            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.TopIconClick,
                data = mapOf(
                    "configId" to icon.id,
                    "label" to icon.title,
                    "url" to icon.actionUrl,
                ),
            )
        }
    }
}
