/*
 * Shows a payment-result screen: subclasses supply the order id, type, title, maximum scroll
 * offset, view setup and action handling, and this base class wires up the shared view model and a
 * grid of recommended merchant brands. bindBinding runs first. It passes the order id and type to
 * the view model, starts observing recommendations, calls setupViews and builds the grid. initView
 * then asks the view model to fetch recommendations. The observer either shows the grid and hides
 * the button layout, or shows the button layout when the list is empty. Tapping a brand logs an
 * analytics click and routes the chosen URL through deepLinkHandler.
 */
package com.briretia.paylater.moudle.payment.result

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import brand.MerchantBrandAdapter
import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import com.briretia.commonbiz.network.RecommendedMerchantBrand
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.gone
import com.briretia.core.utils.setOnClick
import com.briretia.core.utils.visible
import com.briretia.core.view.GridSpacingItemDecoration
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.payment.result.ui.viewModel.BasePaymentResultViewModel
import com.blankj.utilcode.util.i_2
import app.binding.PaymentResultBinding
import merchant.exposure2.MerchantBrandEventHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import com.briretia.paylater.R.layout as LayoutIds

abstract class BasePaymentSuccessActivity : BaseBindingActivity<PaymentResultBinding>() {

    /**
     * createViewModel runs once, on first access, which happens when bindBinding hands the view
     * model to the binding.
     */
    private val viewModel by lazy { createViewModel() }

    /**
     * Nothing here assigns this, yet onMerchantBrandClick uses it, so it must be set before the
     * user taps a brand.
     */
    lateinit var deepLinkHandler: DeepLinkHandler

    private lateinit var adapter: MerchantBrandAdapter
    private lateinit var eventHelper: MerchantBrandEventHelper

    protected abstract fun createViewModel(): BasePaymentResultViewModel
    protected abstract fun setupViews()
    protected abstract fun getMaxScrollOffset(): Int
    protected abstract fun getOrderId(): String
    protected abstract fun getTitleText(): String
    protected abstract fun getType(): String
    protected abstract fun onActionClick()

    override fun getLayoutId2(): Int = LayoutIds.paymentSuccess

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        // Makes the status bar transparent with a full-screen layout so content is drawn beneath
        // it. Light status-bar icons are requested on API 23 and up, and layout-stable below that.
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        var flags = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = flags
        return false
    }

    override fun bindBinding(binding: PaymentResultBinding) {
        binding.viewModel = viewModel
        // These are set before setupViews, so subclass setup already sees the order id and type on
        // the view model.
        viewModel.orderId = getOrderId()
        viewModel.type = getType()

        viewModel.recommendations.observe(this) { showRecommendations(it) }

        setupViews()
        // adapter and eventHelper are lateinit and are assigned only inside initRecyclerView, and
        // showRecommendations depends on both.
        initRecyclerView()

        binding.statusIcon.setOnClick {
            onActionClick()
        }
        binding.amountText.text = getTitleText()

        val startMargin = 10.dpToPx()
        val endMargin = 15.dpToPx()
        // Header texts auto-size between these bounds in 1px steps
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            binding.includedHeader.startIcon, startMargin, endMargin, 1, TypedValue.COMPLEX_UNIT_PX
        )
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            binding.includedHeader.endIcon, startMargin, endMargin, 1, TypedValue.COMPLEX_UNIT_PX
        )
        // The status icon and this button both lead to onActionClick.
        binding.actionButton.setOnClick { onActionClick() }
    }

    override fun initView() {
        viewModel.fetchRecommendations()
    }

    private fun initRecyclerView() = with(dataBinding.rvRecommendations) {
        setHasFixedSize(true)
        // Lays the recommendations out in a two-column grid.
        layoutManager = GridLayoutManager(this@BasePaymentSuccessActivity, 2)
        addItemDecoration(
            GridSpacingItemDecoration(
                i_2.c(11f),
                i_2.c(15f),
                1,
                false,
                0
            )
        )
        // The activity field and the RecyclerView property share the name adapter, so the
        // qualified this tells them apart. The click callback looks the item up with getOrNull, so
        // an out-of-range position yields null, which onMerchantBrandClick ignores.
        this@BasePaymentSuccessActivity.adapter = MerchantBrandAdapter().apply {
            p0 { _, _, pos -> onMerchantBrandClick(data.getOrNull(pos)) }
        }
        this.adapter = this@BasePaymentSuccessActivity.adapter
        eventHelper = MerchantBrandEventHelper(this, this@BasePaymentSuccessActivity.adapter, lifecycleScope)

        // Fades the title in as the page scrolls. For example, with a maximum offset of 200,
        // scrollY 100 gives alpha 0.5, and 200 or more stays capped at 1.
        dataBinding.detailScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val ratio = scrollY.toFloat() / getMaxScrollOffset()
            dataBinding.amountText.alpha = minOf(1f, ratio)
        })
    }

    private fun showRecommendations(list: List<RecommendedMerchantBrand>) {
        // An empty list leaves the grid's visibility unchanged and only shows the button layout.
        if (list.isNotEmpty()) {
            with(dataBinding.rvRecommendations) {
                visible()
                dataBinding.buttonLayout.gone()
                this@BasePaymentSuccessActivity.adapter.j0(list)
                eventHelper.trackInitialObserve()
            }
        } else {
            dataBinding.buttonLayout.visible()
        }
    }

    private fun onMerchantBrandClick(model: Any?) {
        // Null or non-brand items do nothing.
        if (model is RecommendedMerchantBrand) {
            AnalyticsEvents.click(
                ActionOuterClass.Action.MerchantBrandClick,
                params = eventHelper.buildEventParams(model)
            )
            lifecycleScope.launch(Dispatchers.IO) {
                // Brands whose online outlet is empty open actionUrl2, and all others open
                // actionUrl.
                val url = if (model.hasEmptyOnlineOutlet()) {
                    model.actionUrl2
                } else {
                    model.actionUrl
                }
                deepLinkHandler.handleUrl(url = url)
            }
        }
    }
}
