/*
 * Binds VoucherDetail rows into the voucherDetailItem layout for the voucher detail sheet's
 * RecyclerView.
 */
package com.briretia.paylater.moudle.promotion.ui.voucher

import android.widget.TextView
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VoucherDetailAdapter(details: MutableList<VoucherDetail>) : BaseQuickAdapter<VoucherDetail, BaseViewHolder>(
    LayoutIds.voucherDetailItem, details) {

    /**
     * Sets the title and value texts; a null content gives the value TextView an empty text.
     */
    override fun convert(holder: BaseViewHolder, item: VoucherDetail) {
        holder.getView<TextView>(ViewIds.detailTitle).text = item.title
        holder.getView<TextView>(ViewIds.detailContent).text = item.content
    }
}
