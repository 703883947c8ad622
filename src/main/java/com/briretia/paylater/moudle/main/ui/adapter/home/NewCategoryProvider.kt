/*
 * Binds the category section. For a SubCategoryItem it sets up a horizontal grid RecyclerView and
 * fills it with a fresh CategoryAdapter on each bind, using span count, row spacing and extra
 * height from CategoryProviderConfig. Cell width and the grid's minimum height are derived from
 * s_2.d() on first use and cached lazily per provider, so later binds reuse them.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.briretia.core.utils.dpToPx
import com.blankj.utilcode.util.s_2
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import listener.OnCategoryItemClickListener
import model.SubCategoryItem

class NewCategoryProvider(
    private val viewType: Int,
    private val config: CategoryProviderConfig,
    private val listener: OnCategoryItemClickListener,
) : BaseItemProvider<Any>() {

    private val itemWidthLazy = lazy { (s_2.d().toFloat() * 0.2667).toInt() }
    /**
     * Example with s_2.d() = 1080, spanCount 2 and extraHeight 0: 1080 × 0.2667 = 288.04, then /
     * 100 × 75 = 216.03, then × 2 = 432.05. Adding (2 − 1) × 2 = 2 gives about 434, and itemWidth
     * is 288.
     */
    private val heightLazy = lazy { s_2.d().toFloat() * 0.2667 / 100 * 75 * config.spanCount + (config.spanCount - 1) * config.spanCount + config.extraHeight }

    private val height by heightLazy
    private val itemWidth by itemWidthLazy

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Other item classes are ignored, which leaves the view as it was last bound.
        if (item !is SubCategoryItem) return
        helper.getView<RecyclerView>(ViewIds.categoryRecyclerView)?.apply {
            minimumHeight = height.toInt()
            layoutManager = GridLayoutManager(this@NewCategoryProvider.context, config.spanCount, RecyclerView.HORIZONTAL, false)
            // Decorations from a previous bind are removed before the new spacing decoration is
            // added.
            for (i in 0 until itemDecorationCount) {
                removeItemDecorationAt(i)
            }
            addItemDecoration(GridSpacingItemDecoration(config.spanCount, config.rowSpace, 10.dpToPx(), 20.dpToPx(), 20.dpToPx()))
            // A new adapter is built per bind, so the categories list is copied into it each time
            // the section is rebound.
            val categoryAdapter = CategoryAdapter(itemWidth)
            categoryAdapter.setNewData(item.categories.toMutableList())
            adapter = categoryAdapter
            categoryAdapter.setOnItemClickListener(listener)
        }
    }

    override val itemViewType: Int
        get() = viewType
    override val layoutId: Int
        get() = LayoutIds.itemNewCategory
}
