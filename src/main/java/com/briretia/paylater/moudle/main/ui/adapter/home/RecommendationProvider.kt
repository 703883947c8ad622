/*
 * Binds a store card in the itemRecommendedStore layout for two item shapes: a bare MerchantBrand,
 * and a Recommendation wrapping a nullable merchantBrand. Both branches fill the same views in the
 * same order: background image, logo, merchant tags, name, optional promo and up to two category
 * labels. The second label is checked after layout and dropped if its text is cut off. The view
 * type comes from the constructor, so one class can serve several types. A card tap hands the
 * brand and two named view pairs to onActionListener.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.briretia.commonbiz.network.GlobalConfig
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.commonbiz.network.Recommendation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.i_2
import com.bumptech.glide.load.resource.bitmap.k_2
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briretia.paylater.R.color as AppColors
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import transition.SharedElementPair

class RecommendationProvider(
    private val viewType: Int,
    private val onActionListener: OnStoreActionListener,
    config: GlobalConfig,
) : BaseItemProvider<Any>() {

    override val itemViewType: Int
        get() {
            return viewType
        }

    override val layoutId: Int = LayoutIds.itemRecommendedStore

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is MerchantBrand) {
            val brand = item
            val ivBrand = helper.getView<ImageView>(ViewIds.ivBg)
            val ivStoreLogo = helper.getView<ImageFilterView>(ViewIds.ifvStoreLogo)
            Glide.with(ivBrand)
                .load(brand.imageUrl)
                .e0(ColorRes.placeholder)
                .m(ColorRes.placeholder).into(ivBrand)
            // offlineMerchantTag shows only when hasOfflineMerchant is true. onlineMerchantTag
            // shows only when isEmptyOnlineMerchant is true.
            helper.setGone(ViewIds.offlineMerchantTag, !brand.hasOfflineMerchant)
            helper.setGone(ViewIds.onlineMerchantTag, !brand.isEmptyOnlineMerchant)
            Glide.with(ivStoreLogo)
                .load(brand.logoUrl)
                .e0(AppColors.logoPlaceholder)
                .q0(b6.c_2(i_2(), k_2()))
                .into(ivStoreLogo)
            helper.setText(ViewIds.tvStoreName, brand.displayName)
            val promoString = brand.promoString
            // Null and empty promo strings both make the promo line GONE, so a blank line never
            // takes space.
            if (promoString.isNullOrEmpty()) {
                helper.setGone(ViewIds.tvPromo, true)
            } else {
                helper.setGone(ViewIds.tvPromo, false)
                helper.setText(ViewIds.tvPromo, brand.promoString)
            }
            val opsCategories: List<String>? = brand.opsCategories
            // Each branch sets visibility explicitly because holders are reused. A store with no
            // categories must not keep a label left over from the previous card.
            if (!opsCategories.isNullOrEmpty()) {
                helper.setGone(ViewIds.tvCategory1, false)
                helper.setText(ViewIds.tvCategory1, opsCategories[0])
            } else {
                helper.setGone(ViewIds.tvCategory1, true)
            }
            val tvCategory = helper.getView<TextView>(ViewIds.tvCategory2)
            // With two or more categories the label is made INVISIBLE, not VISIBLE. It still takes
            // part in layout, so its Layout and ellipsis counts exist, but it stays unseen until
            // hideEllipsizedLabel decides. With fewer than two categories it is GONE.
            if ((opsCategories?.size ?: 0) >= 2) {
                tvCategory.visibility = View.INVISIBLE
                helper.setText(ViewIds.tvCategory2, opsCategories?.get(1))
            } else {
                helper.setGone(ViewIds.tvCategory2, true)
            }
            // post defers the check until after the pending layout pass, when the label's Layout
            // reflects its measured width.
            if (tvCategory.visibility == View.INVISIBLE) {
                tvCategory.post {
                    hideEllipsizedLabel(tvCategory)
                }
            }
            // The listener is replaced on every bind, so a reused card reports the brand it
            // currently shows.
            helper.getView<ConstraintLayout>(ViewIds.clStore).setOnClickListener {
                onBrandClicked(this@RecommendationProvider, item, ivBrand, ivStoreLogo, it)
            }
        } else if (item is Recommendation) {
            // When merchantBrand is null, this branch touches no view and sets no click listener.
            item.merchantBrand?.let {
                val ivStore1 = helper.getView<ImageView>(ViewIds.ivBg)
                val ivLogo = helper.getView<ImageFilterView>(ViewIds.ifvStoreLogo)
                Glide.with(ivStore1)
                    .load(it.imageUrl)
                    .e0(ColorRes.placeholder)
                    .m(ColorRes.placeholder).into(ivStore1)
                helper.setGone(ViewIds.offlineMerchantTag, !it.hasOfflineMerchant)
                helper.setGone(ViewIds.onlineMerchantTag, !it.isEmptyOnlineMerchant)
                Glide.with(ivLogo)
                    .load(it.logoUrl)
                    .e0(AppColors.logoPlaceholder)
                    .q0(b6.c_2(i_2(), k_2()))
                    .into(ivLogo)
                helper.setText(ViewIds.tvStoreName, it.displayName)
                val promoString = it.promoString
                if (promoString.isNullOrEmpty()) {
                    helper.setGone(ViewIds.tvPromo, true)
                } else {
                    helper.setGone(ViewIds.tvPromo, false)
                    helper.setText(ViewIds.tvPromo, it.promoString)
                }
                val opsCategories = it.opsCategories
                if (!opsCategories.isNullOrEmpty()) {
                    helper.setGone(ViewIds.tvCategory1, false)
                    helper.setText(ViewIds.tvCategory1, opsCategories[0])
                } else {
                    helper.setGone(ViewIds.tvCategory1, true)
                }
                val tvCategory = helper.getView<TextView>(ViewIds.tvCategory2)
                if ((opsCategories?.size ?: 0) >= 2) {
                    tvCategory.visibility = View.INVISIBLE
                    helper.setText(ViewIds.tvCategory2, opsCategories?.get(1))
                } else {
                    helper.setGone(ViewIds.tvCategory2, true)
                }
              // In this branch the ellipsis check is posted on every bind, not only when
              // tvCategory2 was made INVISIBLE.
              tvCategory.post {
                  hideEllipsizedCategory(tvCategory)
              }
                helper.getView<ConstraintLayout>(ViewIds.clStore).setOnClickListener { v ->
                    onStoreClicked(this@RecommendationProvider, item, ivStore1, ivLogo, v)
                }
            }
        }
    }

    /**
     * Only the last laid-out line decides the label's visibility: any ellipsized characters make
     * the label GONE, and none make it VISIBLE. With no Layout yet, or zero lines, visibility is
     * left as it is. Example: one line with getEllipsisCount(0) = 4 is removed, while
     * getEllipsisCount(0) = 0 is shown.
     */
    private fun hideEllipsizedCategory(textView: TextView) {
        val layout = textView.layout
        if (layout != null) {
            val lines: Int = layout.lineCount
            if (lines > 0) {
                if (layout.getEllipsisCount(lines - 1) > 0) {
                    //only ellipsize on last line
                    textView.visibility = View.GONE
                } else {
                    //just do normal
                    textView.visibility = View.VISIBLE
                }
            }
        }
    }



    /**
     * Same rule as hideEllipsizedCategory, used by the MerchantBrand branch. Ellipsis on earlier
     * lines is never checked.
     */
    private fun hideEllipsizedLabel(textView: TextView) {
        val layout = textView.layout
        if (layout != null) {
            val lines: Int = layout.lineCount
            if (lines > 0) {
                if (layout.getEllipsisCount(lines - 1) > 0) {
                    //only ellipsize on last line
                    textView.visibility = View.GONE
                } else {
                    //just do normal
                    textView.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Tap handler for Recommendation cards. It reads the brand from the Recommendation and sends
     * it with the image paired to recommended_stores_image and the logo to
     * recommended_stores_logo.
     */
    private fun onStoreClicked(
        provider: RecommendationProvider,
        item: Any,
        ivStore: ImageView,
        ivLogo: ImageFilterView,
        view: View?,
    ) {
        val brand: MerchantBrand = (item as Recommendation).merchantBrand!!
        provider.onActionListener.onStoreAction(
            brand,
            SharedElementPair.create(ivStore, "recommended_stores_image"),
            SharedElementPair.create(ivLogo, "recommended_stores_logo")
        )
    }

    /**
     * Tap handler for MerchantBrand cards. It casts the item directly and sends the same two pairs
     * as onStoreClicked, so the listener gets identical arguments from either item shape.
     */
    private fun onBrandClicked(
        provider: RecommendationProvider,
        item: Any,
        ivImage: ImageView,
        ivLogo: ImageFilterView,
        view: View?,
    ) {
        val brand = item as MerchantBrand
        provider.onActionListener.onStoreAction(
            brand,
            SharedElementPair.create(ivImage, "recommended_stores_image"),
            SharedElementPair.create(ivLogo, "recommended_stores_logo")
        )
    }

    /**
     * Receives the tapped brand and any number of view/name pairs. Both handlers here pass exactly
     * two: the image first, then the logo.
     */
    interface OnStoreActionListener {
        fun onStoreAction(brand: MerchantBrand, vararg pairs: SharedElementPair)
    }
}
