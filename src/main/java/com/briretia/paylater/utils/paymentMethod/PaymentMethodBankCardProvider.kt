/*
 * Binds a bank-card entry into the same row layout that accounts use. The row shows a brand image
 * from CardBrandUtils, the last four digits behind a fixed mask, an expiry line, a default badge
 * and an optional check mark. The check mark is chosen either by the default flag or by a
 * preselected instrument id, the same way as for accounts.
 */
package com.briretia.paylater.utils.paymentMethod

import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.paylater.utils.CardBrandUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import logging.Logger
import com.briretia.paylater.R.color as AppColors
import com.briretia.paylater.R.drawable as DrawableIds
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.paylater.R.id as ViewIds

class PaymentMethodBankCardProvider(private val showSelector: Boolean, private val selectedId: String?) :
    BaseItemProvider<Any>() {
    override val layoutId: Int get() = LayoutIds.itemPaymentMethod
    override val itemViewType: Int get() = 1

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is PaymentMethodBankCard) {
            helper.setImageResource(
                ViewIds.ivLogo,
                CardBrandUtils.mapCardBrandType(item.brand, AppColors.cardBrandFallback)
            )
            // For last4 "1234" the row reads "**** **** **** 1234".
            helper.setText(ViewIds.tvAccountNumber, "**** **** **** ${item.last4}")
            // Any exception while building the expiry text is logged, and the remaining fields
            // still bind. With expMonth 7 and expYear 29, the text is the label, a colon, then
            // "7-29".
            try {
                helper.setText(
                    ViewIds.tvDescription,
                    "${context.getString(ResourceIdsPrimary.expiryLabel)}:${item.expMonth}-${item.expYear}"
                )
            } catch (e: Exception) {
                Logger.d(e)
            }
            // Unlike the account row, a null asDefault also hides the badge here; only true shows
            // it.
            helper.setGone(ViewIds.tvDefault, item.asDefault != true)
            helper.setGone(ViewIds.ivCheck, !showSelector)
            if (showSelector) {
                if (selectedId == null) {
                    helper.setImageResource(
                        ViewIds.ivCheck,
                        if (item.asDefault == true) DrawableIds.icChecked else DrawableIds.icUnchecked
                    )
                } else {
                    helper.setImageResource(
                        ViewIds.ivCheck,
                        if (item.aaclubPaymentInstrumentId == selectedId) DrawableIds.icChecked else DrawableIds.icUnchecked
                    )
                }
            }
        }
    }
}
