/*
 * Shows a voucher's details as a list in a bottom sheet dialog. The companion show() puts the
 * Voucher and an optional PageLocation into the arguments. onCreateView inflates the list binding,
 * and onViewCreated reads the voucher back and fills the RecyclerView with rows from buildDetails.
 * When the dialog is dismissed while confirmed is false, an analytics event is sent with the
 * stored location.
 */
package com.briretia.paylater.moudle.promotion.ui.voucher

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding.ListBinding
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.paylater.R.style as ResourceIdsSecondary
import com.briretia.commonbiz.network.Voucher
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.utils.formatDateTime
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import proto.ActionOuterClass

class VoucherDetailDialogFragment : BottomSheetDialogFragment() {
    /**
     * Checked in onDismiss; while false, dismissing the sheet sends the cancel analytics event.
     */
    private var confirmed = false
    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated reads it.
     */
    private lateinit var binding: ListBinding
    companion object {
        /**
         * The "location" and "voucher" keys must match the reads in onDismiss and onViewCreated.
         * The voucher is stored as Serializable and the location as Parcelable.
         */
        fun show(fragmentManager: FragmentManager, voucher: Voucher, location: PageLocation?) {
            VoucherDetailDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("location", location)
                    putSerializable("voucher", voucher)
                }
            }.show(fragmentManager, "VoucherDetailDialogFragment")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, for the bottom sheet
        // theme to apply.
        setStyle(STYLE_NORMAL, ResourceIdsSecondary.bottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The location comes from the arguments and may be null if none was passed to show().
        if (!confirmed) {
            trackEvent(ActionOuterClass.Action.ChoosePaymentMethodDialogCancel, arguments?.getParcelable("location"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a voucher argument the method returns early, and the list is left without an
        // adapter.
        val voucher = arguments?.getSerializable("voucher") as Voucher? ?: return
        binding.recyclerView.adapter = VoucherDetailAdapter(buildDetails(voucher))
    }

    /**
     * Rows are always added in this order: name, validity, merchants and shop type, then payment
     * method and description only when they are present. The name and shop type rows are added
     * even when their values are null.
     */
    private fun buildDetails(voucher: Voucher): MutableList<VoucherDetail> {
        val details = mutableListOf<VoucherDetail>()
        details.add(
            VoucherDetail(
                ResourceUtils.getString(ResourceIdsPrimary.voucherNameTitle),
                voucher.displayName
            )
        )
        details.add(
            VoucherDetail(
                ResourceUtils.getString(ResourceIdsPrimary.validityTitle),
                ResourceUtils.getString(
                    ResourceIdsPrimary.validityPeriod,
                    formatDateTime(voucher.validFrom),
                    formatDateTime(voucher.validTo)
                )
            )
        )
        // "ONE" puts the merchant name into its string. Unknown or null ranges fall back to the
        // all-merchants text.
        val merchantApplicationText = when (voucher.applicableMerchantRange) {
            "ALL" -> ResourceUtils.getString(ResourceIdsPrimary.allMerchants)
            "ONE" -> ResourceUtils.getString(ResourceIdsPrimary.oneMerchant, voucher.applicableMerchantName)
            "SELECTED" -> ResourceUtils.getString(ResourceIdsPrimary.selectedMerchants)
            else -> ResourceUtils.getString(ResourceIdsPrimary.allMerchants)
        }
        details.add(
            VoucherDetail(
                ResourceUtils.getString(ResourceIdsPrimary.applicableMerchantsTitle),
                merchantApplicationText
            )
        )
        details.add(
            VoucherDetail(
                ResourceUtils.getString(ResourceIdsPrimary.shopTypeTitle),
                voucher.shopType
            )
        )
        val paymentMethod = voucher.applicablePaymentMethod
        if (paymentMethod != null) {
            val bankName = paymentMethod.bankName
            val cardOrg = paymentMethod.cardOrg
            val paymentMethodId = paymentMethod.paymentMethod
            // The format depends on which of the three payment method parts are present
            val paymentMethodText = when {
                // The single-part cases come before the two-part cases, so each later branch knows
                // that exactly one part is empty. For example, an empty bankName with a cardOrg
                // and a method present falls through to the issuer-and-method format.
                bankName.isNullOrEmpty() && cardOrg.isNullOrEmpty() && paymentMethodId.isNullOrEmpty() -> null
                bankName.isNullOrEmpty() && cardOrg.isNullOrEmpty() -> getString(ResourceIdsPrimary.paymentMethodSingle, paymentMethodId)
                bankName.isNullOrEmpty() && paymentMethodId.isNullOrEmpty() -> getString(ResourceIdsPrimary.paymentMethodSingle, cardOrg)
                cardOrg.isNullOrEmpty() && paymentMethodId.isNullOrEmpty() -> getString(ResourceIdsPrimary.paymentMethodSingle, bankName)
                bankName.isNullOrEmpty() -> getString(ResourceIdsPrimary.paymentMethodIssuerAndMethod, cardOrg, paymentMethodId)
                cardOrg.isNullOrEmpty() -> getString(ResourceIdsPrimary.paymentMethodIssuerAndMethod, bankName, paymentMethodId)
                paymentMethodId.isNullOrEmpty() -> getString(ResourceIdsPrimary.paymentMethodBankAndCard, bankName, cardOrg)
                else -> getString(ResourceIdsPrimary.paymentMethodFull, bankName, cardOrg, paymentMethodId)
            }
            // When all three parts are null or empty, the payment method row is omitted entirely.
            if (paymentMethodText != null) {
                details.add(
                    VoucherDetail(
                        ResourceUtils.getString(ResourceIdsPrimary.paymentMethodTitle),
                        paymentMethodText
                    )
                )
            }
        }
        // The description row appears only when the voucher has a non-null description.
        voucher.description?.let {
            details.add(
                VoucherDetail(
                    ResourceUtils.getString(ResourceIdsPrimary.descriptionTitle),
                    it
                )
            )
        }
        return details
    }
}
