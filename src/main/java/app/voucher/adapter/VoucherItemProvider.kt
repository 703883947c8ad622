/*
 * Binds one voucher row in a multi-type list. It decides which controls show and which texts,
 * colors and backgrounds apply from the item's display mode (selector, my-voucher, history,
 * merchant home) and from the VoucherRules availability and highlight checks. convert fills the
 * row in one pass: first the mode-specific visibility, then the shared fields through the get*
 * helpers, and last the badges through bindBadges. onChildClick reads the visibility that convert
 * left on the use-now button and on the selector to choose a callback, so both methods must agree
 * on those views. Clicks leave through OnVoucherActionListener with the position and the item.
 */
package app.voucher.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.network.api.VoucherRules
import com.briretia.paylater.R.color as AppColors
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as StringIds
import com.briretia.paylater.R.id as ViewIds
import app.voucher.VoucherItem
import com.briretia.core.utils.getColor
import com.briretia.core.utils.getString
import com.briretia.core.utils.gone
import com.briretia.core.utils.invisible
import com.briretia.core.utils.visible
import com.briretia.paylater.utils.currencySymbol
import com.briretia.paylater.utils.formatLocalDate
import com.briretia.paylater.utils.isNonZeroAmount
import com.briretia.paylater.utils.loadBorderedImageWithPlaceholder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The view type is passed in rather than fixed here, and every click outcome is forwarded to the
 * listener given at construction.
 */
