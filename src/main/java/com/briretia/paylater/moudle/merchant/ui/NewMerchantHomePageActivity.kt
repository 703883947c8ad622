/*
 * Shows a merchant brand's home page: a collapsing header with the brand's image, logo,
 * description, rewards, vouchers and favorite toggle, above a pager holding an inspiration tab, a
 * products tab, or both. initView renders a brand passed in the intent at once, or takes just its
 * id, then observes viewModel.loadMerchantBrand. onMerchantBrandResult switches between the
 * skeleton loader, the rendered detail with its tabs, and an error state. The window draws under a
 * transparent status bar, so statusBarHeight offsets are added by hand, and a MotionLayout
 * transition listener and an AppBarLayout offset listener both fade the collapsed title and flip
 * the status bar icon colour. setupViewPager sets currentTabKey before attaching TabPagerAdapter,
 * which reads that key for its page count and for which fragment to build.
 */
package com.briretia.paylater.moudle.merchant.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.v_2
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.DensityUtils
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.debouncedClick
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.getResColor
import com.briretia.core.utils.setFont
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setGoneIf
import com.briretia.core.utils.setInvisible
import com.briretia.core.utils.setMarginTop
import com.briretia.core.utils.setPaddingTop
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.setVisibleOrInvisible
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.inspiration.MerchantInspirationFragment
import com.briretia.paylater.moudle.merchant.ui.viewModel.NewMerchantHomePageViewModel
import com.briretia.paylater.moudle.promotion.ui.UIScene
import com.briretia.paylater.moudle.promotion.ui.voucher.VoucherDetailDialogFragment
import com.briretia.paylater.utils.LottieStateController
import com.bumptech.glide.Glide
import app.cache.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.i_2
import com.bumptech.glide.load.resource.bitmap.k_2
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import proto.ActionOuterClass
import proto.Page
import app.res.R
import app.ui.adapter.VoucherAdapter
import app.voucher.VoucherItem
import app.binding.MerchantHomeBinding
import app.im.IMTouchManager
import logging.Logger
import java.util.Locale
import kotlin.math.abs

/**
 * Registered with ARouter under this path; the screen reads MERCHANT_BRAND_ID or
 * MERCHANT_BRAND_INFOMATIONS from its intent extras.
 */
@Route(path = "/path/NewMerchantHomePageActivity")
class NewMerchantHomePageActivity : NewMerchantHomePageActivityBase(), PositionCallback {

