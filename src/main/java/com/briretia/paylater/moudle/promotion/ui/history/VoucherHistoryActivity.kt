/*
 * Shows the user's voucher history as a paged list driven by VoucherHistoryViewModel. The view
 * model's LiveData are observed here: hasMore goes to the refresh layout, and viewType switches
 * the screen between the list, an empty panel and a network-error panel. The empty and error
 * panels share one included container, and each state shows one of its children and hides the
 * others. Tapping a voucher's description logs an analytics event and opens the voucher detail
 * dialog. Before the layout is created, the status bar is made transparent with content drawn
 * beneath it.
 */
package com.briretia.paylater.moudle.promotion.ui.history

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.binding.VoucherHistoryBindingBase
import app.res.R
import app.voucher.VoucherAdapter
import app.voucher.VoucherItem
import app.voucher.adapter.VoucherItemProvider
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setVisible
import com.briretia.core.view.CommonRefreshHeader
import com.briretia.paylater.moudle.promotion.ui.voucher.VoucherDetailDialogFragment
import com.briretia.paylater.widget.LoadMoreFooterView
import com.dylanc.loadinghelper.ViewType
import proto.ActionOuterClass
import proto.Page

@Route(path = "/path/me/voucher_history")
class VoucherHistoryActivity : HiltVoucherHistoryActivityBase<VoucherHistoryBindingBase>() {
    private val viewModel: VoucherHistoryViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.activity_voucher_history

    override fun initView() {
    }

    override val pageInfo: PageLocation
        get() = PageLocation(Page.PageName.VoucherHistory, null)

    override fun onPreCreate(bundle: Bundle?): Boolean {
        // On API 23 and later, the light-status-bar flag is used, giving dark icons on the
        // transparent bar. Older versions fall back to layout-stable. Either one is OR-ed with
        // layout-fullscreen so the content extends under the status bar.
        val statusBarMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView.systemUiVisibility = statusBarMode or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initViewBinding(binding: VoucherHistoryBindingBase) {
        binding.viewModel = viewModel
        // Only the description callback does anything; use and footer clicks are ignored on this
        // screen.
        val adapter = VoucherAdapter(object : VoucherItemProvider.OnVoucherActionListener {
            override fun onUseClick(position: Int, vo: VoucherItem) {
            }

            override fun onFooterClick(position: Int, vo: VoucherItem) {
            }

            override fun onDescriptionClick(position: Int, vo: VoucherItem) {
                // merchantBrandIdList is the merchant ids joined by commas. A null id becomes an
                // empty string, so ids "a" and null give "a,". A null merchant list gives a null
                // value.
                trackEvent(
                    action = ActionOuterClass.Action.VoucherDetailClick, data = mapOf(
                        "voucherId" to vo.voucher.voucherId,
                        "merchantBrandIdList" to vo.voucher.merchants?.joinToString(",") {
                            it.id.orEmpty()
                        }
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
        binding.recyclerView.adapter = adapter
        // Every change of hasMore is passed straight to the refresh layout.
        viewModel.hasMore.observe(this, Observer {
            binding.refreshLayout.H(it)
        })
        // CONTENT shows the list and hides the shared state container. ERROR and EMPTY replace the
        // list with that container. Any other view type leaves the screen unchanged.
        viewModel.viewType.observe(this, Observer {
            when (it) {
                ViewType.ERROR -> {
                    // The block given here is what the reload button runs, so reload goes through
                    // the refresh layout rather than calling the view model directly.
                    showErrorState {
                        binding.refreshLayout.j()
                    }
                }
                ViewType.EMPTY -> {
                    showEmptyState(R.raw.lottie_empty, getString(R.string.empty_voucher_hint))
                }
                ViewType.CONTENT -> {
                    binding.recyclerView?.let { recyclerView ->
                        recyclerView.setVisible()
                        findViewById<ViewGroup>(R.id.includeErrorState)?.setGone()
                    }
                }
                else -> {
                }
            }
        })
        binding.toolbar.setBackClickListener {
            finish()
        }
    }

    /**
     * Looks up the shared state container and shows its empty child with the given text and Lottie
     * raw animation. The failed-image and network-error children are hidden, as is the list.
     * Missing children are skipped, but tv_empty and animation_view are assumed to exist inside
     * the empty child.
     */
    private fun showEmptyState(lottieRes: Int, emptyStr: String) {
        findViewById<ViewGroup>(R.id.includeErrorState)?.setVisible()
        val lyFailed = findViewById<ViewGroup>(R.id.includeErrorState)?.findViewById<View>(R.id.iv_failed)
        val lyEmpty = findViewById<ViewGroup>(R.id.includeErrorState)?.findViewById<View>(R.id.lottie_empty)
        val lyNetworkError = findViewById<ViewGroup>(R.id.includeErrorState)?.findViewById<View>(R.id.layout_network_error)
        lyFailed?.setGone()
        if (lyEmpty != null) {
            lyEmpty.setVisible()
            lyEmpty.findViewById<TextView>(R.id.tv_empty).text = emptyStr
            lyEmpty.findViewById<LottieAnimationView>(R.id.animation_view).apply {
                setAnimation(lottieRes)
                s()
            }
        }
        lyNetworkError?.setGone()
        binding.recyclerView?.setGone()
    }

    /**
     * Mirrors showEmptyState but shows only the network-error child. Each call sets a new click
     * listener on tv_reload, which replaces the one from any earlier error, so only the latest
     * block runs.
     */
    private fun showErrorState(block: () -> Unit) {
        findViewById<ViewGroup>(R.id.includeErrorState)?.setVisible()
        val lyFailed = findViewById<ViewGroup>(R.id.includeErrorState)?.findViewById<View>(R.id.iv_failed)
        val lyEmpty = findViewById<ViewGroup>(R.id.includeErrorState)?.findViewById<View>(R.id.lottie_empty)
        val lyNetworkError = findViewById<ViewGroup>(R.id.includeErrorState)?.findViewById<View>(R.id.layout_network_error)
        lyFailed?.setGone()
        lyEmpty?.setGone()
        if (lyNetworkError != null) {
            lyNetworkError.setVisible()
            lyNetworkError.findViewById<View>(R.id.tv_reload).setOnClickListener {
                block()
            }
        }
        binding.recyclerView?.setGone()
    }
}
