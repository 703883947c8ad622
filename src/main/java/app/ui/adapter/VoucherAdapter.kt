/*
 * Adapts voucher items to a banner. onCreateHolder inflates the item_voucher layout for each page,
 * and onBindView hands each item, its position, this adapter and the action listener to
 * VoucherViewHolder.bind, which wires the clicks.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.briretia.paylater.R.layout as LayoutIds
import app.voucher.VoucherItem
import com.youth.banner.adapter.BannerAdapter

class VoucherAdapter(
    data: MutableList<VoucherItem>,
    private val listener: OnActionListener
) : BannerAdapter<VoucherItem, VoucherViewHolder>(data) {
    override fun onBindView(
        holder: VoucherViewHolder,
        data: VoucherItem,
        position: Int,
        size: Int
    ) {
        holder.bind(data, position, this, listener)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): VoucherViewHolder {
        // The parent must not be null; the view is inflated without attaching so that the banner
        // can add it.
        val view = LayoutInflater.from(parent!!.context).inflate(LayoutIds.item_voucher, parent, false)
        return VoucherViewHolder(view)
    }

    interface OnActionListener {
        fun onUseClick(voucher: VoucherItem, position: Int)
        fun onInfoClick(voucher: VoucherItem, position: Int)
        fun onClaimClick(voucher: VoucherItem, position: Int, adapter: VoucherAdapter)
    }
}
