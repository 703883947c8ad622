/*
 * Shows the user's voucher list screen at route /path/me/my_voucher and turns the view model's
 * state into one of three layouts: the list, an animated message, or a retry panel. bindBinding
 * does the wiring. It hands the view model to the binding, builds the adapter whose click
 * callbacks send analytics and then open a deep link or a detail dialog, and subscribes to hasMore
 * and viewState. Every viewState change goes through showViewState, which switches layouts by
 * toggling the visibility of the stateContainer's children and of voucherList. The toolbar and FAQ
 * button navigate by ARouter paths, and onPreCreate sets up a transparent status bar.
 */
package com.briretia.paylater.moudle.promotion.ui.voucher

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setVisible
import com.briretia.core.view.CommonRefreshHeader
import com.briretia.paylater.R
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.widget.LoadMoreFooterView
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.dylanc.loadinghelper.ViewType
import app.binding.VoucherListBindingBase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import proto.ActionOuterClass.Action
import proto.Page
import app.voucher.adapter.VoucherItemProvider
import app.voucher.VoucherAdapter
import app.voucher.VoucherItem

@Route(path = "/path/me/my_voucher")
class MyVoucherActivity : HiltMyVoucherActivityBase() {

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * Created lazily and scoped to this activity, so the same instance survives configuration
     * changes.
     */
    private val viewModel by viewModels<MyVoucherViewModel>()

    private fun bindRefreshState(binding: VoucherListBindingBase, hasMore: Boolean) {
        binding.refreshLayout.H(hasMore)
    }

    private fun showViewState(binding: VoucherListBindingBase, viewState: ViewType?) {
        // A null state, or any type not listed, is ignored and leaves the last shown layout on
        // screen.
        when (viewState) {
            ViewType.EMPTY -> showAnimatedMessage(R.raw.empty_voucher, getString(R.string.empty_voucher_hint))
            ViewType.ERROR -> showErrorWithRetry { binding.refreshLayout.j() }
            // Content shows the list and hides the whole state container, undoing whatever the two
            // helpers below made visible.
            ViewType.CONTENT -> getBinding().voucherList?.let {
                it.setVisible()
                it.findViewById<ViewGroup>(R.id.stateContainer)?.setGone()
            }
            else -> Unit
        }
    }

    private fun onFaqClick(v: View) {
        AnalyticsEvents.trackEvent(Action.VoucherFAQClick)
        Logger.log("navigator /path/webview")
        // The Arguments object carries the environment's FAQ URL and a localized title, attached
        // under the key "arguments".
        val postcard = ARouter.getInstance().build("/path/webview")
        postcard.withObject(
            "arguments",
            WebViewActivity.Navigator.Arguments(
                url = AppBridge.instance().environment().faqUrl(),
                title = getString(R.string.voucher_faq)
            )
        ).navigation()
    }

    private fun showAnimatedMessage(
        animRes: Int,
        message: String,
    ) {
        // The empty case is drawn with the errorView, not the emptyView. The emptyView, the retry
        // panel and the list are hidden, and the errorView gets the message text and the given
        // Lottie animation.
        findViewById<ViewGroup>(R.id.stateContainer)?.setVisible()
        val emptyView = findViewById<ViewGroup>(R.id.stateContainer)?.findViewById<View>(R.id.emptyView)
        val errorView = findViewById<ViewGroup>(R.id.stateContainer)?.findViewById<View>(R.id.errorView)
        val retryLayout = findViewById<ViewGroup>(R.id.stateContainer)?.findViewById<View>(R.id.retryLayout)

        emptyView?.setGone()
        errorView?.apply {
            setVisible()
            findViewById<TextView>(R.id.errorText).text = message
            findViewById<LottieAnimationView>(R.id.errorAnimation).apply {
                setAnimation(animRes)
                s()
            }
        }
        retryLayout?.setGone()
        getBinding().voucherList?.setGone()
    }

