/*
 * Builds the screen for managing one bank card on top of ManageBankCardBaseActivity. After the
 * base binding is ready, it inflates a card detail layout and inserts it as the first child of the
 * toolbar container's content layout. When paymentMethodContent holds card info, it fills the
 * layout with the brand logo, the expiry and the last four digits. It then adjusts which parts of
 * the layout are visible and recolors the text with the brand's colour.
 */
package com.briretia.paylater.moudle.paymentMethod.list.ui

import android.graphics.Color
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.binding.DetailBindingBase
import app.binding.ToolbarContainerBinding
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.drawable as DrawableIds
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.core.analytics.PageLocation
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.setGoneIf
import com.briretia.paylater.utils.CardBrandUtils
import logging.Logger
import proto.Page

@Route(path = "/path/operate_card")
class ManageBankCardActivity : ManageBankCardBaseActivity() {

    private var layoutDataBinding: DetailBindingBase? = null

    override fun onBindingReady() {
        layoutDataBinding = DataBindingUtil.inflate<DetailBindingBase>(
            layoutInflater,
            LayoutIds.layoutBankCardInfo,
            (binding as ToolbarContainerBinding).contentLayout,
            false
        )
        // Index 0 places the card detail ahead of any children the content layout already has.
        layoutDataBinding?.let {
            (binding as ToolbarContainerBinding).contentLayout.addView(it.root, 0)
        }
        paymentMethodContent?.bankCardInfo?.let {
            layoutDataBinding!!.divider.setGoneIf(true)
            // defaultCardLogo is passed as the default resource for mapCardBrandType. The
            // resulting drawable is set both on ivCardBrand, found through the activity's view
            // tree, and on the layout's logoImage.
            var res=CardBrandUtils.mapCardBrandType(it.brand, DrawableIds.defaultCardLogo)
            findViewById<ImageView>(ViewIds.ivCardBrand).setImageResource(res)
            layoutDataBinding?.logoImage?.setImageResource(res)

            try {
                // The text is a colon followed by the month, a hyphen and the year, with no
                // padding added here. Any exception while building or setting it is logged, and
                // the rest of the block still runs.
                layoutDataBinding!!.statusText.text =":${it.expMonth}-${it.expYear}"
            } catch (e: Exception) {
                Logger.d(e)
            }

            // This colour does not last, because applyTextColor at the end of the block recolors
            // noteText along with the other text views.
            layoutDataBinding!!.noteText.setTextColor(ResourceUtils.getColor(ColorRes.cardNumberText))
            layoutDataBinding!!.noteText.text = it.last4

            // Visibility and background are changed only inside this block, so without card info
            // the inflated layout keeps its default look.
            layoutDataBinding?.idText?.setGoneIf(true)
            layoutDataBinding?.contentLayout?.setGoneIf(false)
            layoutDataBinding?.avatarImage?.setGoneIf(false)
            layoutDataBinding?.rootLayout?.background = null
            applyTextColor(CardBrandUtils.getBrandColor(it.brand))
        }

    }

    /**
     * Reports this screen as the ManageCard page, the same page the delete dialog's events use.
     */
    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.ManageCard, null)

    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
     * IllegalArgumentException on any other string. Here the same colour string is parsed once for
     * each of the five views.
     */
    private fun applyTextColor(color: String) {
        layoutDataBinding?.nameText?.setTextColor(Color.parseColor(color))
        layoutDataBinding?.dateText?.setTextColor(Color.parseColor(color))
        layoutDataBinding?.amountText?.setTextColor(Color.parseColor(color))
        layoutDataBinding?.statusText?.setTextColor(Color.parseColor(color))
        layoutDataBinding?.noteText?.setTextColor(Color.parseColor(color))
    }
}
