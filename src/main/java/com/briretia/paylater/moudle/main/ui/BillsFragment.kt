/*
 * Shows the bills page. The view model's view type decides which of the header, summary and list
 * views is visible. When the feature config is enabled, its pending-bill flag also toggles the top
 * space and empty layout. bindData wires the retry and pay buttons, sets the root top margin from
 * the config helper and attaches the list adapter, whose clicks return through the filter and
 * state-change callbacks. Each click records an analytics event, logs the route and then navigates
 * with ARouter.
 */
package com.briretia.paylater.moudle.main.ui

import adapter.CampaignAdapter
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.OrdersResponseItem
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setVisible
import com.briretia.paylater.moudle.main.ui.viewModel.BillsViewModel
import com.dylanc.loadinghelper.ViewType
import app.binding.BillsBinding
import javax.inject.Inject
import logging.Logger
import proto.ActionOuterClass
import proto.Page
import com.briretia.paylater.R.layout as LayoutIds

class BillsFragment :
    BillsFragmentBase(),
    BillsActionListener {
    companion object {
        fun newInstance() = BillsFragment()
    }

    /**
     * Set from outside this class. It is read and cleared only in startTracking, so one true value
     * causes one refresh call on the next tracking start.
     */
    var needRefresh = false

    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil
    private val viewModel: BillsViewModel by viewModels()
    override fun getLayoutId(): Int = LayoutIds.fragmentBills

    override fun initView() {
        // The fragment itself is the lifecycle owner, so updates arrive only while it is at least
        // started.
        viewModel.viewType.observe(this) { viewType -> updateViewState(viewType) }
        // The feature flag is checked once at init. If it is off, the pending-bill observer is
        // never registered, and the top space and empty layout keep their inflated visibility.
        if (AppBridge.getInstance().getFeatureConfig().isEnabled()) {
            viewModel.hasPendingBill.observe(this) { hasPending -> updateOverdueHint(hasPending) }
        }
    }

    override fun onBillsFilter(
        orderId: String?,
        merchantId: String?,
    ) {
        val globalConfig = globalConfigUtil.getCachedGlobalConfig()
        // A null cached config counts as false, so nothing is tracked and no navigation happens.
        // orderId only goes into the analytics extras, while merchantId is also passed to the
        // merchant page.
        if (globalConfig?.showMerchants == true) {
            AnalyticsEvents.trackEvent(
                action = ActionOuterClass.Action.MerchantBrandClick,
                extras =
                    mapOf(
                        "merchantBrandId" to merchantId,
                        "orderId" to orderId,
                    ),
            )
            Logger.log("navigator " + "/path/NewMerchantHomePageActivity")
            ARouter.getInstance().build("/path/NewMerchantHomePageActivity")
                .withString("merchantBrandId", merchantId)
                .navigation()
        }
    }

    override fun onBillStateChanged(
        orderID: String,
        orderState: OrdersResponseItem.BillState?,
    ) {
        // A null state is sent as a null billStatus, and navigation to the order details still
        // happens.
        AnalyticsEvents.trackEvent(
            action = ActionOuterClass.Action.BillListClick,
            extras =
                mapOf(
                    "billStatus" to orderState?.name,
                    "orderId" to orderID,
                ),
        )
        Logger.log("navigator " + "/path/order_details")
        ARouter.getInstance().build("/path/order_details").withString("orderID", orderID).navigation()
    }

    private fun updateViewState(type: ViewType?) {
        // Each handled state shows exactly one of the three views; for example, ERROR reveals the
        // summary with its retry button. A null or any other type leaves visibility unchanged.
        when (type) {
            ViewType.CONTENT -> {
                binding.headerView.rootView.setGone()
                binding.summaryView.rootView.setGone()
                binding.loadingRv.setVisible()
            }
            ViewType.EMPTY -> {
                binding.headerView.rootView.setVisible()
                binding.summaryView.rootView.setGone()
                binding.loadingRv.setGone()
            }
            ViewType.ERROR -> {
                binding.headerView.rootView.setGone()
                binding.summaryView.rootView.setVisible()
                binding.loadingRv.setGone()
            }
            else -> {}
        }
    }

    override fun getPageInfo() = PageLocation(
        name = Page.PageName.Bills,
    )

    private fun initAdapter() {
        // The fragment is passed in as the listener, so adapter clicks reach onBillsFilter and
        // onBillStateChanged.
        binding.loadingRv.adapter = CampaignAdapter(this)
    }

    private fun onPayClick(view: View) {
        AnalyticsEvents.trackEvent(action = ActionOuterClass.Action.CheckPayClick)
        Logger.log("navigator " + "/path/payment/overdue")
        ARouter.getInstance().build("/path/payment/overdue").navigation()
    }

    private fun onRefreshClick(
        binding: BillsBinding,
        view: View,
    ) {
        // This is the same call startTracking makes when needRefresh is set. The clicked view is
        // not used.
        binding.refreshLayout.j()
    }

    private fun updateOverdueHint(hasPending: Boolean) {
        if (hasPending) {
            binding.topSpace.setVisible()
            binding.emptyLayout.setVisible()
        } else {
            binding.topSpace.setGone()
            binding.emptyLayout.setGone()
        }
    }

    override fun bindData(binding: BillsBinding) {
        binding.vm = viewModel
        binding.summaryView.retryButton.setOnClickListener { view -> onRefreshClick(binding, view) }
        binding.checkPayButton.setOnClickListener { view -> onPayClick(view) }
        // The cast throws ClassCastException if the root's layout params are not margin params.
        // The int from getRefreshInterval is applied directly as the top margin.
        val layoutParams = binding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams
        val margin: Int = globalConfigUtil.getRefreshInterval()
        layoutParams.topMargin = margin
        initAdapter()
    }

    override fun startTracking() {
        super.startTracking()
        // On API 23 and later the light-status-bar flag is chosen, because it only exists from M;
        // older versions get layout-stable instead.
        val type =
            if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.M
            ) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        // Lay the content out behind a transparent status bar
        activity?.apply {
            window
                ?.decorView
                ?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or type
            window?.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        }
        viewModel.setFirstLoad(true)
        // The flag is cleared after the check, so a refresh runs once per time it is set.
        if (needRefresh) {
            binding.refreshLayout.j()
        }
        needRefresh = false
    }
}
