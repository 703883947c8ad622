/*
 * Binds merchant brands to rows that show a logo, a name, up to two category tags and an animated
 * favorite toggle. convert fills each row and keeps one LottieStateController per adapter position
 * in favoriteHelpers. Child clicks on the row container reach onItemClickListener. Clicks on the
 * favorite animation reach onFavoriteClickListener with that position's controller and the
 * requested new state.
 */
package com.briretia.paylater.moudle.favorites

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.airbnb.lottie.LottieAnimationView
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.core.utils.DensityUtils
import com.briretia.core.utils.setGoneIf
import com.briretia.paylater.utils.LottieStateController
import com.briretia.paylater.utils.loadBorderedImageWithPlaceholder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MerchantBrandRecordAdapter(
    private val onItemClickListener: (item: MerchantBrand, position: Int) -> Unit,
    private val onFavoriteClickListener: (
        item: MerchantBrand,
        favoriteHelper: LottieStateController?,
        isFavorited: Boolean
    ) -> Unit
) : BaseQuickAdapter<MerchantBrand, BaseViewHolder>(LayoutIds.itemMerchantBrandRecord) {
    /**
     * The lambda reads favoriteHelpers, which is declared below, only when a click happens, and by
     * then the map already exists.
     */
    init {
        addChildClickViewIds(ViewIds.itemContainer, ViewIds.lottieFavorite)
        setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                ViewIds.itemContainer -> {
                    onItemClickListener(data[position], position)
                }

                ViewIds.lottieFavorite -> {
                    // The click is ignored unless a controller exists for the position and
                    // isActive() is true; the listener gets the negated flag, so a favorited item
                    // requests false.
                    if (favoriteHelpers[position]?.isActive() == true) {
                        onFavoriteClickListener(
                            data[position],
                            favoriteHelpers[position],
                            data[position].isFavorite.not()
                        )
                    }
                }
            }
        }
    }

    /**
     * The map is keyed by adapter position, not by item, so a controller serves whatever item is
     * bound at that position.
     */
    private val favoriteHelpers = mutableMapOf<Int, LottieStateController>()
    private fun initCategoryRecyclerView(
        holder: BaseViewHolder,
        item: MerchantBrand
    ) {
        val categoryRv = holder.getView<RecyclerView>(ViewIds.rvCategory)
        val categories = item.opsCategories
        
        if (categories.isNullOrEmpty()) {
            setGoneIf(categoryRv, true)
        } else {
            setGoneIf(categoryRv, false)
            
            // 设置适配器
            object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                // The tags stay fixed inside the item
                override fun canScrollHorizontally(): Boolean = false
            }.apply {
                // Each bind installs a fresh layout manager and a fresh tag adapter on the
                // recycled view.
                categoryRv.layoutManager = this
            }
            
            val categoryAdapter = CategoryTagAdapter().apply {
                categoryRv.adapter = this

            }

            // At most two tags are shown: five categories give subList(0, 2), while one or two
            // categories pass through unchanged.
            val destData = categories
                .takeIf { it.size > 2 }
                ?.subList(0, 2) ?: categories

            categoryAdapter.j0(destData)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MerchantBrand) {

        val logo = holder.getView<ImageView>(ViewIds.ivLogo)
        val tvTitle = holder.getView<TextView>(ViewIds.tvName)
        val vDivider = holder.getView<View>(ViewIds.vDivider)

        val favoriteIcon = holder.getView<LottieAnimationView>(ViewIds.lottieFavorite)

        // Only the first row's divider starts at the edge, and the others are inset 90dp. The
        // check uses equality, so an item equal to the first one also gets zero margin.
        if (data.first() == item) {
            val params = vDivider.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = 0
        } else {
            val params = vDivider.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = DensityUtils.dpToPx(90)
        }
        // The margins were changed in place on the existing params, so a layout request is needed
        // to apply them.
        vDivider.requestLayout()

        logo.loadBorderedImageWithPlaceholder(item.logoUrl)
        tvTitle.text = item.displayName
        
        // 绑定分类数据
        initCategoryRecyclerView(holder, item)

        // An existing controller is rebound to this holder's animation view, since recycled
        // holders bring other views; otherwise a new controller is stored under this position.
        val position = getItemPosition(item)
        val helper = favoriteHelpers[position]
            ?.apply { setLottieView(favoriteIcon) }
            ?: LottieStateController(favoriteIcon).also { favoriteHelpers[position] = it }
        // 3 shows the favorited state, 0 the default one
        helper.playState(
            if (item.isFavorite) {
                3
            } else {
                0
            }
        )
    }
}
