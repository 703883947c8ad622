/*
 * Shows a payment plan in a bottom-sheet style dialog and reports the choice back to the caller.
 * onAttach reads the plan and an index from the arguments, and onCreate applies the bottom sheet
 * style. onViewCreated then runs bindViews to expand the sheet and fill the summary, fee line and
 * tenor list. Pressing the select button posts the stored index under PAYMENT_PLAN_REQUEST_KEY and
 * closes the dialog, so the index sent back is the one received in the arguments.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.paylater.R.style as ResourceIdsSecondary
import com.briretia.paylater.R.id as ViewIds
import com.briretia.commonbiz.network.PaymentPlan
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setVisible
import com.briretia.paylater.moudle.payment.widget.TenorListLayout
import com.briretia.paylater.utils.CurrencyUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class PaymentPlanDialog : PaymentResultHiltFragment() {

    private var paymentPlan: PaymentPlan? = null
    /**
     * Stays 0 when there are no arguments or the index key is absent.
     */
    private var planIndex: Int = 0

    companion object {
        const val PAYMENT_PLAN_REQUEST_KEY: String = "payment_plan_request_key"
    }

    private fun bindViews() {
        val tenorListLayout: TenorListLayout =
            requireView().findViewById(ViewIds.tll_tenor_list)
        val selectPlanButton: Button = requireView().findViewById(ViewIds.btn_select_plan)
        val processingFeeView: TextView = requireView().findViewById(ViewIds.tv_processing_fee)
        val paymentPlanView: TextView = requireView().findViewById(ViewIds.tv_payment_plan)

        // The cast yields null when the dialog is not a BottomSheetDialog, which skips the
        // expansion below.
        val dialog = (dialog as? BottomSheetDialog)
        val sheet: FrameLayout? = dialog?.findViewById(ViewIds.bottom_sheet)
        if (sheet != null) {
            val bottomSheetBehavior = BottomSheetBehavior.from(sheet)
            // Opening expanded shows the whole sheet at once instead of its collapsed height.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        paymentPlan?.let { plan ->
            if (plan.bills.isNotEmpty()) {
                // Only the first bill feeds the summary; with no bills the summary view keeps the
                // text from the layout.
                val bill = plan.bills[0]
                // The symbol is prefixed to the preformatted amount with no space, so "$" and
                // "40.00" give "$40.00".
                val currencySymbol = "${CurrencyUtils.currencySymbol(bill.currency)}${bill.amountString}"
                paymentPlanView.text = ResourceUtils.getString(
                    ResourceIdsPrimary.payment_plan_summary,
                    plan.tenor.toString(),
                    currencySymbol
                )
            }

            // Only null hides the fee line; an empty message still shows the view, with no text.
            if (plan.processingFeeMsg == null) {
                processingFeeView.setGone()
            } else {
                processingFeeView.setVisible()
                processingFeeView.text = plan.processingFeeMsg
            }

            tenorListLayout.setPaymentPlan(plan)
        }

        selectPlanButton.setOnClickListener { onSelectPlanClicked(it) }
    }

    private fun onSelectPlanClicked(view: View?) {
        // The receiver must read the index from this bundle key.
        setFragmentResult(PAYMENT_PLAN_REQUEST_KEY, bundleOf("payment_plan_index_callback" to planIndex))
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Gives null when the key is absent, but throws if the stored value is another type.
        paymentPlan = arguments?.getSerializable("payment_plan") as PaymentPlan?
        planIndex = arguments?.getInt("payment_plan_index") ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built from it.
        setStyle(DialogFragment.STYLE_NORMAL, ResourceIdsSecondary.bottom_sheet_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.dialog_payment_plan, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViews uses requireView, so it can only run after onCreateView has returned the
        // layout.
        bindViews()
    }
}
