/*
 * Binds each Bank into an item_bank row for a quick-adapter list. It rounds the row corners, shows
 * the bank name, and then uses the item's isSelected flag to pick the row background colour and
 * whether the selected indicator is visible.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui

import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.briretia.commonbiz.network.Bank
import com.briretia.core.utils.getColor
import com.briretia.core.utils.setRoundedBackground
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BankAdapter : BaseQuickAdapter<Bank, BaseViewHolder>(LayoutIds.item_bank) {


    override fun convert(holder: BaseViewHolder, item: Bank) {
        holder.itemView.setRoundedBackground(48)
        holder.setText(ViewIds.tv_bank_name, item.bankName)
        // Both branches set the background and the indicator, so a recycled holder never keeps the
        // previous item's selected look. setGone with false shows the indicator, and with true
        // hides it.
        if (item.isSelected) {
            holder.itemView.setBackgroundColor(getColor(ColorRes.selected_background))
            holder.setGone(ViewIds.selected_indicator, false)
        } else {
            holder.itemView.setBackgroundColor(getColor(ColorRes.unselected_background))
            holder.setGone(ViewIds.selected_indicator, true)
        }
    }
}
