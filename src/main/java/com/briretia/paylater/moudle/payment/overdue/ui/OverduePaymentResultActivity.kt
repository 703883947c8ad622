/*
 * Shows the outcome of an overdue payment: the amount with its currency symbol, the update date,
 * and the card or bank account used. The OK button returns to the main screen on its bills tab.
 * Everything comes from the "paymentIntentResult" intent extra, read once in initView. bindBinding
 * does nothing here.
 */
package com.briretia.paylater.moudle.payment.overdue.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import com.briretia.commonbiz.network.PaymentIntentResult
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.paylater.utils.CardBrandUtils
import com.briretia.paylater.utils.CurrencyUtils
import com.briretia.paylater.utils.formatLocalDate
import com.briretia.paylater.utils.loadImage
import app.binding.ToolbarFormBinding
import com.briretia.paylater.R.layout as LayoutIds
import logging.Logger
import proto.ActionOuterClass
import proto.Page

@Route(path = "/path/payment/overdue/result")
class OverduePaymentResultActivity : BaseBindingActivity<ToolbarFormBinding>() {
    override fun getLayoutId2(): Int = LayoutIds.activity_overdue_payment_result

    override fun initView() {
        // A plain cast, so a missing extra or one of another type throws instead of showing an
        // empty page.
        val paymentIntentResult =
            intent.getSerializableExtra("paymentIntentResult") as PaymentIntentResult
        // If currencySymbol returns "$" and amountString is "12.50", the text is "$12.50", with no
        // space between them.
        dataBinding.actionText.text = CurrencyUtils.currencySymbol(paymentIntentResult.currency) + paymentIntentResult.amountString
        dataBinding.subtitleText.text = formatLocalDate(paymentIntentResult.updateTime)
        val pm = paymentIntentResult.paymentMethod
        // A card wins when both last4 and brand are non-blank. Otherwise a bank account needs both
        // a masked number and a logo URL. If neither holds, the title and icon keep their layout
        // defaults.
        if (pm.card?.last4.isNullOrBlank().not() && pm.card?.brand.isNullOrBlank().not()) {
            // For last4 "4242" this shows "**** **** **** 4242".
            dataBinding.titleText.text = "**** **** **** ${pm.card.last4}"
            dataBinding.ivBankCard.setImageResource(CardBrandUtils.mapCardBrandType(pm.card.brand))
        } else if (pm.bankAccountInfo?.maskedAccountNo.isNullOrBlank().not()
            && pm.bankAccountInfo?.bankLogoUrl.isNullOrBlank().not()
        ) {
            dataBinding.titleText.text = "${pm.bankAccountInfo.maskedAccountNo}"
            dataBinding.ivBankCard.loadImage(pm.bankAccountInfo.bankLogoUrl)
        }
        dataBinding.button.setOnClickListener {
            onOkClick(it)
        }
    }

    override fun bindBinding(binding: ToolbarFormBinding) {}

    /**
     * Logs the click, then routes to /path/main with tab set to "bills".
     */
    private fun onOkClick(view: View) {
        AnalyticsEvents.trackEvent(action = ActionOuterClass.Action.OKClick)
        Logger.log("navigator /path/main")
        ARouter.getInstance().build("/path/main")
            .withString("tab", "bills")
            .navigation()
    }

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        // Unlike the flags in OverdueDetailActivity, LAYOUT_FULLSCREEN is absent, so content stays
        // below the status bar and is not drawn under it.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.OverduePaymentSuccess, null)
    }
}
