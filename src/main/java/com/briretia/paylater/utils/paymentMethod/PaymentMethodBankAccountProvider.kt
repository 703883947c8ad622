/*
 * Binds a bank-account entry into the shared payment-method row. The row shows a remote logo, the
 * masked account number, the bank name, a default badge and an optional check mark. The check
 * mark's state comes from either the default flag or a preselected instrument id.
 */
package com.briretia.paylater.utils.paymentMethod

import android.widget.ImageView
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.paylater.utils.loadImage
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briretia.paylater.R.drawable as DrawableIds
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds

class PaymentMethodBankAccountProvider(
    private val showSelector: Boolean,
    private val selectedId: String?
) :
    BaseItemProvider<Any>() {
    override val layoutId: Int get() = LayoutIds.itemPaymentMethod
    override val itemViewType: Int get() = 2

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is PaymentMethodBankAccount) {
            helper.getView<ImageView>(ViewIds.ivLogo)
                .loadImage(item.bankLogoUrl)
            helper.setText(ViewIds.tvAccountNumber, item.maskedAccountNo)
            helper.setText(ViewIds.tvDescription, item.bankName)
            // Hides the badge only when asDefault is exactly false, so a null flag leaves it
            // visible.
            helper.setGone(ViewIds.tvDefault, item.asDefault == false)
            helper.setGone(ViewIds.ivCheck, !showSelector)
            if (showSelector) {
                // With no selectedId the default account is checked. Otherwise only the account
                // whose aaclubPaymentInstrumentId equals selectedId is checked. For example,
                // selectedId "a1" checks the "a1" row even if another account is the default.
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