    /**
     * Kept in a field so the same listener instance is the one added in initBinding; every offset
     * the app bar reports goes to onOffsetChanged.
     */
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        onOffsetChanged(verticalOffset)
    }
    /**
     * Upper bound in pixels on how far a pull-to-refresh drag stretches the header; 100dp, so
     * 300px at 3x density.
     */
    val scrollRangeLimit = 100.dpToPx()
    /**
     * Index of the chosen product sort, 0 until onPositionChanged reports another; handed to the
     * sort dialog and to each new NewSkuListFragment.
     */
    private var selectedSortType = 0
    /**
     * Filled once in initView from the passed MerchantBrand or the string extra; empty if neither
     * is present, and then used as is for every request, fragment and analytics event.
     */
    private var merchantBrandId = ""
    /**
     * Lazy so getString runs after the activity has its resources. Index 0 is the inspiration tab
     * and index 1 the products tab; TabPagerAdapter and the tab click handler rely on products
     * being lastIndex.
     */
    private val tabTitles by lazy {
        arrayListOf(
            getString(R.string.inspiration),
            getString(R.string.tab_products)
        )
    }
    /**
     * Lazy so it is read on first use; globalConfigUtil must already be assigned by then, as
     * touching an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    private val statusBarHeight by lazy { globalConfigUtil.getStatusBarHeight() }
    /**
     * Set from the intent extra in initView and replaced by each successful load, whose data may
     * be null.
     */
    private var merchantBrand: MerchantBrand? = null
    /**
     * Last fragment built by TabPagerAdapter; written and read only there.
     */
    private var currentFragment: Fragment? = null
    /**
     * headerHeight and imageHeight stay 0 until the first pull-to-refresh drag captures the
     * natural heights of the header and closeIcon; later drags add their offset to these saved
     * values, not to the already stretched sizes.
     */
    private var headerHeight = 0
    private var imageHeight = 0
    /**
     * One of layout_inspiration_products, layout_just_products or layout_just_inspiration once
     * setupViewPager runs; empty before that.
     */
    private var currentTabKey = ""

    /**
     * Must be assigned before statusBarHeight is first read.
     */
    lateinit var globalConfigUtil: GlobalConfigUtil

    /**
     * Opens voucher links and the online store URL; every call in this class runs in a
     * Dispatchers.IO coroutine.
     */
    lateinit var deepLinkHandler: DeepLinkHandler

    private val viewModel: NewMerchantHomePageViewModel by viewModels()

    override fun getLayoutId() = R.layout.activity_new_merchant_home_page

    companion object {
        /**
         * Intent extra keys: a plain id string, or a serialized MerchantBrand, which takes
         * precedence over the id when both are present.
         */
        const val MERCHANT_BRAND_ID = "merchantBrandId"
        const val MERCHANT_BRAND_INFOMATIONS = "merchantBrandInfomations"
    }

    /**
     * Makes the status bar transparent and lets the layout draw under it with LAYOUT_FULLSCREEN,
     * adding LAYOUT_STABLE below API 23; on API 23+ no LIGHT_STATUS_BAR bit is set, so the icons
     * start light.
     */
    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        var flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            0
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = flags
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    /**
     * Renders a MerchantBrand passed in the intent right away, then always requests the brand by
     * id; each emitted result goes through onMerchantBrandResult and redraws the detail.
     */
    override fun initView() {
        // as? yields null when the extra is absent or of another type, which falls through to the
        // id extra.
        merchantBrand = intent.getSerializableExtra(MERCHANT_BRAND_INFOMATIONS) as? MerchantBrand
        merchantBrandId = if (merchantBrand != null) {
            merchantBrand?.id.orEmpty()
        } else {
            intent.getStringExtra(MERCHANT_BRAND_ID).orEmpty()
        }
        merchantBrand?.let {
            updateMerchantDetail(it)
        }
        // Each Resource emitted while the load runs, succeeds or fails is handled by
        // onMerchantBrandResult.
        viewModel.loadMerchantBrand(merchantBrandId).observe(this) {
            onMerchantBrandResult(it)
        }
    }

    /**
     * Header offsets include statusBarHeight because onPreCreate lets content draw under the
     * status bar.
     */
    override fun initBinding(binding: MerchantHomeBinding) {
        binding.apply {
            titleContainer.apply {
                // The collapsed toolbar keeps at least 104dp plus the status bar here;
                // updateToolbarHeight lowers this to 44dp plus the status bar in single-page
                // layouts.
                toolbar.minimumHeight = DensityUtils.dpToPx(104) + statusBarHeight
                blTopActionBar.setMarginTop(statusBarHeight)
                // The same statusBarHeight value is written to merchant_header_top in both the
                // expanded and collapsed constraint sets, so that view keeps one offset whichever
                // state the MotionLayout is in.
                toolbar.getConstraintSet(R.id.merchant_header_expanded)
                    .getConstraint(R.id.merchant_header_top)
                    .e.H = statusBarHeight
                toolbar.getConstraintSet(R.id.merchant_header_collapsed)
                    .getConstraint(R.id.merchant_header_top)
                    .e.H = statusBarHeight
                imageFilterOne.setOnClickListener { finish() }
            }
            layoutSkeleton.ivBack.apply {
                setPaddingTop(statusBarHeight)
                setOnClickListener { finish() }
            }
            // Bounds of the fade window in transition progress, set in onTransitionStarted and
            // read in onTransitionChange.
            var progressStart = 0f
            var progressEnd = 0f
            titleContainer.toolbar.setTransitionListener(object : MotionLayout.TransitionListener {
                // Maps progress into an alpha that rises from 0 to 1 across the window. Example:
                // with a 400px scrollRange at 1px per dp the window is 0.2 to 0.25, so progress
                // 0.225 gives (0.225 - 0.2) / 0.05 = 0.5.
                override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                    val result = (progress - progressStart) / (progressEnd - progressStart)
                    // Clamping to 0..1 leaves the title parts fully hidden before the window and
                    // fully shown after it.
                    val alpha = when {
                        result < 0 -> 0f
                        result > 1 -> 1f
                        else -> result
                    }
                    titleContainer.run {
                        viewTwo.alpha = alpha
                        viewOne.alpha = alpha
                        textFive.alpha = alpha
                        imageFilterOne.setCrossfade(alpha)
                    }
                    // Dark status bar icons once the header starts collapsing (API 23+)
                    var currentFlag = if (alpha > 0) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        } else {
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            0
                        } else {
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        }
                    }
                    // LAYOUT_FULLSCREEN is set on every update; dropping it would move the content
                    // below the status bar.
                    currentFlag = currentFlag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    window.decorView.systemUiVisibility = currentFlag
                    window.statusBarColor = ContextCompat.getColor(this@NewMerchantHomePageActivity, android.R.color.transparent)
                }

                override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                    // The window starts 80dp and ends 100dp into the toolbar's scroll range, as
                    // fractions of that range; recomputed at each start so a changed scrollRange
                    // is picked up.
                    progressStart = DensityUtils.dpToPx(80) / titleContainer.toolbar.scrollRange.toFloat()
                    progressEnd = DensityUtils.dpToPx(100) / titleContainer.toolbar.scrollRange.toFloat()
                }

                override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
                }

                // On reaching the expanded state, resets whatever onTransitionChange left partly
                // faded and clears the light status bar flag.
                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    if (currentId == R.id.merchant_header_expanded) {
                        titleContainer.run {
                            viewTwo.alpha = 0f
                            viewOne.alpha = 0f
                            textFive.alpha = 0f
                            imageFilterOne.setCrossfade(0f)
                        }
                        var currentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            0
                        } else {
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        }
                        currentFlag = currentFlag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        window.decorView.systemUiVisibility = currentFlag
                        window.statusBarColor = ContextCompat.getColor(this@NewMerchantHomePageActivity, android.R.color.transparent)
                    }
                }
            })
            // This listener and the MotionLayout listener write the same alphas and status bar
            // flags; onOffsetChanged acts only at the two end positions.
            appBar.addOnOffsetChangedListener(offsetChangedListener)

            swiperefresh.M { swiperefresh.v() }
            swiperefresh.L(object : mi.c_2() {
                // Runs as the refresh layout is dragged, with moveSpinner compared against
                // scrollRangeLimit in pixels. Example: with a 300px limit, a 450px pull gives
                // offset 300, so closeIcon and the header grow by 300px and the content below
                // moves down by 300px.
                override fun b(
                    component: ii.d_2?,
                    dragging: Boolean,
                    percent: Float,
                    moveSpinner: Int,
                    componentHeight: Int,
                    maxDragHeight: Int
                ) {
                    // Stretch the header along with the pull distance, capped at scrollRangeLimit
                    val offset = if (moveSpinner > scrollRangeLimit) scrollRangeLimit else moveSpinner

                    // The natural height is read only while the cached value is 0. Because
                    // layoutParams.height is overwritten below, reading it again on later drags
                    // would add the offset on top of an already stretched size.
                    if (imageHeight == 0) imageHeight = closeIcon.height
                    closeIcon.layoutParams.height = imageHeight + offset
                    closeIcon.requestLayout()

                    if (headerHeight == 0) headerHeight = titleContainer.root.height
                    titleContainer.root.layoutParams.height = headerHeight + offset
                    titleContainer.root.requestLayout()

                    // These views move by translationY instead of being resized, so they follow
                    // the grown header.
                    titleContainer.run {
                        contentLayoutThree.translationY = offset.toFloat()
                        llTabContainer.translationY = offset.toFloat()
                        viewTabContainerBgBar.translationY = offset.toFloat()
                    }
                }
            })
            // The banner gets an empty adapter here; updateMerchantDetail fills it later with
            // setDatas.
            initVoucherBanner()
        }
    }

    /**
     * IMTouchManager sees each touch first; when it returns true the event is consumed and never
     * reaches the activity's views.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val dispatch = IMTouchManager.sharedInstance.handleTouchEvent(ev!!, this)
        if (dispatch) return dispatch
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Builds the voucher adapter with no data and attaches it to bannerView; use, info and claim
     * taps come back through OnActionListener.
     */
    private fun initVoucherBanner() {
        val adapter = VoucherAdapter(arrayListOf(), object : VoucherAdapter.OnActionListener {
            override fun onUseClick(vo: VoucherItem, position: Int) {
                // A voucher with a null link records only the analytics event below; otherwise
                // deepLinkHandler handles the link on Dispatchers.IO.
                vo.voucher.link?.let { link ->
                    lifecycleScope.launch(Dispatchers.IO) {
                        deepLinkHandler.handleUrlString(link)
                    }
                }

                AnalyticsEvents.trackEvent(
                    action = ActionOuterClass.Action.VoucherCampaignClick,
                    extra = mapOf("voucherId" to vo.voucher.voucherId, "merchantBrandId" to merchantBrandId),
                    immediately = true
                )
            }

            override fun onInfoClick(vo: VoucherItem, position: Int) {
                // Opens the voucher detail dialog, tagged with the MyVouchers page location.
                VoucherDetailDialogFragment.show(
                    supportFragmentManager,
                    vo.voucher,
                    PageLocation(Page.PageName.MyVouchers, null)
                )
            }

            override fun onClaimClick(vo: VoucherItem, position: Int, adapter: VoucherAdapter) {
                AnalyticsEvents.trackEvent(
                    action = ActionOuterClass.Action.VoucherClaimClick,
                    extra = mapOf("voucherId" to vo.voucher.voucherId, "merchantBrandId" to merchantBrandId)
                )
                // Each claim tap adds its own observer. RUNNING shows the loading overlay, and
                // both SUCCESS and FAILED dismiss it.
                viewModel.claimVoucher(vo.voucher.campaignId)
                    .observe(this@NewMerchantHomePageActivity) {
                        when (it.status) {
                            Status.SUCCESS -> {
                                LoadingUtils.dismissLoading(this@NewMerchantHomePageActivity)
                                val value = it.data
                                // When the reply says the campaign can no longer be claimed, every
                                // voucher stored under this campaignId is marked claimed, not just
                                // the tapped one, and the whole adapter redraws; the success toast
                                // shows either way.
                                if (value != null && !value.canClaim) {
                                    viewModel.vouchersByMerchant[vo.voucher.campaignId]?.forEach {
                                        it.isClaimed = true
                                    }
                                    adapter.notifyDataSetChanged()
                                }
                                ToastHelper.showToast(getString(R.string.claim_success), ToastType.SUC)
                            }
                            Status.RUNNING -> {
                                LoadingUtils.showLoading(this@NewMerchantHomePageActivity)
                            }
                            Status.FAILED -> {
                                LoadingUtils.dismissLoading(this@NewMerchantHomePageActivity)
                                // A failure with no message dismisses loading but shows no toast.
                                val message = it.message ?: return@observe
                                ToastHelper.showToast(message, ToastType.FAIL)
                            }
                            else -> {
                            }
                        }
                    }
            }
        })
        dataBinding.titleContainer.bannerView.run {
            // updateMerchantDetail hides this shared indicator when there are fewer than two
            // vouchers.
            setIndicator(dataBinding.titleContainer.indicatorView, false)
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Reports each voucher that becomes the current page together with its index.
                override fun onPageSelected(position: Int) {
                    AnalyticsEvents.trackEvent(
                        action = ActionOuterClass.Action.VoucherShow,
                        extra = mapOf("voucherId" to adapter.getData(position).voucher.voucherId, "index" to position.toString(), "merchantBrandId" to merchantBrandId)
                    )
                }
            })
            setAdapter(adapter)
        }
    }

    /**
     * Opens the offline outlets screen by ARouter path, passing merchantBrandId as merchantId,
     * then logs InStoreClick; reached only from contentLayoutTwo's click.
     */
    private fun openOfflineOutlets() {
        val path = "/path/merchant/offline_outlets"
        Logger.log("navigator $path")
        val postcard = ARouter.getInstance().build(path)
        postcard.withString("merchantId", merchantBrandId).navigation()
        AnalyticsEvents.trackEvent(
            action = ActionOuterClass.Action.InStoreClick,
            extra = mapOf("merchantBrandId" to merchantBrandId)
        )
    }

    /**
     * Acts only at the app bar's two ends: offset 0 is fully expanded (title hidden, light icons),
     * and an offset whose size equals the toolbar's scrollRange is fully collapsed (title shown,
     * LIGHT_STATUS_BAR on API 23+). Example: with scrollRange 600, offset -600 counts as collapsed
     * and -599 changes nothing.
     */
    private fun onOffsetChanged(verticalOffset: Int) {
        if (verticalOffset == 0) {
            dataBinding.titleContainer.run {
                viewTwo.alpha = 0f
                textFive.alpha = 0f
                imageFilterOne.setCrossfade(0f)
            }
            val flags = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            window.decorView.systemUiVisibility = flags
            window.statusBarColor = ContextCompat.getColor(this@NewMerchantHomePageActivity, android.R.color.transparent)
        }
        // abs because AppBarLayout reports offsets as 0 or negative while collapsing.
        if (abs(verticalOffset.toFloat()) == dataBinding.titleContainer.toolbar.scrollRange.toFloat()) {
            dataBinding.titleContainer.run {
                viewTwo.alpha = 1f
                textFive.alpha = 1f
                imageFilterOne.setCrossfade(1f)
            }
            val flags = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            window.decorView.systemUiVisibility = flags
            window.statusBarColor = ContextCompat.getColor(this@NewMerchantHomePageActivity, android.R.color.transparent)
        }
    }

    /**
     * Sends one MerchantBrandHomeRequestResult event describing which parts the loaded brand has;
     * flags go out as strings, and cashback and points count as shown when non-empty.
     */
    private fun trackBrandHomeResult() {
        AnalyticsEvents.trackEvent(
            action = ActionOuterClass.Action.MerchantBrandHomeRequestResult,
            extra = mapOf(
                "SKUShow" to merchantBrand?.hasSku.toString(),
                "inspirationShow" to merchantBrand?.hasContent.toString(),
                "inStoreLabel" to (merchantBrand?.hasOfflineMerchant ?: false).toString(),
                "merchantBrandId" to merchantBrandId,
                "viewOnWebsiteShow" to (merchantBrand?.onlineMerchant != null).toString(),
                "hasCashback" to (!merchantBrand?.cashbackInfo.isNullOrEmpty()).toString(),
                "hasRewardsPoints" to (!merchantBrand?.pointsInfo.isNullOrEmpty()).toString()
            ),
            immediately = true
        )
    }

    /**
     * Used in the single-page layouts, where setupViewPager does not show llTabContainer, so the
     * collapsed toolbar needs only 44dp plus the status bar instead of 104dp.
     */
    private fun updateToolbarHeight() {
        dataBinding.titleContainer.toolbar.minimumHeight = DensityUtils.dpToPx(44) + statusBarHeight
    }

    /**
     * Used both when loading fails and when the brand has neither content nor SKUs: hides the
     * logo, tab strip and page titles and shows scrollView with loadingAnimation playing.
     */
    private fun showErrorState() {
        dataBinding.llLogo.setGone()
        dataBinding.titleContainer.llTabContainer.visibility = View.GONE
        dataBinding.titleContainer.viewTabContainerBgBar.visibility = View.GONE
        dataBinding.titleContainer.tvTitleInspiration.setGoneIf(true)
        dataBinding.titleContainer.tvTitleProducts.setGoneIf(true)
        dataBinding.scrollView.visibility = View.VISIBLE
        dataBinding.loadingAnimation.playAnimation()
        // Recalculate the collapsible range once the content has been laid out
        dataBinding.contentLayout.post { updateScrollRange() }
    }

    /**
     * Sets the toolbar's minimum height to s_2.c() less the status bar, contentLayout and leftBar
     * heights, then sets the scroll range to the toolbar height less 44dp and the status bar.
     * Example: 2000 - 60 - 800 - 140 = 1000; for a 1000px toolbar at 3x density the range is 1000
     * - 132 - 60 = 808.
     */
    private fun updateScrollRange() {
        dataBinding.titleContainer.toolbar.minimumHeight = (com.blankj.utilcode.util.s_2.c() -
            statusBarHeight -
            dataBinding.contentLayout.height -
            dataBinding.leftBar.height)
        dataBinding.titleContainer.toolbar.setScrollRange(dataBinding.titleContainer.toolbar.height - DensityUtils.dpToPx(44) - statusBarHeight)
    }

    /**
     * Opens the sort dialog with selectedSortType as the current index.
     */
    private fun showSortMenu() {
        ProductSortMenusDialogFragment.show(supportFragmentManager, selectedSortType)
    }

    /**
     * Stores the new sort index for NewSkuListFragment instances built later and pushes it into
     * viewModel.selectedIndex.
     */
    override fun onPositionChanged(position: Int) {
        selectedSortType = position
        viewModel.selectedIndex.value = position
    }

    @Suppress("LongMethod")
    private fun updateMerchantDetail(merchantDetail: MerchantBrand) {
        viewModel.run {
            vouchersByMerchant.clear()
            vouchers.clear()
            // Campaigns with null vouchers are skipped. Each voucher is stamped with its
            // campaign's id, so a claim result can later find every voucher of that campaign in
            // vouchersByMerchant.
            merchantDetail.salesCampaigns?.forEach { campaign ->
                val campaignVouchers = campaign.vouchers ?: return@forEach
                campaignVouchers.forEach { voucher -> voucher.campaignId = campaign.id }
                vouchersByMerchant[campaign.id] = campaignVouchers
                vouchers.addAll(campaignVouchers)
            }
        }

        dataBinding.titleContainer.apply {
            textFive.text = merchantDetail.displayName
            textFour.text = merchantDetail.displayName
            // The header image is loaded as a Bitmap into a target that sets it on closeIcon, the
            // same view the pull-to-refresh drag stretches.
            Glide.with(this@NewMerchantHomePageActivity)
                .asBitmap()
                .load(merchantDetail.imageUrl)
                .apply(
                    RequestOptions().override(com.blankj.utilcode.util.s_2.d(), -1)
                )
                .into(object : q6.h_2<Bitmap>() {
                    override fun g(resource: Bitmap, transition: r6.b_2<in Bitmap>?) {
                        dataBinding.closeIcon.setImageBitmap(resource)
                    }
                })
            // The same logo request, with the same transformations and placeholder, goes to both
            // imageFilterTwo and backgroundImage.
            Glide.with(this@NewMerchantHomePageActivity)
                .load(merchantDetail.logoUrl)
                .q0(MultiTransformation(i_2(), k_2()))
                .e0(R.drawable.merchant_logo_placeholder)
                .into(imageFilterTwo)
            Glide.with(this@NewMerchantHomePageActivity)
                .load(merchantDetail.logoUrl)
                .q0(MultiTransformation(i_2(), k_2()))
                .e0(R.drawable.merchant_logo_placeholder)
                .into(dataBinding.backgroundImage)
            contentLayoutTwo.run {
                setVisibleOrInvisible(merchantDetail.hasOfflineMerchant)
                setOnClickListener { openOfflineOutlets() }
            }
            lavFavorite.setVisible()
            val lottieState = LottieStateController(lavFavorite)
            // States: 0 not saved, 1 waiting, 2 saving, 3 saved
            lottieState.playState(if (merchantDetail.isFavorite) 3 else 0)
            // Taps are ignored while lottieState.isActive() is false. The requested favorite value
            // is the opposite of isAnimating(). State 1 shows while the request runs; a reply
            // plays 2 if the server says favorite and 0 if not, and an error plays 3 or 0 by
            // isAnimating(). The analytics status is read after the new state is played.
            lavFavorite.debouncedClick {
                if (lottieState.isActive()) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        viewModel.updateFavorite(
                            merchantBrandId,
                            !lottieState.isAnimating()
                        )
                            .asFlowResource()
                            .onSuccess {
                                lottieState.playState(
                                    if (it?.isFavorite == true) {
                                        2
                                    } else {
                                        0
                                    }
                                )
                                AnalyticsEvents.trackEvent(
                                    action = ActionOuterClass.Action.FavoriteIconClick,
                                    extra = mapOf(
                                        "status" to if (lottieState.isAnimating()) "save" else "cancel",
                                        "merchantBrandId" to merchantBrandId
                                    )
                                )
                            }
                            .onError { _, _, _ ->
                                lottieState.playState(
                                    if (lottieState.isAnimating()) {
                                        3
                                    } else {
                                        0
                                    }
                                )
                            }
                            .onRunning {
                                lottieState.playState(1)
                            }
                            .collect()
                    }
                }
            }
            tagContainer.run {
                // Each optional block below is hidden when its list or text is null or empty.
                visibility = if (merchantDetail.opsCategories.isNullOrEmpty()) View.GONE else View.VISIBLE
                setTags(merchantDetail.opsCategories)
            }
            textThree.run {
                visibility = if (merchantDetail.description.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = merchantDetail.description
            }
            val cashback = merchantDetail.cashbackInfo
            val point = merchantDetail.pointsInfo
            val isCashbackEmpty = cashback.isNullOrEmpty()
            val isPointEmpty = point.isNullOrEmpty()
            // contentLayoutOne hides only when both rewards are missing. Example: cashback "5%"
            // with null points keeps contentLayoutOne and groupTwo visible while groupOne is gone.
            contentLayoutOne.visibility = if (isCashbackEmpty && isPointEmpty) View.GONE else View.VISIBLE
            groupOne.visibility = if (isPointEmpty) View.GONE else View.VISIBLE
            textOne.text = point.orEmpty()
            groupTwo.visibility = if (isCashbackEmpty) View.GONE else View.VISIBLE
            textTwo.text = cashback.orEmpty()

            bannerView.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // viewModel.vouchers was rebuilt above, so the banner shows every voucher of every
            // campaign in campaign order.
            val itemList = viewModel.vouchers
            bannerView.visibility = if (itemList.isEmpty()) View.GONE else View.VISIBLE

            if (itemList.isNotEmpty()) {
                // The first voucher is reported at index 0 when the list is set; later pages are
                // reported by the banner's onPageSelected.
                AnalyticsEvents.trackEvent(
                    action = ActionOuterClass.Action.VoucherShow,
                    extra = mapOf("voucherId" to itemList[0].voucherId, "index" to "0", "merchantBrandId" to merchantBrandId)
                )
            }
            // The indicator shows only for two or more vouchers.
            indicatorView.visibility = if (itemList.isEmpty() || itemList.size == 1) View.GONE else View.VISIBLE
            bannerView.setDatas(itemList.map { VoucherItem(voucher = it, scene = UIScene.MERCHANT_HOME) })

            // With no onlineMerchant, leftBar and actionButton are left as they are; otherwise the
            // button opens actionUrl through deepLinkHandler on Dispatchers.IO and logs the click
            // with the outlet id.
            merchantDetail.onlineMerchant?.let { onlineMerchant ->
                dataBinding.leftBar.visibility = View.VISIBLE
                dataBinding.actionButton.setOnClickListener {
                    lifecycleScope.launch(Dispatchers.IO) {
                        deepLinkHandler.handleUrlString(onlineMerchant.actionUrl)
                    }
                    AnalyticsEvents.trackEvent(
                        action = ActionOuterClass.Action.ViewOnWebsiteClick,
                        extra = mapOf("targetURL" to onlineMerchant.actionUrl, "merchantBrandId" to merchantBrandId, "outletId" to onlineMerchant.id),
                        immediately = true
                    )
                }
            }
        }
    }

    /**
     * Two-tab mode: builds the tab strip, sets up the pager for both pages, then binds the strip
     * to the pager so it follows page scrolling.
     */
    private fun setupTabs() {
        setupMagicIndicator()
        setupViewPager(-1)
        ViewPagerHelper.bind(dataBinding.titleContainer.magicIndicator, dataBinding.viewPager)
    }

    /**
     * getCount follows tabTitles, so both titles appear, spread across the width in adjust mode.
     */
    private fun setupMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.isSkimOver = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return MerchantTabTitleView(context)
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return createTabIndicator(context, index, tabTitles)
            }
        }
        dataBinding.titleContainer.magicIndicator.navigator = commonNavigator
    }

    /**
     * Builds one tab title from item_merchant_tab_title; the filter icon shows only on the last
     * tab, the products tab, which is the one whose tap can open the sort menu.
     */
    private fun createTabIndicator(context: Context, position: Int, tabTitles: List<String>): IPagerTitleView = CommonPagerTitleView(context).apply {
        val contentView = LayoutInflater.from(context).inflate(R.layout.item_merchant_tab_title, dataBinding.titleContainer.llTabContainer, false)
        val titleView = contentView.findViewById<TextView>(R.id.tv_tab_title)
        val tagView = contentView.findViewById<ImageView>(R.id.iv_tab_filter)
        titleView.text = tabTitles[position]
        titleView.setFont("bold")
        tagView.setGoneIf(position != tabTitles.lastIndex)

        val normalColor = getResColor(R.color.tab_title_normal)
        val selectStartColor = getResColor(R.color.tab_title_selected)
        // Fixed colours for the swipe blend, while normalColor and selectStartColor come from
        // resources and apply when a tab settles.
        val gradientStartColor = Color.parseColor("#141c30")
        val gradientEndColor = Color.parseColor("#878d9c")
        setContentView(contentView)
        setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            // onSelected and onDeselected set the fixed selected and normal colours. onEnter and onLeave blend between the two
            // gradient colours as fraction moves from 0 to 1, in opposite directions, and tint the
            // filter icon to match.
            override fun onSelected(index: Int, totalCount: Int) {
                titleView.setTextColor(selectStartColor)
            }

            override fun onEnter(
index: Int, totalCount: Int, fraction: Float, leftToRight: Boolean) {
                // Example: fraction 0 gives #878d9c and fraction 1 gives #141c30, so an entering
                // tab darkens as it comes into place.
                val color = ArgbEvaluatorHolder.eval(fraction, gradientEndColor, gradientStartColor)
                titleView.setTextColor(color)
                tagView.drawable.setTint(color)
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                titleView.setTextColor(normalColor)
            }

            override fun onLeave(
index: Int, totalCount: Int, fraction: Float, leftToRight: Boolean) {
                val color = ArgbEvaluatorHolder.eval(fraction, gradientStartColor, gradientEndColor)
                titleView.setTextColor(color)
                tagView.drawable.setTint(color)
            }
        })
        // Both checks compare against currentItem before it changes, so tapping the products tab
        // while the other tab is shown only switches to it; a second tap then opens the sort menu.
        setOnClickListener {
            // Tapping the already selected last tab opens the sort menu
            if (position == dataBinding.viewPager.currentItem && position == tabTitles.lastIndex) {
                showSortMenu()
            }
            if (position != dataBinding.viewPager.currentItem) {
                dataBinding.viewPager.currentItem = position
            }
        }
    }

    /**
     * pagerType 0 is inspiration only, 1 is products only, and any other value is both tabs.
     * currentTabKey is set before the adapter is attached because TabPagerAdapter reads it for the
     * page count and for each page.
     */
    private fun setupViewPager(pagerType: Int) {
        when (pagerType) {
            0 -> {
                currentTabKey = "layout_just_inspiration"
                dataBinding.titleContainer.tvTitleInspiration.setGoneIf(false)
                updateToolbarHeight()
            }
            1 -> {
                currentTabKey = "layout_just_products"
                dataBinding.titleContainer.tvTitleProducts.apply {
                    setGoneIf(false)
                    // Products-only mode shows no tab strip, so the products title itself opens
                    // the sort menu.
                    setOnClickListener { showSortMenu() }
                }
                updateToolbarHeight()
            }
            else -> {
                currentTabKey = "layout_inspiration_products"
                dataBinding.titleContainer.llTabContainer.setGoneIf(false)
                dataBinding.titleContainer.viewTabContainerBgBar.setGoneIf(false)
                // With two pages, a limit of 2 keeps both alive as the user swipes between them.
                dataBinding.viewPager.offscreenPageLimit = 2
            }
        }
        dataBinding.viewPager.apply {
            adapter = TabPagerAdapter(supportFragmentManager)
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // Logs the switch with the lowercased title at that position in tabTitles.
                override fun onPageSelected(position: Int) {
                    AnalyticsEvents.trackEvent(
                        action = ActionOuterClass.Action.ProductsInspirationTabSwitch,
                        extra = mapOf("type" to tabTitles[position].lowercase(Locale.getDefault()))
                    )
                }
            })
        }
    }

    /**
     * Each call builds a new fragment for the current merchantBrandId.
     */
    private fun createInspirationFragment(): MerchantInspirationFragment = MerchantInspirationFragment.newInstance(merchantBrandId)

    /**
     * The SKU list takes the sort index current at the moment it is built.
     */
    private fun createSkuListFragment(): NewSkuListFragment = NewSkuListFragment.newInstance(selectedSortType, merchantBrandId)

    /**
     * Pager adapter whose pages depend on currentTabKey: two in the both-tabs layout, one
     * otherwise.
     */
    inner class TabPagerAdapter(fm: FragmentManager) : v_2(fm, 1) {
        // In the both-tabs layout position 0 builds inspiration and any other position builds
        // products; single layouts build their one fragment whatever the position. An unmatched
        // currentTabKey leaves currentFragment unchanged before the !! read.
        override fun a(position: Int): Fragment {
            when (currentTabKey) {
                "layout_inspiration_products" -> {
                    currentFragment = if (position == 0) createInspirationFragment() else createSkuListFragment()
                }
                "layout_just_products" -> {
                    currentFragment = createSkuListFragment()
                }
                "layout_just_inspiration" -> {
                    currentFragment = createInspirationFragment()
                }
            }
            return currentFragment!!
        }

        override fun getCount(): Int {
            return if (currentTabKey == "layout_inspiration_products") tabTitles.size else 1
        }
    }

    /**
     * Chooses the layout from hasContent and hasSku: neither shows the error state, both gives two
     * tabs, and exactly one gives a single page. In every non-error case viewPager is shown and
     * the app bar is laid out again.
     */
    private fun updateTabVisibility(merchantDetail: MerchantBrand) {
        when {
            !merchantDetail.hasContent && !merchantDetail.hasSku -> showErrorState()
            else -> {
                dataBinding.viewPager.visibility = View.VISIBLE
                when {
                    merchantDetail.hasContent && merchantDetail.hasSku -> {
                        setupTabs()
                    }
                    merchantDetail.hasContent && !merchantDetail.hasSku -> {
                        setupViewPager(0)
                    }
                    !merchantDetail.hasContent && merchantDetail.hasSku -> {
                        setupViewPager(1)
                    }
                }
                dataBinding.appBar.requestLayout()
            }
        }
    }

    /**
     * Back finishes this activity directly, without calling super.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.MerchantBrandHome, null)
    }

    /**
     * Clears the IMTouchManager shared instance after super.onDestroy(), dismissing before
     * releasing.
     */
    override fun onDestroy() {
        super.onDestroy()
        IMTouchManager.sharedInstance.dismiss()
        IMTouchManager.sharedInstance.release()
    }

    /**
     * Once loading has hidden the skeleton, llLogo is kept gone each time the screen returns to
     * the front.
     */
    override fun onResume() {
        super.onResume()
        if (dataBinding.layoutSkeleton.root.visibility == View.GONE) {
            dataBinding.llLogo.setGone()
        }
    }

    /**
     * mask true hides the refresh layout as invisible and shows the animated skeleton. false
     * restores the content, hides the skeleton and logo and stops the animation.
     */
    private fun showLoading(mask: Boolean) {
        if (mask) {
            dataBinding.swiperefresh.setInvisible()
            dataBinding.layoutSkeleton.root.setVisible()
            dataBinding.layoutSkeleton.skeletonView.startLoading()
        } else {
            dataBinding.swiperefresh.setVisible()
            dataBinding.layoutSkeleton.root.setGone()
            dataBinding.llLogo.setGone()
            dataBinding.layoutSkeleton.skeletonView.stopLoading()
        }
    }

    /**
     * SUCCESS hides the loader, then renders the detail, picks the tab layout and logs the result,
     * in that order; a success with null data only hides the loader. FAILED hides the loader,
     * shows the error state and toasts the message.
     */
    private fun onMerchantBrandResult(response: Resource<MerchantBrand>) {
        when (response.status) {
            Status.SUCCESS -> {
                showLoading(false)
                merchantBrand = response.data
                merchantBrand?.let {
                    updateMerchantDetail(it)
                    updateTabVisibility(it)
                    trackBrandHomeResult()
                }
            }
            Status.RUNNING -> {
                showLoading(true)
            }
            Status.FAILED -> {
                showLoading(false)
                showErrorState()
                ToastHelper.showToast(response.message, ToastType.FAIL)
            }
            else -> {
            }
        }
    }
}
