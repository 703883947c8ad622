/*
 * Shows a vertical list of installment plans, with one inflated item_tenor row per PaymentPlan and
 * one plan marked as selected. bind copies the plans and calls selectTenor. selectTenor rebuilds
 * the rows only when the child count differs from the plan count, then refreshes the selection
 * circles, fee messages and titles. Tapping a circle selects that row. Tapping the row body opens
 * PaymentPlanDialog, sends an analytics event and listens for the chosen index to come back as a
 * fragment result. onTenorSelectedListener receives the chosen plan and index; set it before bind
 * to catch the call made during a rebuild.
 */
package com.briretia.paylater.moudle.payment.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.paylater.R.id as ViewIds
import com.briretia.commonbiz.network.PaymentPlan
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.utils.getString
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setVisible
import com.briretia.paylater.moudle.payment.confirm.PaymentPlanDialog
import com.briretia.paylater.utils.currencySymbol
import proto.ActionOuterClass

class TenorSelectorView(context: Context) : LinearLayout(context) {
    /**
     * This is the view's own copy of the plans. Rows match plans by child position, so
     * getChildAt(i) must be the row for plan i.
     */
    private val plans = mutableListOf<PaymentPlan>()

    private var selectedIndex: Int = 0
    private var productId: String? = null

    private var fragmentManager: FragmentManager? = null

    var onTenorSelectedListener: ((PaymentPlan, Int) -> Unit)? = null

    fun bind(
        plans: List<PaymentPlan>,
        selectedIndex: Int,
        productId: String?,
        fragmentManager: FragmentManager,
    ) {
        // Clearing and then adding means later changes to the caller's list do not reach this
        // view.
        this.plans.clear()
        this.plans.addAll(plans)
        this.orientation = VERTICAL
        this.fragmentManager = fragmentManager
        this.selectedIndex = selectedIndex
        selectTenor(selectedIndex, productId)
    }

    private fun selectTenor(index: Int, productId: String?) {
        selectedIndex = index
        this.productId = productId
        // Rows are rebuilt only when the count changes. Otherwise the existing rows stay, and
        // updateTenorDetails rewrites only their content.
        if (childCount != plans.size) {
            rebuildTenorViews()
        }
        updateTenorDetails()
    }

    private fun rebuildTenorViews() {
        // A set productId overrides the requested index. The first plan with that id is selected,
        // or index 0 if none matches. For example, ids [a, b, c] with productId b give index 1.
        productId?.let { id ->
            val matched = plans.filter { it.productId == id }
            this.selectedIndex =
                if (matched.isEmpty()) 0 else plans.indexOf(matched.first())
        }
        // Any index outside the list, whether negative or too large, becomes 0.
        if (selectedIndex !in plans.indices) {
            this.selectedIndex = 0
        }
        removeAllViews()
        plans.forEachIndexed { index, plan ->
            val tenorView = LayoutInflater
                .from(context)
                .inflate(LayoutIds.item_tenor, this, false)
            addView(tenorView)

            val detail = tenorView.findViewById<View>(ViewIds.cl_root)
            val circle = tenorView.findViewById<View>(ViewIds.ck_tenor) as ImageView
            val divider = tenorView.findViewById<View>(ViewIds.v_divider)

            // bind
            circle.setOnClickListener { onTenorClicked(this, index, plan, it) }
            detail.setOnClickListener {
                onDetailsClicked(this, plan, index, it)
            }
            // The last row hides its divider.
            if (index == plans.size - 1) {
                divider.setGone()
            }
        }
        // This reports the selection after correction, so a productId match is announced even when
        // the caller passed a different index.
        onTenorSelectedListener?.invoke(plans[selectedIndex], selectedIndex)
    }

    private fun onTenorClicked(tenorSelector: TenorSelectorView, index: Int, plan: PaymentPlan, view: View) {
        // A circle that is already selected ignores taps. Otherwise selectTenor updates every
        // row's selection, and then the listener receives the tapped plan.
        if (!view.isSelected) {
            view.isSelected = true
            tenorSelector.selectedIndex = index
            tenorSelector.selectTenor(index, tenorSelector.productId)
            tenorSelector.onTenorSelectedListener?.invoke(plan, tenorSelector.selectedIndex)
        }
    }

    private fun onDetailsClicked(tenorSelector: TenorSelectorView, plan: PaymentPlan, index: Int, view: View) {
        tenorSelector.showTenorDialog(plan, index)
        tenorSelector.trackDetailsClick(plan.productId)
    }

    private fun trackDetailsClick(productId: String?) {
        AnalyticsEvents.trackEvent(
            action = ActionOuterClass.Action.InstallmentDetailsClick,
            params = mapOf("productId" to productId),
        )
    }

    private fun showTenorDialog(plan: PaymentPlan, index: Int) {
        val dialog = PaymentPlanDialog()
        // The plan and its index reach the dialog through its arguments under fixed keys.
        val args = Bundle().apply {
            putSerializable("payment_plan", plan)
            putInt("payment_plan_index", index)
        }
        dialog.arguments = args
        fragmentManager?.let { fm ->
            dialog.show(fm, "TenorListDialog")

            // The result listener is registered only when the context is an AppCompatActivity, and
            // it is tied to that activity's lifecycle. With any other context the dialog opens,
            // but its choice is not read back here.
            if (context is AppCompatActivity) {
                val activity = context as AppCompatActivity
                // Registering again under the same key replaces the earlier listener, so the
                // callback refers to the plan opened most recently.
                fm.setFragmentResultListener(
                    "payment_plan_request_key",
                    activity,
                ) { requestKey, bundle -> onTenorDialogResult(this, plan, requestKey, bundle) }
            }
        }
    }

    private fun onTenorDialogResult(
        tenorSelector: TenorSelectorView,
        plan: PaymentPlan,
        requestKey: String,
        result: Bundle,
    ) {
        // getInt returns 0 when the key is absent, so a result without it selects the first plan.
        val newIndex = result.getInt("payment_plan_index_callback")
        tenorSelector.selectedIndex = newIndex
        tenorSelector.selectTenor(newIndex, tenorSelector.productId)
        // The listener receives the plan whose details were opened, together with the index taken
        // from the result.
        tenorSelector.onTenorSelectedListener?.invoke(plan, tenorSelector.selectedIndex)
    }

    private fun updateTenorDetails() {
        plans.forEachIndexed { i, p ->
            val itemView = getChildAt(i)
            val circle = itemView.findViewById<View>(ViewIds.ck_tenor) as ImageView
            val title = itemView.findViewById<View>(ViewIds.tv_tenor_desc) as TextView
            val message = itemView.findViewById<View>(ViewIds.tv_processing_fee) as TextView
            circle.isSelected = i == selectedIndex
            // A null fee message hides the fee line. Any other value shows it.
            if (p.processingFeeMsg == null) {
                message.setGone()
            } else {
                message.setVisible()
                message.text = p.processingFeeMsg
            }
            // The title uses the first bill's currency and amount together with the tenor. For
            // example, tenor 3 fills tenor_desc with "3" and the symbol-plus-amount. A plan
            // without bills keeps its previous title text.
            p.bills.firstOrNull()?.let {
                val amount = currencySymbol(it.currency) + it.amountString
                val text = getString(ResourceIdsPrimary.tenor_desc, p.tenor.toString(), amount)
                title.text = text
            }
        }
    }
}
