/*
 * Shows the screen for a successful order payment, filling the shared result layout that
 * PaymentSuccessActivityBase supplies. The router passes the order in, and it is injected in
 * onCreate before the base class starts. setupViews then fills in the header, the bill list with
 * its collapsible tail, the discount and fee rows, the payable total, an optional points banner
 * and an optional help link. When the order has a merchant action URL, both the ViewModel
 * countdown and the action button return to the main screen with that URL as the deeplink.
 * Otherwise the title is set to the completed text and the button returns to main without a
 * deeplink.
 */
package com.briretia.paylater.moudle.payment.result

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.children
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.network.Bill
import com.briretia.commonbiz.network.Order
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.DensityUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.inflateView
import com.briretia.core.utils.setVisible
import com.briretia.paylater.deeplink.mainScopeLaunchDelayed
import com.briretia.paylater.moudle.payment.result.ui.viewModel.BasePaymentResultViewModel
import com.briretia.paylater.moudle.payment.result.ui.viewModel.PaymentSuccessViewModel
import com.briretia.paylater.moudle.payment.widget.BillItemView
import com.briretia.paylater.moudle.payment.widget.PaymentSummaryRow
import com.briretia.paylater.utils.CurrencyUtils
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.i_2
import app.binding.PaymentResultBinding
import logging.Logger
import proto.ActionOuterClass.Action
import proto.Page
import res.R
import com.alibaba.android.arouter.launcher.ARouter as RouteManager
import app.network.api.OrderStatus

@Route(path = "/path/payment/success")
class NewPaymentSuccessActivity:PaymentSuccessActivityBase<PaymentResultBinding>() {

    /**
     * The companion injector fills this from the "order" intent extra. It is lateinit, so every
     * reader, including the overrides the base class calls, depends on onCreate having run the
     * injection first.
     */
    @Autowired(name = "order")
    lateinit var order: Order

    /**
     * Created lazily on first access. createViewModel returns this same instance, so the base
     * class works with the object this class uses for the countdown, the title and loyaltyShow.
     */
    private val viewModel by viewModels<PaymentSuccessViewModel>()

    override fun getOrderId(): String {
        return order.id
    }

    override fun getPaymentType(): String {
        return "PURCHASE"
    }


    override fun getResultTitle(): String {
        return ResourceUtils.getString(R.string.payment_successful)
    }

    override fun createViewModel(): BasePaymentResultViewModel {
        return viewModel
    }

    override fun getMaxScrollOffset(): Int {
        return i_2.c( 116f)
    }

    override fun setupViews() {
        // A null pointsEarn becomes 0, which showReceivedPoints treats as nothing to show.
        showReceivedPoints(order.atomePlusInfo?.pointsEarn ?: 0)
        bindWhatHappensNext()
        // handle merchant info
        bindMerchantInfo()
        // handle order break down
        bindOrderBreakdown(order)

        // handle address + toast
        if (order.newAddress == true) {
            // Only an explicit true for newAddress counts. Null or false skips both this analytics
            // event and the toast.
            AnalyticsEvents.trackEvent(
                action =  Action.AddressSavedSuccessToastShow,
                extraInfo = mapOf("orderId" to order.id),
            )
            // The toast is posted on the main scope one second later, not at once.
            mainScopeLaunchDelayed(1000) {
                ToastHelper.showToast(getString(R.string.address_saved), ToastType.SUC)
            }
        }

        // With a merchant URL, the countdown callback goes to main with that URL as the deeplink
        // and the review flag set. Without one, no countdown starts and only the title is posted.
        order.merchantActionUrl?.let {
            viewModel.startCountdown { navigateToMain(it, true) }
        } ?: run {
            viewModel.title.postValue(getString(R.string.payment_complete))
        }
    }

    override fun onActionClick() {
        // Chooses the deeplink and the analytics event together. A merchant URL gives
        // BackToMerchantClick with the order id. Otherwise a generic OKinPayment button click is
        // logged and the deeplink is null.
        val url = if (order.merchantActionUrl != null) {
            AnalyticsEvents.trackEvent(
                action =  Action.BackToMerchantClick,
                extraInfo = mapOf("orderId" to order.id),
            )
            order.merchantActionUrl
        } else {
            AnalyticsEvents.trackEvent(
                action =  Action.ButtonClick,
                extraInfo = mapOf("buttonName" to "OKinPayment")
            )
            null
        }

        navigateToMain(url, true)
    }




