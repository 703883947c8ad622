/*
 * Shows the choice of payment plans and their amounts. bind stores the plans, currency and
 * fragment manager, swaps in a single-plan or multi-plan selector child and logs whether a
 * processing fee is shown. The payable amount and the struck-through total come from the chosen
 * plan. For a single plan they are set directly; for several plans they are set through the
 * selector's callback. Each bind replaces both the plans and the selector.
 */
package com.briretia.paylater.moudle.payment.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.briretia.commonbiz.network.PaymentPlan
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setVisible
import com.briretia.paylater.utils.CurrencyUtils
import proto.ActionOuterClass

class TenorLayout(context: Context, val attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {
    /**
     * Set by bind before either show method runs, and passed on only to the multi-plan selector.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Reset to 0 in single-plan mode, where the only plan is index 0.
     */
    private var selectedTenorIndex = 0
    private val plans = mutableListOf<PaymentPlan>()
    private var currency = ""
    private val container: LinearLayout
    private val payableAmountView: TextView
    private val totalAmountView: TextView
    /**
     * In multi mode this is read when a selection happens, after the amounts update. In single
     * mode it is handed to the selector during bind, so it must be assigned before bind.
     */
    var onTenorSelectedListener: ((detail: PaymentPlan, position: Int) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(LayoutIds.layout_tenor, this, true)
        container = findViewById(ViewIds.fl_container)
        payableAmountView = findViewById(ViewIds.tenorPayableAmount)
        totalAmountView = findViewById(ViewIds.tenorTotalAmount)
    }

    private fun trackProcessingFeeShow() {
        // False for an empty list; otherwise only the first plan's processingFeeMsg decides.
        val isShow = plans.isNotEmpty() && plans[0].processingFeeMsg != null
        AnalyticsEvents.trackEvent(
            action = ActionOuterClass.Action.ProcessingFeeRequestResult,
            ext = mapOf("isShow" to isShow.toString())
        )
    }

    @SuppressLint("InflateParams")
    private fun showMultiTenors(selectedIndex: Int, productId: String?) {
        selectedTenorIndex = selectedIndex
        val tenorSelectorView = TenorSelectorView(
            context
        )
        // Clearing first keeps repeated bind calls from stacking selectors.
        container.removeAllViews()
        container.addView(tenorSelectorView)
        fragmentManager?.let {
            tenorSelectorView.onTenorSelectedListener = { detail, index ->
                setAmount(detail)
                onTenorSelectedListener?.invoke(detail, index)
            }
            // In multi mode, the amounts are updated only through the listener set above.
            tenorSelectorView.bind(plans, selectedTenorIndex, productId, it)
        }
    }

    private fun showSingleTenor() {
        selectedTenorIndex = 0
        val tenorSelectorView = TenorSelectorView2(context)
        container.removeAllViews()
        container.addView(tenorSelectorView)
        // Safe to index because bind calls this only when there is exactly one plan.
        val plan = plans[0]
        tenorSelectorView.onTenorSelectedListener = onTenorSelectedListener
        tenorSelectorView.setData(plan)
        setAmount(plan)
    }

    private fun setAmount(plan: PaymentPlan) {
        payableAmountView.text = "${CurrencyUtils.currencySymbol(currency)}${plan.payableAmount}"
        // For example, payable 100 and total 120 show 100 with 120 struck through; equal values
        // hide the total.
        if (plan.totalAmount != plan.payableAmount) {
            // Assigning flags replaces all paint flags, so anti-aliasing is set again together
            // with the strike-through.
            totalAmountView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            totalAmountView.setVisible()
            totalAmountView.text = "${CurrencyUtils.currencySymbol(currency)}${plan.totalAmount}"
        } else {
            totalAmountView.setGone()
        }
    }

    fun bind(
        plans: List<PaymentPlan>,
        currency: String,
        selectedIndex: Int,
        productId: String?,
        fragmentManager: FragmentManager
    ) {
        this.fragmentManager = fragmentManager
        this.currency = currency
        // Copies into the view's own list, so later changes to the caller's list do not reach the
        // selector.
        this.plans.clear()
        this.plans.addAll(plans)
        // An empty list falls into the multi branch; selectedIndex is passed on unchecked.
        if (this.plans.size == 1) {
            showSingleTenor()
        } else {
            showMultiTenors(selectedIndex, productId)
        }
        trackProcessingFeeShow()
    }
}
