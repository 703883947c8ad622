/*
 * Binds an OrderPartiallyRefundedData entry into the partially-refunded row; h returns 4, next to
 * 0, 1 and 2 in the sibling providers. convert fills the logo, title, progress, deadline and
 * price. It sets refundStatus from the partialRefundedLabel resource and shows the top border on
 * the final row, the bottom one otherwise. k forwards logo taps to onBillsFilter, and m reports
 * taps with BillState.PARTIAL_REFUNDED. Rows for any other item type are left untouched.
 */
package app.order

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briretia.commonbiz.network.OrdersResponseItem
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.adjustLayout
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setVisible
import com.briretia.paylater.moudle.main.ui.OrderClickListener
import com.briretia.paylater.utils.loadImage
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.main.model.OrderPartiallyRefundedData
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.paylater.R.id as ViewIds

/**
 * Holds only onOrderClick, which both tap handlers call.
 */
class PartialRefundedOrderProvider(private val onOrderClick: OrderClickListener) :
    BaseItemProvider<Any>() {
    init {
        // Hands the logo id to a(); k reacts only when a tapped view has this id.
        a(ViewIds.logo)
    }

    // layout of this item
    override fun i(): Int {
        return LayoutIds.itemOrderPartialRefunded
    }

    // view type of this item
    override fun h(): Int = 4

    override fun convert(helper: BaseViewHolder, item: Any) {
        // A non-matching item type skips all binding, so the recycled views keep their earlier
        // content.
        if (item is OrderPartiallyRefundedData) {

            val logoView = helper.getView<ImageView>(ViewIds.logo)
            val titleView = helper.getView<TextView>(ViewIds.title)
            val progressView = helper.getView<TextView>(ViewIds.progress)
            val dateView = helper.getView<TextView>(ViewIds.deadline)
            val priceView = helper.getView<TextView>(ViewIds.price)
            val statusView = helper.getView<TextView>(ViewIds.refundStatus)
            val borderTopView = helper.getView<View>(ViewIds.borderTop)
            val borderBottomView = helper.getView<View>(ViewIds.borderBottom)

            logoView.loadImage(item.imgUrl)
            titleView.text = item.name
            progressView.text = item.process
            dateView.text = item.deadline
            priceView.text = item.price
            // The status text comes from a fixed resource, so every partially refunded row shows
            // the same label.
            statusView.text = ResourceUtils.getString(ResourceIdsPrimary.partialRefundedLabel)

            // Exactly one divider shows: the top one on the final row, the bottom one everywhere
            // else.
            if (item.isFinal) {
                borderTopView.setVisible()
                borderBottomView.setGone()
            } else {
                borderTopView.setGone()
                borderBottomView.setVisible()
            }

            helper.itemView.adjustLayout()
        }
    }

    // logo click
    override fun k(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        // super.k runs first. Only the logo view with matching data reaches onBillsFilter.
        super.k(helper, view, data, position)
        if (view.id == ViewIds.logo) {
            if (data is OrderPartiallyRefundedData) {
                // A null merchantInfo passes a null brand id, and orderID is passed as it is.
                onOrderClick.onBillsFilter(data.orderID, data.merchantInfo?.merchantBrandId)
            }
        }
    }

    // item click
    override fun m(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        // Unlike k, any view id reports the order. orEmpty replaces a null orderID with an empty
        // string before PARTIAL_REFUNDED is sent.
        super.m(helper, view, data, position)
        if (data is OrderPartiallyRefundedData) {
            onOrderClick.onBillStateChanged(
                data.orderID.orEmpty(),
                OrdersResponseItem.BillState.PARTIAL_REFUNDED
            )
        }
    }
}