    private fun showErrorWithRetry(onRetry: () -> Unit) {
        findViewById<ViewGroup>(R.id.stateContainer)?.setVisible()
        val emptyView = findViewById<ViewGroup>(R.id.stateContainer)?.findViewById<View>(R.id.emptyView)
        val errorView = findViewById<ViewGroup>(R.id.stateContainer)?.findViewById<View>(R.id.errorView)
        val retryLayout = findViewById<ViewGroup>(R.id.stateContainer)?.findViewById<View>(R.id.retryLayout)

        emptyView?.setGone()
        errorView?.setGone()
        // Each call sets a new listener on retryButton, replacing the previous one, so a tap runs
        // only the latest onRetry.
        retryLayout?.apply {
            setVisible()
            findViewById<View>(R.id.retryButton).setOnClickListener { onRetry() }
        }
        getBinding().voucherList?.setGone()
    }

    /**
     * The same PageLocation value is built again when the detail dialog is opened.
     */
    override fun getPageInfo() = PageLocation(Page.PageName.MyVouchers, null)

    override fun getLayoutId2() = R.layout.my_voucher

    override fun initView() {
    }

    override fun bindBinding(binding: VoucherListBindingBase) {
        binding.viewModel = viewModel
        val adapter = VoucherAdapter(object : VoucherItemProvider.OnVoucherActionListener {
            override fun onFooterClick(position: Int, vo: VoucherItem) {
            }

            // The click is tracked with immediate = true before any navigation.
            // merchantBrandIdList joins merchant ids with commas and writes a null id as an empty
            // entry, so ids "a" and null give "a,". If there is no merchant list, the value is
            // null.
            override fun onUseClick(position: Int, vo: VoucherItem) {
                AnalyticsEvents.trackEvent(
                    Action.VoucherCampaignClick,
                    options = mapOf(
                        "voucherId" to vo.voucher.voucherId,
                        "merchantBrandIdList" to vo.voucher.merchants?.joinToString(",") { it.id.orEmpty() }
                    ),
                    immediate = true
                )
                val link = vo.voucher.link
                // A voucher without a link records the click but goes nowhere. Otherwise the deep
                // link is handled on the IO dispatcher inside lifecycleScope, so the job is
                // cancelled if the activity is destroyed.
                if (link != null) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        deepLinkHandler.handleDeepLink(link)
                    }
                }
            }

            override fun onDetailClick(position: Int, vo: VoucherItem) {
                AnalyticsEvents.trackEvent(
                    Action.VoucherDetailClick,
                    options = mapOf(
                        "voucherId" to vo.voucher.voucherId,
                        "merchantBrandIdList" to vo.voucher.merchants?.joinToString(",") { it.id.orEmpty() }
                    )
                )
                VoucherDetailDialogFragment.show(
                    supportFragmentManager,
                    vo.voucher,
                    PageLocation(Page.PageName.MyVouchers, null)
                )
            }
        })
        binding.refreshLayout.P(CommonRefreshHeader(this))
        binding.refreshLayout.N(LoadMoreFooterView(this))
        binding.voucherList.adapter = adapter

        // Both observers use this activity as lifecycle owner. Each hasMore value goes to the
        // refresh layout, and each viewState goes to showViewState.
        viewModel.hasMore.observe(this) { bindRefreshState(binding, it) }
        viewModel.viewState.observe(this) { showViewState(binding, it) }
        binding.toolbar.setBackClickListener { finish() }
        binding.toolbar.setActionButtonClickListener {
            AnalyticsEvents.trackEvent(
                Action.VoucherHistoryClick
            )
            Logger.log("navigationTo /path/me/voucher_history")
            ARouter.getInstance().build("/path/me/voucher_history").navigation(null)
        }
        binding.actionButton.setOnClickListener(::onFaqClick)
    }

    /**
     * On API 23 and up the flags are LIGHT_STATUS_BAR plus LAYOUT_FULLSCREEN, which asks for dark
     * status bar icons. Below API 23 they are LAYOUT_STABLE plus LAYOUT_FULLSCREEN, because the
     * light flag needs API 23.
     */
    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        // Lay the content out behind a transparent status bar
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        @Suppress("DEPRECATION")
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }
}
