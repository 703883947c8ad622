/*
 * Shows one order's details. On each resume it asks OrderDetailsViewModel to load the order named
 * by the "orderID" intent extra, and the observed result drives renderOrder. renderOrder fills the
 * merchant header, the amount breakdown, the bill list and the pay-now area, or closes the screen
 * when no order comes back. Amounts arrive as strings and are shown behind the order's currency
 * symbol. Clicks on the merchant logo and on the pay-now button are tracked and then routed
 * through ARouter paths, carrying the brand id or the order id.
 */
package com.briretia.paylater.moudle.order.ui

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.Bill
import com.briretia.commonbiz.network.Order
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.DensityUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.inflateView
import com.briretia.core.utils.onAsyncClick
import com.briretia.core.utils.resourceToColor
import com.briretia.core.utils.resourceToString
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setGoneIf
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.setVisibleOrGone
import com.briretia.paylater.moudle.order.ui.viewmodel.OrderDetailsViewModel
import com.briretia.paylater.moudle.payment.widget.BillItemView
import com.briretia.paylater.utils.currencySymbol
import com.briretia.paylater.utils.loadImage
import com.briretia.paylater.utils.toDateString
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.blankj.utilcode.util.SpanUtils
import app.binding.OrderDetailsBinding
import javax.inject.Inject
import logging.Logger
import proto.ActionOuterClass
import proto.Page
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.alibaba.android.arouter.launcher.ARouter as RouteManager
import app.network.api.OrderStatus

