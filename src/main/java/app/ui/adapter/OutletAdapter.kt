/*
 * Binds each offline outlet to the item_offline_outlet layout, writing its display name and
 * address into the two text views of the row.
 */
package app.ui.adapter

import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.briretia.commonbiz.network.OfflineOutlet
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OutletAdapter : BaseQuickAdapter<OfflineOutlet, BaseViewHolder>(LayoutIds.item_offline_outlet) {

    override fun convert(holder: BaseViewHolder, item: OfflineOutlet) {
        holder.setText(ViewIds.tv_outlet_name, item.displayName)
        holder.setText(ViewIds.tv_outlet_address, item.address)
    }
}
