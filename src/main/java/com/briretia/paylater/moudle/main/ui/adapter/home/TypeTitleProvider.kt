/*
 * Binds an ItemTypeTitle section header (view type 0). It sets the title text, shows or hides the
 * more link according to hasMore, and makes a tap on that link report the title's type to the
 * optional onTitleClick callback.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.view.View
import android.widget.LinearLayout
import com.briretia.commonbiz.network.ItemTypeTitle
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds

class TypeTitleProvider(private val onTitleClick: ((Int) -> Unit)?) : BaseItemProvider<Any>() {

    override val itemViewType: Int
        get() {
            return 0
        }

    override val layoutId: Int
        get() {
            return LayoutIds.itemTypeTitle
        }

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is ItemTypeTitle) {
            val titleObject = item
            helper.setText(ViewIds.tvTitle, titleObject.title)

            //隐藏more文本（view all）
            val layout = helper.getView<LinearLayout>(ViewIds.llMore)
            // When hasMore is false the link is hidden but still takes its space. The click
            // listener below is attached either way.
            helper.setVisible(ViewIds.llMore, titleObject.hasMore)
            layout.setOnClickListener { v ->
                onTitleClicked(
                    this@TypeTitleProvider, item,
                    v
                )
            }
        }
    }

    private fun onTitleClicked(
        provider: TypeTitleProvider,
        item: Any,
        view: View?,
    ) {
        val brand: ItemTypeTitle = (item as ItemTypeTitle)
        // A null type is reported as -1. When onTitleClick is null the tap does nothing.
        provider.onTitleClick?.invoke(brand.type ?: -1)
    }
}