    // region view render
    private fun bindMerchantInfo() {
        binding.includedHeader.merchantName.text = order.merchant?.name
        binding.includedHeader.orderId.text = order.id
        binding.includedHeader.label.text = getString(R.string.order_amount)
        // The amount is the currency symbol joined directly to amountString, with no separator.
        binding.includedHeader.amount.text = "${CurrencyUtils.currencySymbol(order.currency)}${order.amountString}"
    }

    private fun bindOrderBreakdown(order: Order) {
        // Bills are drawn in their settled form only when the order status equals the settled
        // status.
        val success = order.status == OrderStatus.settledStatus()

        renderBills(binding.ordersStateContainer, order.bills, success)


        // Records whether a divider already separates the bills from the adjustment rows, so the
        // voucher, loyalty and fee rows share one divider. For example, no voucher, a loyalty
        // discount and a fee give one divider above the loyalty row and none above the fee.
        var displayDiv = false
        if (order.appliedVoucher()) {
            PaymentSummaryRow.addDivider(binding.ordersStateContainer)
            val voucherDiscount = "-" + CurrencyUtils.currencySymbol(order.currency) + order.voucherDiscount
            PaymentSummaryRow.addRow(binding.ordersStateContainer, getString(R.string.voucher), voucherDiscount, ResourceUtils.getColor(R.color.discount_text))
            displayDiv = true
        }
        // The loyalty discount row appears only when the ViewModel enables loyalty and the order
        // also applied it.
        if (viewModel.loyaltyShow) {
            if (order.appliedAtomePlus()) {
                if (!displayDiv) {
                    PaymentSummaryRow.addDivider(binding.ordersStateContainer)
                }
                val atomePlusDiscount = "-" + CurrencyUtils.currencySymbol(order.currency) + order.atomePlusDiscount
                PaymentSummaryRow.addRow(binding.ordersStateContainer, getString(R.string.atome_plus), atomePlusDiscount, ResourceUtils.getColor(R.color.discount_text))
                displayDiv = true
            }
        }
        if (!order.processingFee.isNullOrEmpty()) {
            if (!displayDiv) {
                PaymentSummaryRow.addDivider(binding.ordersStateContainer)
            }
            PaymentSummaryRow.addRow(
                viewGroup = binding.ordersStateContainer,
                leftStr = getString(R.string.processing_fee),
                rightStr = CurrencyUtils.currencySymbol(order.currency) + order.processingFee,
                rightColor = ResourceUtils.getColor(R.color.text_primary)
            )
        }
        // Falls back to loanAmount when payableAmount is null. An empty result skips the total
        // row, which otherwise always gets its own divider, and total falls back to loanAmount in
        // the same way.
        val payableAmount = order.payableAmount ?: order.loanAmount
        if (payableAmount.isNotEmpty()) {
            PaymentSummaryRow.addDivider(binding.ordersStateContainer)
            val rightCharSequence = buildAmountSpan(payableAmount, order.totalAmount ?: order.loanAmount, order.currency)

            PaymentSummaryRow.addRow(binding.ordersStateContainer, getString(R.string.total_payable), rightCharSequence, ResourceUtils.getColor(R.color.text_primary))
        }
    }

    private fun buildAmountSpan(payable: String, total: String, currency: String): CharSequence {
        // Uses plain string equality, so "100.00" and "100.0" count as different. Equal strings
        // give a single amount. Different ones give the total first and the payable after it. For
        // example, payable 90.00 and total 100.00 yield symbol+100.00 followed by symbol+90.00.
        return if (payable == total) {
            SpanUtils.with(null)
                .a("${CurrencyUtils.currencySymbol(currency)}$payable")
                .j(ResourceUtils.getColor(R.color.amount_text))
                .h(DensityUtils.dp2px(15f))
                .create()
        } else {
            SpanUtils.with(null)
                .a("${CurrencyUtils.currencySymbol(currency)}$total")
                .j(ResourceUtils.getColor(R.color.text_secondary))
                .k()
                .h(DensityUtils.dp2px(12f))
                .b(DensityUtils.dp2px(8f))
                .a("${CurrencyUtils.currencySymbol(currency)}$payable")
                .j(ResourceUtils.getColor(R.color.amount_text))
                .h(DensityUtils.dp2px(15f))
                .create()
        }
    }

