/*
 * Builds the screen for managing one bank account on top of ManageBankAccountBaseActivity. Once
 * the base binding is ready, it inflates a bank account info block and inserts it first in the
 * toolbar container's content layout, with margins on the sides and top. It then fills the block
 * with the account's logo, masked number and bank name when paymentMethodContent holds account
 * info.
 */
package com.briretia.paylater.moudle.paymentMethod.list.ui

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.ItemBinding
import app.binding.ToolbarContainerBinding
import com.briretia.paylater.R.layout as LayoutIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.core.analytics.PageLocation
import com.briretia.paylater.utils.loadImage
import com.blankj.utilcode.util.i_2
import proto.Page

@Route(path = "/path/operate_bank_account")
class ManageBankAccountActivity : ManageBankAccountBaseActivity() {

    private var layoutDataBinding: ItemBinding? = null
    override fun onBindingReady() {
        // attachToParent is false, so the content layout only supplies the layout params, which
        // are adjusted before addView.
        layoutDataBinding = DataBindingUtil.inflate<ItemBinding>(
            layoutInflater,
            LayoutIds.layoutBankAccountInfo,
            (binding as ToolbarContainerBinding).contentLayout,
            false
        )
        layoutDataBinding?.let {
            val margin = i_2.c(15f)
            var params = it.root.layoutParams as ViewGroup.MarginLayoutParams
            // The same margin goes on the left, top and right, and the bottom margin is 0.
            params.setMargins(margin, margin, margin, 0)
            it.root.layoutParams = params
            (binding as ToolbarContainerBinding).contentLayout.addView(it.root, 0)
        }
        // If there is no content or no account info, the inflated block stays on screen with no
        // data filled in.
        paymentMethodContent?.bankAccountInfo?.let {
            layoutDataBinding!!.imageView.loadImage(it.bankLogoUrl)
            layoutDataBinding!!.titleText.text = it.maskedAccountNo
            layoutDataBinding!!.subtitleText.text = it.bankName
        }
    }

    /**
     * Reports this screen as the ManageAccount page, unlike the card screen and the delete dialog,
     * which use ManageCard.
     */
    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.ManageAccount, null)
    }

}
