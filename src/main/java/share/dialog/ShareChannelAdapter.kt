/*
 * Binds each cell of the share grid. BaseQuickAdapter inflates item_share_channel for every
 * ItemChannelInfo and calls convert, which sets the cell's label from the channel type.
 */
package share.dialog

import com.briretia.paylater.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The share sheet's grid: one labelled cell per channel. */
class ShareChannelAdapter :
    BaseQuickAdapter<ShareDialogFragment.ItemChannelInfo, BaseViewHolder>(R.layout.item_share_channel) {

    override fun convert(holder: BaseViewHolder, item: ShareDialogFragment.ItemChannelInfo) {
        holder.setText(
            R.id.channelName,
            when (item.type) {
                // Only the label depends on the type. A type that matches none of the five listed,
                // for example a new channel, gets the generic share_other label.
                ShareDialogFragment.TYPE_FACEBOOK -> R.string.share_facebook
                ShareDialogFragment.TYPE_MESSAGER -> R.string.share_messenger
                ShareDialogFragment.TYPE_WHATSAPP -> R.string.share_whatsapp
                ShareDialogFragment.TYPE_SMS -> R.string.share_sms
                ShareDialogFragment.TYPE_COPY_LINK -> R.string.share_copy_link
                else -> R.string.share_other
            }
        )
    }
}
