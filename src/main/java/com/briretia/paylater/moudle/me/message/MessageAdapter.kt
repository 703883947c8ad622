/*
 * Binds each MessageItem to a row view for a BaseQuickAdapter list, choosing an icon by message
 * type and showing an unread dot only for unread items. Taps and long presses on a row's container
 * are sent to the two callbacks given to the constructor, which look the item up by adapter
 * position in the current data. The icon and the dot are both clipped to ovals by the nested
 * outline provider.
 */
package com.briretia.paylater.moudle.me.message

import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import com.briretia.paylater.R.drawable as DrawableIds
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.briretia.commonbiz.network.MessageItem
import com.briretia.core.utils.DensityUtils
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setRoundedBackground
import com.briretia.core.utils.setVisible
import com.briretia.paylater.utils.TextFormatUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MessageAdapter(
    list: List<MessageItem>? = null,
    private val onMessageClickListener: (MessageItem) -> Unit,
    private val onMessageLongClickListener: (MessageItem) -> Boolean
) : BaseQuickAdapter<MessageItem, BaseViewHolder>(LayoutIds.itemMessage, list) {

    init {
        // Only the container child view is registered, so the callbacks fire for that view and not
        // for other parts of the row.
        addChildClickViewIds(ViewIds.messageContainer)
        setOnItemChildClickListener { _, _, position ->
            onMessageClickListener.invoke(data[position])
        }
        addChildLongClickViewIds(ViewIds.messageContainer)
        // The long-click lambda returns the caller's Boolean, which serves as the listener's
        // result for that long press.
        setOnItemChildLongClickListener { _, _, position ->
            onMessageLongClickListener.invoke(data[position])
        }
    }

    override fun convert(holder: BaseViewHolder, item: MessageItem) {
        val ivIcon = holder.getView<ImageView>(ViewIds.ivIcon)
        val ovRedPoint = holder.getView<View>(ViewIds.vRedPoint)
        val tvTitle = holder.getView<TextView>(ViewIds.tvTitle)
        val tvContent = holder.getView<TextView>(ViewIds.tvContent)
        val tvTime = holder.getView<TextView>(ViewIds.tvTime)

        ivIcon.setImageResource(
            if (item.eMessageType == MessageItem.EMessageType.MESSAGE_DETAIL) DrawableIds.icMessageDetail
            else DrawableIds.icMessageDefault
        )
        // One provider can serve both views because it keeps no state and reads the size of
        // whichever view asks.
        val outlineProvider = OvalOutlineProvider()
        ivIcon.clipToOutline = true
        ivIcon.outlineProvider = outlineProvider
        ovRedPoint.clipToOutline = true
        ovRedPoint.outlineProvider = outlineProvider

        // A null isRead fails this check, so that item is shown as unread and gets the dot.
        if (item.isRead == true) {
            val redParams = ovRedPoint.layoutParams as ViewGroup.MarginLayoutParams
            val textParams = tvTitle.layoutParams as ViewGroup.MarginLayoutParams
            // Read rows give the title the dot's own start margin while the dot is hidden. Both
            // branches set the margin, so a recycled row never keeps a margin from its previous
            // item.
            textParams.marginStart = redParams.marginStart
            ovRedPoint.setGone()
        } else {
            val textParams = tvTitle.layoutParams as ViewGroup.MarginLayoutParams
            // Unread rows set the title's start margin to 23.5 dp, converted to pixels by
            // DensityUtils.
            textParams.marginStart = DensityUtils.dp2px(23.5)
            ovRedPoint.setVisible()
        }
        tvTitle.text = item.title
        tvContent.text = item.body
        // A null createTime sets the text to null, which clears any time left from a recycled row.
        tvTime.text = item.createTime?.let { TextFormatUtils.formatTimestamp(it.toLong()) }
        holder.getView<View>(ViewIds.messageContainer)
            .setRoundedBackground()
    }

    class OvalOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if (null != outline) {
                // A null view gives a 0 by 0 oval, and a null outline is left untouched.
                outline.setOval(0, 0, view?.width ?: 0, view?.height ?: 0)
            }
        }
    }
}