    /**
     * Leaves the banner as the layout defines it unless loyalty is enabled and at least one point
     * was earned. Only then is it shown, labelled with the point count, and set to open the
     * configured points URL through the web view route.
     */
    private fun showReceivedPoints(pointsEarn: Int) {
        if (!viewModel.loyaltyShow) {
            return
        }
        if (pointsEarn <= 0) {
            return
        }

        binding.llReceivedPoints.root.setVisible()
        binding.llReceivedPoints.receivedPointsText.text = ResourceUtils.getString(
            R.string.received_points,
            pointsEarn
        )

        ResourceUtils.setOnClick(binding.llReceivedPoints.root) {
            AnalyticsEvents.trackEvent(
                action =  Action.ButtonClick,
                extraInfo = mapOf("buttonName" to "points")
            )
            Logger.log("navigator /path/webview")
            RouteManager.getInstance().build("/path/webview")
                .withObject("arguments", WebViewActivity.Navigator.Arguments(link = AppBridge.getInstance().getConfig().getPointsUrl()))
                .navigation()
        }
    }
    /**
     * Returns early when the country code is "ID", leaving the link at its layout visibility and
     * with no click handler.
     */
    private fun bindWhatHappensNext() {
        if (AppBridge.getInstance().getConfig().getCountryCode() == "ID") {
            return
        }
        binding.tvWhatHappenNext.setVisible()
        ResourceUtils.setOnClick(binding.tvWhatHappenNext) {
            AnalyticsEvents.trackEvent(
                action =  Action.ButtonClick,
                extraInfo = mapOf("buttonName" to "WhatWillHappenNext")
            )
            WebViewActivity.navigate(
                this,
                WebViewActivity.Navigator.Arguments(
                    link = AppBridge.getInstance().getConfig().getWhatHappensNextUrl(),
                    title = getString(R.string.what_happens_next)
                )
            )
        }
    }
    // endregion

    // region utils
    private fun navigateToMain(deeplink: String?, showInAppReview: Boolean) {
        Logger.log("navigator /path/main")
        // Returns to the main route on the bills tab with FLAG_ACTIVITY_CLEAR_TOP. The deeplink
        // may be null, and both callers pass true for the in-app review flag.
        RouteManager.getInstance().build("/path/main").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .withString("tab", "bills")
            .withString("DEEPLINK", deeplink)
            .withBoolean("SHOW_IN_APP_REVIEW", showInAppReview).navigation(this)
    }

    /**
     * Rebuilds the container from scratch. It adds the header first, then one BillItemView per
     * bill, then a show-more row when there are more bills than maxCollapseItemSize. A null list
     * leaves only the header.
     */
    private fun renderBills(layout: LinearLayout, list: List<Bill>?, isOrderSettle: Boolean, maxCollapseItemSize: Int = 3) {
        var hasHiddenItems: Boolean

        layout.removeAllViews()
        layout.addView(layout.inflateView(R.layout.layout_bills_header))

        val size = list?.size ?: 0

        hasHiddenItems = size > maxCollapseItemSize

        list?.forEachIndexed { index, it ->
            val view = BillItemView(layout)

            // If has hidden items, use last item to show show-more text
            val hiddenTextPosition = if (hasHiddenItems) maxCollapseItemSize - 1 else -1
            // With 5 bills and the default of 3, hiddenTextPosition is 2. Indices 0 and 1 get
            // enoughSpace true, and indices 2 to 4 get false. With 3 or fewer bills, every item
            // gets true.
            val enoughSpace = !hasHiddenItems || index <= hiddenTextPosition - 1

            view.bindBill(it, isOrderSettle, index, size, enoughSpace)
            layout.addView(view.rootView)
        }

        // The label counts size - max + 1, so 5 bills show 3, which equals the number of bills
        // from hiddenTextPosition onward.
        if (size > maxCollapseItemSize) {
            PaymentSummaryRow.addActionRow(
                layout,
                ResourceUtils.getString(
                    R.string.show_more_bills,
                    size - maxCollapseItemSize + 1
                ),
            ) {
                // The clicked view passed here is the show-more row itself.
                onMoreBillsClick(layout, it)
            }
        }
    }
    private fun onMoreBillsClick(parentView: LinearLayout, view: View) {
        AnalyticsEvents.trackEvent(
            action = Action.MoreScheduleClick,
        )
        // Removes the show-more row, then marks every remaining child visible, the header
        // included.
        parentView.removeView(view)
        for (node in parentView.children) {
            node.setVisible()
        }
    }

    /**
     * Tags the page with the order id, so this reads the injected order as well.
     */
    override fun getPageInfo(): PageLocation {
        return PageLocation(
            pageName = Page.PageName.PaymentResult,
            pageProperties = mapOf(
                "orderId" to order.id
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that order is already set when the base class's
        // creation logic calls overrides that read it.
        RouteManager.getInstance().inject( this);
        super.onCreate(savedInstanceState)
    }

    /**
     * An empty override with no super call, so pressing back does nothing on this screen.
     */
    override fun onBackPressed() {
    }


    // endregion
}
