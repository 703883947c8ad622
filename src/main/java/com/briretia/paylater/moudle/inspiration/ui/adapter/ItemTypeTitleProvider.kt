/*
 * Sets the title text of an ItemTypeTitle row under view type 0 and ignores any other item.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import com.briretia.commonbiz.network.ItemTypeTitle
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import logging.Logger
import com.briretia.paylater.R.id as ViewIds

class ItemTypeTitleProvider(override val layoutId: Int) : BaseItemProvider<Any>() {
    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is ItemTypeTitle) {
            // If setting the text throws, the exception is logged through Logger.d and the row
            // stays as it was.
            try {
                helper.setText(ViewIds.titleText, item.title)
            } catch (e: Exception) {
                Logger.d(e)
            }
        }
    }

    override val itemViewType: Int
        get() = 0
}