class VoucherItemProvider(
    override val itemViewType: Int,
    private val onActionListener: OnVoucherActionListener,
) : BaseItemProvider<VoucherItem>() {

    /**
     * Only views registered here reach onChildClick, and these four ids are exactly the ones its
     * when-branches handle.
     */
    init {
        addChildClickViewIds(
            ViewIds.layoutDetail,
            ViewIds.layoutUseNow,
            ViewIds.layoutSelector,
            ViewIds.actionArea
        )
    }

    override val layoutId: Int
        get() = LayoutIds.itemVoucher

    override fun convert(helper: BaseViewHolder, item: VoucherItem) {
        val viewLayout = helper.getView<View>(ViewIds.viewLayout)
        val imgStore = helper.getView<ImageView>(ViewIds.imgStore)
        val btnUseNow = helper.getView<TextView>(ViewIds.btnUseNow)
        val tvDiscountAmount = helper.getView<TextView>(ViewIds.tvDiscountAmount)
        val tvMinSpend = helper.getView<TextView>(ViewIds.tvMinSpend)
        val tvName = helper.getView<TextView>(ViewIds.tvName)
        val tvValidTo = helper.getView<TextView>(ViewIds.tvValidTo)
        val tvMerchant = helper.getView<TextView>(ViewIds.tvMerchant)
        val imgArrow = helper.getView<ImageView>(ViewIds.imgArrow)
        val imgSelector = helper.getView<ImageView>(ViewIds.imgSelector)
        val imgStatus = helper.getView<ImageView>(ViewIds.imgStatus)
        val tvStatus = helper.getView<TextView>(ViewIds.tvStatus)
        val imgTip = helper.getView<ImageView>(ViewIds.imgTip)
        val viewItemBottomLine = helper.getView<View>(ViewIds.viewItemBottomLine)
        val data = item.voucher
        // Selector mode hides the use, arrow, status and tip views. The selector's enabled state
        // comes from VoucherRules.isAvailable and later decides whether onChildClick may fire
        // onFooterClick.
        if (item.isSelector()) {
            btnUseNow.gone()
            imgArrow.gone()
            imgStatus.gone()
            imgTip.gone()
            imgSelector.isSelected = data.isSelected
            imgSelector.isEnabled = VoucherRules.isAvailable(data)
            // The status line is hidden first and shown again only when a non-empty hint results,
            // so a voucher with no hint shows no status text.
            tvStatus.gone()
            // Hints are checked in this order: not started, wrong payment method, then the
            // spending gap. A NOT_APPLICABLE_PAYMENT_METHOD voucher with a non-zero gap therefore
            // shows only the payment-method hint.
            val statusHint = if (data.status == "NOT_STARTED")
                getString(
                    StringIds.notStartedHint,
                    formatLocalDate(data.validFrom, false)
                )
            else if (data.status == "NOT_APPLICABLE_PAYMENT_METHOD")
                getString(StringIds.notApplicablePaymentMethod)
            else if (isNonZeroAmount(data.minSpendDifference))
                // The gap is concatenated after the currency symbol as it stands, so a symbol "$"
                // and a difference of 20 put "$20" into the hint.
                getString(
                    StringIds.minSpendDifferenceHint,
                    currencySymbol(data.currency) + data.minSpendDifference
                )
            else null
            if (statusHint.isNullOrEmpty().not()) {
                tvStatus.visible()
                tvStatus.text = statusHint
            }
        } else if (item.isMyVoucher()) {
            imgSelector.gone()
            imgStatus.gone()
            // In my-voucher mode, the use-now button and arrow appear only when the voucher has a
            // link. That visibility is what makes a tap on the action area call onUseClick.
            if (data.link.isNullOrEmpty()) {
                btnUseNow.gone()
                imgArrow.gone()
            } else {
                btnUseNow.visible()
                imgArrow.visible()
            }
        } else if (item.isHistory()) {
            // History rows lose all actions, and the status icon from getStatusIcon takes their
            // place.
            btnUseNow.gone()
            imgArrow.gone()
            imgSelector.gone()
            imgStatus.visible()
            imgStatus.setImageResource(getStatusIcon(item))
        } else if (item.isMerchantHome()) {

        }
        // The merchant logo loads only for the ONE or SELECTED range with a non-empty URL. An
        // ALL-range voucher gets the placeholder even when it has a URL.
        if (data.applicableMerchantRange in listOf("ONE", "SELECTED")
            && !data.applicableMerchantLogoUrl.isNullOrEmpty()
        ) {
            imgStore.loadBorderedImageWithPlaceholder(
                data.applicableMerchantLogoUrl,
                Color.parseColor("#10141c30")
            )
        } else {
            imgStore.setImageResource(AppColors.storePlaceholder)
        }
        viewLayout.setBackgroundResource(getBackgroundRes(item))
        // A background drawable with padding sets that padding on the view, and this call clears
        // it back to zero.
        viewLayout.setPadding(0, 0, 0, 0)
        val discountColor = getDiscountColor(item)
        // AMOUNT puts the currency symbol before the value and PERCENTAGE appends "%", so a
        // discount of 15 shows "15%". Any other type leaves the text untouched by this method.
        if (data.discountType == "AMOUNT") {
            tvDiscountAmount.text = getString(
                StringIds.discountAmount,
                currencySymbol(data.currency) + data.discount
            )
        } else if (data.discountType == "PERCENTAGE") {
            tvDiscountAmount.text = getString(
                StringIds.discountAmount,
                data.discount.toString() + "%"
            )
        }
        tvDiscountAmount.setTextColor(discountColor)
        // AMOUNT shows only the minimum spend. PERCENTAGE also shows maxDiscountAmount, each value
        // with the currency symbol in front.
        if (data.discountType == "AMOUNT") {
            tvMinSpend.text = getString(
                StringIds.minSpend,
                currencySymbol(data.currency) + data.minimalSpend
            )
        } else if (data.discountType == "PERCENTAGE") {
            tvMinSpend.text = getString(
                StringIds.minSpendMaxDiscount,
                currencySymbol(data.currency) + data.minimalSpend,
                currencySymbol(data.currency) + data.maxDiscountAmount
            )
        }
        tvMinSpend.setTextColor(discountColor)
        tvName.text = data.displayName
        tvName.setTextColor(getNameColor(item))
        tvValidTo.text = getValidityText(item)
        tvValidTo.setTextColor(getValidityColor(item))
        tvMerchant.text = getMerchantRangeText(item)
        tvMerchant.setTextColor(getMerchantColor(item))
        bindBadges(helper, item)
        // The bottom line is highlighted only in selector mode for highlighted vouchers. Every
        // other case gets the default line color.
        viewItemBottomLine.setBackgroundColor(
            if (item.isSelector() && VoucherRules.isHighlighted(data))
                getColor(ColorRes.lineHighlight)
            else getColor(ColorRes.lineDefault)
        )
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: VoucherItem, position: Int) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            // The detail area calls onDetailClick in every mode.
            ViewIds.layoutDetail -> {
                onActionListener.onDetailClick(position, data)
            }

            // The three action ids share one rule, so which callback fires depends on current
            // visibility and not on which of these views was tapped.
            ViewIds.layoutUseNow, ViewIds.layoutSelector, ViewIds.actionArea -> {
                // A visible "use now" button takes priority over the selector
                val btnUseNow = helper.getView<View>(ViewIds.btnUseNow)
                if (btnUseNow.visibility == View.VISIBLE) {
                    onActionListener.onUseClick(position, data)
                } else {
                    // The fallback fires only when the selector is visible and enabled, which
                    // convert sets up only in selector mode for available vouchers. In history
                    // rows both views are gone, so the tap does nothing.
                    val imgSelector = helper.getView<View>(ViewIds.imgSelector)
                    if (imgSelector.visibility == View.VISIBLE && (imgSelector as ImageView).isEnabled) {
                        onActionListener.onFooterClick(position, data)
                    }
                }
            }
        }
    }

    /**
     * Shows the New, first-use-only and expiring badges, greying them for vouchers that are
     * unavailable in selector mode.
     */
    private fun bindBadges(helper: BaseViewHolder, item: VoucherItem) {
        val data = item.voucher
        val tvNew = helper.getView<TextView>(ViewIds.tvNew)
        val tvFirstUseOnly = helper.getView<TextView>(ViewIds.tvFirstUseOnly)
        val viewExpiringIn = helper.getView<LinearLayout>(ViewIds.viewExpiringIn)
        val imgExpiringIn = helper.getView<ImageView>(ViewIds.imgExpiringIn)
        val tvExpiringIn = helper.getView<TextView>(ViewIds.tvExpiringIn)
        val newBackgroundResource = if (item.isSelector() && !VoucherRules.isAvailable(data))
            AppColors.badgeDisabled
        else
            AppColors.badgeDefault
        // && binds tighter than ||, so history rows always get the disabled first-use badge
        // whatever their availability.
        val firstUseOnlyBackgroundResource = if (item.isHistory() || item.isSelector() && !VoucherRules.isAvailable(data))
            AppColors.badgeDisabled
        else
            AppColors.badgeDefault
        // A null flag counts as false. New is hidden with invisible, which keeps its space, while
        // first-use is hidden with gone.
        if (data.isNew == true) {
            tvNew.visible()
            tvNew.setBackgroundResource(newBackgroundResource)
        } else {
            tvNew.invisible()
        }
        if (data.isFirstOnly == true) {
            tvFirstUseOnly.visible()
            tvFirstUseOnly.setBackgroundResource(firstUseOnlyBackgroundResource)
        } else {
            tvFirstUseOnly.gone()
        }
        // The expiring badge is hidden when the day count is null or not positive. A count of 1
        // uses the singular string, and 3 uses expiringInDays with 3.
        if (data.daysExpiring == null) {
            viewExpiringIn.gone()
        } else {
            val expiringDaysInt = data.daysExpiring!!.toInt()
            if (expiringDaysInt > 0) {
                viewExpiringIn.visible()
                imgExpiringIn.setImageResource(
                    if (item.isSelector() && !VoucherRules.isAvailable(data)) AppColors.icExpiringDisabled else AppColors.icExpiring
                )
                tvExpiringIn.text = if (expiringDaysInt > 1) getString(
                    StringIds.expiringInDays,
                    expiringDaysInt
                ) else getString(
                    StringIds.expiringInDay,
                    expiringDaysInt
                )
                tvExpiringIn.setTextColor(getColor(if (item.isSelector() && !VoucherRules.isAvailable(data)) ColorRes.textUnavailable else ColorRes.textPrimary))
            } else {
                viewExpiringIn.gone()
            }
        }
    }

    /**
     * Three known statuses have their own icon, and any other status, including an unexpected one,
     * gets the default icon.
     */
    private fun getStatusIcon(item: VoucherItem): Int {
        return when (item.voucher.status) {
            "FULLY_REDEEMED" -> {
                AppColors.icFullyRedeemed
            }

            "USED" -> {
                AppColors.icUsed
            }

            "INVALID" -> {
                AppColors.icInvalid
            }

            else -> {
                AppColors.icStatusDefault
            }
        }
    }

    /**
     * Checks run in this order: history always uses the default background; unavailable in
     * selector mode uses an unavailable variant that still tracks highlight; then highlighted;
     * then the SHOP range. An available, highlighted voucher in my-voucher mode gets
     * bgHighlighted.
     */
    private fun getBackgroundRes(item: VoucherItem): Int {
        val data = item.voucher
        return if (item.isHistory())
            AppColors.bgDefault
        else if (item.isSelector() && !VoucherRules.isAvailable(data))
            if (VoucherRules.isHighlighted(data))
                AppColors.bgUnavailableHighlighted
            else
                AppColors.bgUnavailable
        else if (VoucherRules.isHighlighted(data))
            AppColors.bgHighlighted
        else if (data.applicableRange == "SHOP")
            AppColors.bgShop
        else
            AppColors.bgDefault
    }

    /**
     * History grey wins first, and the selector highlight is checked before unavailability. So a
     * highlighted but unavailable voucher in selector mode shows the highlight color.
     */
    private fun getDiscountColor(item: VoucherItem): Int {
        val data = item.voucher
        return getColor(
            if (item.isHistory()) ColorRes.textSecondary else if (item.isSelector()
                && VoucherRules.isHighlighted(data)
            )
                ColorRes.textHighlight
            else if (item.isSelector() && !VoucherRules.isAvailable(data))
                ColorRes.textUnavailable
            else if (data.applicableRange == "SHOP")
                ColorRes.discountShop
            else
                ColorRes.discountDefault
        )
    }

    /**
     * The color differs from secondary only in selector mode, with highlight taking precedence
     * over unavailability.
     */
    private fun getMerchantColor(item: VoucherItem): Int {
        val data = item.voucher
        return getColor(
            if (item.isSelector() && VoucherRules.isHighlighted(data))
                ColorRes.textHighlight
            else if (item.isSelector() && !VoucherRules.isAvailable(data))
                ColorRes.textUnavailable
            else
                ColorRes.textSecondary
        )
    }

    private fun getMerchantRangeText(item: VoucherItem): String {
        // A null range yields an empty string, and so does any unrecognised range value. Only ONE
        // includes the merchant name.
        val merchantRange = item.voucher.applicableMerchantRange ?: return ""
        return when (merchantRange) {
            "SELECTED" -> getString(StringIds.selectedMerchants)
            "ONE" -> getString(StringIds.oneMerchant, item.voucher.applicableMerchantName)
            "ALL" -> getString(StringIds.allMerchants)
            else -> ""
        }
    }

    private fun getValidityText(item: VoucherItem): String {
        val data = item.voucher
        // Selector mode picks a date from the NOT_STARTED status. Other modes pick by
        // availability: history and available vouchers show the end date, and an unavailable
        // non-history voucher shows its start date.
        return if (item.isSelector())
            if (data.status == "NOT_STARTED")
                getString(
                    StringIds.validFrom,
                    formatLocalDate(data.validFrom, false)
                )
            else
                getString(
                    StringIds.validTo,
                    formatLocalDate(data.validTo, false)
                )
        else if (item.isHistory() || VoucherRules.isAvailable(data))
            getString(
                StringIds.validTo,
                formatLocalDate(data.validTo, false)
            )
        else
            getString(
                StringIds.validFrom,
                formatLocalDate(data.validFrom, false)
            )
    }

    /**
     * History is grey, a highlighted voucher in selector mode gets the highlight color, and
     * available vouchers are primary. An unavailable voucher is greyed only in selector mode and
     * stays primary elsewhere.
     */
    private fun getNameColor(item: VoucherItem): Int {
        val data = item.voucher
        return getColor(
            if (item.isHistory())
                ColorRes.textSecondary
            else if (item.isSelector() && VoucherRules.isHighlighted(data))
                ColorRes.textHighlight
            else if (VoucherRules.isAvailable(data))
                ColorRes.textPrimary
            else if (item.isSelector())
                ColorRes.textUnavailable
            else
                ColorRes.textPrimary
        )
    }

    /**
     * These rules match getMerchantColor, so the validity and merchant lines always share a color.
     */
    private fun getValidityColor(item: VoucherItem): Int {
        val data = item.voucher
        return getColor(
            if (item.isSelector() && VoucherRules.isHighlighted(data))
                ColorRes.textHighlight
            else if (item.isSelector() && !VoucherRules.isAvailable(data))
                ColorRes.textUnavailable
            else
                ColorRes.textSecondary
        )
    }

    /**
     * Each callback receives the position passed to onChildClick together with the bound item.
     */
    interface OnVoucherActionListener {
        fun onUseClick(position: Int, item: VoucherItem)
        fun onFooterClick(position: Int, item: VoucherItem)
        fun onDetailClick(position: Int, item: VoucherItem)
    }
}