@Route(path = "/path/order_details")
class OrderDetailsActivity :
    OrderDetailsHiltActivity<OrderDetailsBinding>() {
    /**
     * Read in renderOrder to decide whether the merchant logo is clickable.
     */
    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil
    private val viewModel: OrderDetailsViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // A missing extra becomes an empty string, so the view model always gets a non-null id.
        // Loading here rather than at creation means that coming back from the prepayment screen
        // reloads and re-renders the order.
        val orderId = intent.getStringExtra("orderID").orEmpty()
        viewModel.loadOrderDetail(orderId)
    }

    override fun getLayoutId2(): Int = LayoutIds.activityOrderDetails

    override fun getPageInfo(): PageLocation = PageLocation(Page.PageName.BillDetails, null)

    override fun onPreCreate(bundle: Bundle?): Boolean {
        // Lay the content out behind a transparent status bar
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // LAYOUT_FULLSCREEN lets the content draw under the status bar, and the transparent color
        // set next lets that content show through.
        window.decorView.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initBinding(binding: OrderDetailsBinding) {
        binding.toolbar.setBackClickListener {
            finish()
        }
        binding.toolbar.setActionButtonClickListener {
            trackEvent(ActionOuterClass.Action.FAQClick)
            WebViewActivity.navigate(
                this@OrderDetailsActivity,
                WebViewActivity.Navigator.Arguments(
                    AppBridge.serviceProvider.appConfig().faqUrl(),
                    getString(ResourceIdsPrimary.faqTitle)
                )
            )
        }
        // The merchant name shrinks in 1 px steps from 17dp down to 10dp to fit. The unit is PX
        // because dpToPx has already converted both bounds.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            dataBinding.subtitleText,
            10.dpToPx(),
            17.dpToPx(),
            1,
            TypedValue.COMPLEX_UNIT_PX
        )
    }

    override fun initView() {
        observeViewModel()
    }

    private fun observeViewModel() {
        // The observer is tied to this activity's lifecycle. Since a load runs on every resume,
        // renderOrder can run many times, which is why each of its branches sets visibility both
        // ways.
        viewModel.orderDetailResult.observe(this) {
            renderOrder(it)
        }
    }

    private fun renderOrder(pair: Pair<Order?, String?>) {
        val binding = dataBinding
        val order = pair.first
        // A null order means the load failed. Any message is toasted and the screen closes before
        // any view is touched.
        if (order == null) {
            pair.second?.let { message ->
                ToastHelper.showToast(message, ToastType.FAIL)
            }
            finish()
            return
        }

        binding.orderDetailImg.loadImage(order.merchant.logoUrl)
        // A null cached config counts as false, so the logo then stays without a click handler.
        if (globalConfigUtil.getCachedGlobalConfig()?.showMerchants == true) {
            binding.orderDetailImg.onAsyncClick {
                trackEvent(
                    ActionOuterClass.Action.MerchantBrandClick,
                    params = mapOf(
                        "merchantBrandId" to order.merchant.merchantBrandId,
                        "orderId" to order.id
                    )
                )
                Logger.debug("navigator " + "/path/NewMerchantHomePageActivity")
                RouteManager.getInstance().build("/path/NewMerchantHomePageActivity")
                    .withString("merchantBrandId", order.merchant.merchantBrandId)
                    .navigation()
            }
        }

        binding.subtitleText.text = order.merchant.name
        binding.titleText.text = order.createTime?.toDateString()

        binding.layoutOrderInfo.labelOrderId.text = getString(ResourceIdsPrimary.orderIdLabel)
        binding.layoutOrderInfo.valueOrderId.text = order.id

        // Discounts are shown as negative amounts; for example, a voucherDiscount of "5" becomes
        // "-" plus the symbol plus "5".
        if (order.appliedVoucher()) {
            binding.layoutOrderInfo.voucherLayout.setVisibleOrGone(true)
            val voucherText = "-${order.currency.currencySymbol()}${order.voucherDiscount}"
            binding.layoutOrderInfo.voucherAmountText.text = voucherText
        } else {
            binding.layoutOrderInfo.voucherLayout.setVisibleOrGone(false)
        }
        // Loyalty points need both the view model's flag and an applied discount on the order.
        if (viewModel.isLoyaltyShown && order.appliedAtomePlus()) {
            binding.layoutOrderInfo.pointsLayout.setVisibleOrGone(true)
            val pointsText = "-${order.currency.currencySymbol()}${order.atomePlusDiscount}"
            binding.layoutOrderInfo.pointsAmountText.text = pointsText
        } else {
            binding.layoutOrderInfo.pointsLayout.setVisibleOrGone(false)
        }
        // The processing fee is taken from the first bill only. A null or empty value hides the
        // whole row.
        val processingFee = order.bills?.get(0)?.processingFee
        if (!processingFee.isNullOrEmpty()) {
            binding.layoutOrderInfo.processingFeeLayout.setVisibleOrGone(true)
            binding.layoutOrderInfo.processingFeeLabel.text = getString(ResourceIdsPrimary.processingFeeLabel)
            val processingFeeText =
                ResourceIdsPrimary.processingFeeFormat.resourceToString(
                    order.currency.currencySymbol() + processingFee,
                    order.tenor.toString()
                )
            binding.layoutOrderInfo.processingFeeText.text = processingFeeText
        } else {
            binding.layoutOrderInfo.processingFeeLayout.setVisibleOrGone(false)
        }
        // total
        val totalValue = order.totalAmount ?: order.loanAmount
        binding.layoutOrderInfo.totalLabel.text = getString(ResourceIdsPrimary.totalAmountLabel)
        binding.layoutOrderInfo.totalText.text = order.currency.currencySymbol() + totalValue
        // payable
        val payableValue = order.payableAmount ?: order.loanAmount
        val payableText = buildAmountSpan(payableValue, totalValue, order.currency)
        binding.layoutOrderInfo.payableLabel.text = getString(ResourceIdsPrimary.payableAmountLabel)
        binding.layoutOrderInfo.payableText.text = payableText

        // render bills
        renderBills(order.bills, isPaid = order.status == OrderStatus.PAID)

        //render repay in advance
        if (AppBridge.serviceProvider.appConfig().isRepayInAdvanceEnabled()) {
            // The pay-now area needs at least one REPAYING bill and no REPAID bill. For example,
            // bills [REPAYING, REPAYING] show it, [REPAID, REPAYING] hide it, and null bills give
            // canRepay false and hide it.
            val canRepay = order.bills?.filter { it.status == OrderStatus.REPAYING }
                .run { !this.isNullOrEmpty() }
            val largeThanPaid = order.bills?.filter { it.status == OrderStatus.REPAID }
                .run { this.isNullOrEmpty() }
            if (canRepay && largeThanPaid) {
                binding.flPayNow.setVisible()
                // A null canRepayInAdvance counts as false. The tip then shows repayInAdvanceDays
                // and the button is disabled.
                val next: Boolean = order.run { canRepayInAdvance == true }
                if (next) {
                    binding.tvUnableRepayTip.setGoneIf(true)
                    binding.actionButton.isEnabled = true
                } else {
                    binding.tvUnableRepayTip.setGoneIf(false)
                    binding.tvUnableRepayTip.text =
                        ResourceIdsPrimary.repayInAdvanceDaysTip.resourceToString(order.repayInAdvanceDays.toString())
                    binding.actionButton.isEnabled = false
                }
                // Sent immediately on every render that shows the pay-now area, recording whether
                // the button was enabled.
                trackEvent(
                    action = ActionOuterClass.Action.PageRequestResult,
                    params = mapOf(
                        "paynowButton" to if (next) "enable" else "disable",
                        "orderId" to order.id
                    ),
                    sendImmediately = true
                )
            } else {
                binding.flPayNow.setGone()
            }
        } else {
            binding.flPayNow.setGone()
        }
        // The handler is attached on every render even when flPayNow is gone. It only fires when
        // the area is visible and the button is enabled.
        binding.actionButton.onAsyncClick {
            trackEvent(
                ActionOuterClass.Action.PayNowClick,
                params = mapOf("orderId" to order.id)
            )
            Logger.debug("navigator " + "/path/payment/prepayment")
            RouteManager.getInstance().build("/path/payment/prepayment")
                .withString("orderID", order.id)
                .navigation()
        }
    }

    /**
     * Builds the payable line. When the two amounts differ it shows the total first and then the
     * payable amount; when they match it shows only the payable amount.
     */
    private fun buildAmountSpan(
        payableValue: String?,
        totalValue: String?,
        currency: String
    ): CharSequence {
        // The amounts are compared as strings. Payable "100" with total "100" gives one 15dp
        // primary-color amount; payable "90" with total "100" gives the 12dp secondary-color
        // total, a gap, and then "90" at 15dp.
        val spanBuilder = if (payableValue == totalValue) {
            SpanUtils.with(null)
                .a(currency.currencySymbol() + payableValue)
                .j(ColorRes.textPrimary.resourceToColor())
                .h(DensityUtils.dp2px(15f))
                .create()
        } else {
            // struck-through total followed by the payable amount
            SpanUtils.with(null)
                .a(currency.currencySymbol() + totalValue)
                .j(ColorRes.textSecondary.resourceToColor())
                .k()
                .h(DensityUtils.dp2px(12f))
                .b(DensityUtils.dp2px(8f))
                .a(currency.currencySymbol() + payableValue)
                .j(ColorRes.textPrimary.resourceToColor())
                .h(DensityUtils.dp2px(15f))
                .create()
        }
        return spanBuilder
    }

    private fun renderBills(bills: List<Bill>?, isPaid: Boolean) {
        val binding = dataBinding
        // The container is cleared first so that repeated renders do not stack rows, then the
        // header is added above the bills.
        binding.ordersStateContainer.removeAllViews()
        binding.ordersStateContainer.inflateView<View>(LayoutIds.ordersStateHeader).apply {
            binding.ordersStateContainer.addView(this)
        }

        // Add items
        bills?.forEachIndexed { index, billItem ->
            val billView = BillItemView(binding.ordersStateContainer)
            // Each row gets its index and the total count, so a row can tell where it sits in the
            // list. Null bills leave only the header.
            billView.bindBill(billItem, isPaid, index, bills.size)
            binding.ordersStateContainer.addView(billView.rootView)
        }
    }
}
