/*
 * Renders one voucher card: which action is visible, the discount and minimum-spend lines, the
 * merchant range and a validity date. bind must run for each item shown, because it sets the
 * visibilities, click listeners and texts from that item alone. rangeText and validityText turn
 * range and status codes into string resources.
 */
package app.ui.adapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.api.VoucherRules
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.paylater.R.id as ViewIds
import app.voucher.VoucherItem
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setVisible
import com.briretia.paylater.utils.CurrencyUtils
import com.briretia.paylater.utils.formatLocalDate

class VoucherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Views are looked up once per holder and reused across binds.
     */
    private val tvDiscount: TextView = itemView.findViewById(ViewIds.tv_discount)
    private val tvMinimalSpend: TextView = itemView.findViewById(ViewIds.tv_minimal_spend)
    private val tvValid: TextView = itemView.findViewById(ViewIds.tv_valid)
    private val tvDescription: TextView = itemView.findViewById(ViewIds.tv_description)
    private val ivInfo: ImageView = itemView.findViewById(ViewIds.iv_info)
    private val btnClaim: Button = itemView.findViewById(ViewIds.btn_claim)
    private val tvClaimed: TextView = itemView.findViewById(ViewIds.tv_claimed)
    private val llUse: LinearLayout = itemView.findViewById(ViewIds.ll_use)

    fun bind(vo: VoucherItem, position: Int, adapter: VoucherAdapter, onActionListener: VoucherAdapter.OnActionListener) {

        // An unclaimed voucher shows only the claim button, a voucher with a link shows only the
        // use row, and a claimed voucher without a link shows only the claimed label. When
        // isClaimed is null and the link is empty, no visibility is changed.
        if (vo.voucher.isClaimed == false) {
            btnClaim.setVisible()
            llUse.setGone()
            tvClaimed.setGone()
        } else {
            if (!vo.voucher.link.isNullOrEmpty()) {
                btnClaim.setGone()
                llUse.setVisible()
                tvClaimed.setGone()
            } else if (vo.voucher.isClaimed == true) {
                btnClaim.setGone()
                llUse.setGone()
                tvClaimed.setVisible()
            }
        }

        // Listeners are set again on every bind so that clicks report the item and position of the
        // current binding.
        llUse.setOnClickListener { onActionListener.onUseClick(vo, position) }
        ivInfo.setOnClickListener { onActionListener.onInfoClick(vo, position) }
        btnClaim.setOnClickListener { onActionListener.onClaimClick(vo, position, adapter) }

        // AMOUNT puts the currency symbol before the discount and PERCENTAGE appends a percent
        // sign; any other type leaves the text as it was.
        if (vo.voucher.discountType == "AMOUNT") {
            tvDiscount.text = ResourceUtils.getString(ResourceIdsPrimary.voucher_discount, CurrencyUtils.currencySymbol(vo.voucher.currency) + vo.voucher.discount)
        } else if (vo.voucher.discountType == "PERCENTAGE") {
            tvDiscount.text = ResourceUtils.getString(ResourceIdsPrimary.voucher_discount, vo.voucher.discount + "%")
        }

        if (vo.voucher.discountType == "AMOUNT") {
            tvMinimalSpend.text =
                ResourceUtils.getString(ResourceIdsPrimary.voucher_minimal_spend, CurrencyUtils.currencySymbol(vo.voucher.currency) + vo.voucher.minimalSpend)
        } else if (vo.voucher.discountType == "PERCENTAGE") {

            // Percentage vouchers also show the maximum discount amount next to the minimum spend.
            tvMinimalSpend.text = ResourceUtils.getString(
                ResourceIdsPrimary.voucher_minimal_spend_max_discount,
                CurrencyUtils.currencySymbol(vo.voucher.currency) + vo.voucher.minimalSpend,
                CurrencyUtils.currencySymbol(vo.voucher.currency) + vo.voucher.maxDiscountAmount
            )
        }

        @Suppress("UNUSED_VARIABLE")
        val minSpendDiff = vo.voucher.minSpendDifference
        tvDescription.text = rangeText(vo)
        tvValid.text = validityText(vo)
    }

    private fun rangeText(vo: VoucherItem): String {
        // Unknown ranges fall back to the all-merchants text, the same as ALL; only ONE names a
        // merchant.
        return when (vo.voucher.applicableMerchantRange) {
            "ALL" -> ResourceUtils.getString(ResourceIdsPrimary.voucher_all_merchants)
            "ONE" -> ResourceUtils.getString(ResourceIdsPrimary.voucher_one_merchant, vo.voucher.applicableMerchantName)
            "SELECTED" -> ResourceUtils.getString(ResourceIdsPrimary.voucher_selected_merchants)
            else -> ResourceUtils.getString(ResourceIdsPrimary.voucher_all_merchants)
        }
    }

    private fun validityText(vo: VoucherItem): String {
        // In selector mode only a NOT_STARTED status shows the start date. Outside it, history
        // items and ongoing vouchers show the end date and all others show the start date.
        return if (vo.isSelector) {
            if (vo.voucher.status == "NOT_STARTED") {
                ResourceUtils.getString(ResourceIdsPrimary.voucher_valid_from, formatLocalDate(vo.voucher.validFrom, false))
            } else {
                ResourceUtils.getString(ResourceIdsPrimary.voucher_valid_to, formatLocalDate(vo.voucher.validTo, false))
            }
        } else {
            if (vo.isHistory || VoucherRules.isOngoing(vo.voucher)) {
                ResourceUtils.getString(ResourceIdsPrimary.voucher_valid_to, formatLocalDate(vo.voucher.validTo, false))
            } else {
                ResourceUtils.getString(ResourceIdsPrimary.voucher_valid_from, formatLocalDate(vo.voucher.validFrom, false))
            }
        }
    }
}
