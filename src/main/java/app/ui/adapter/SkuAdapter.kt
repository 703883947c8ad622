/*
 * Binds product items in a two-column grid, sizing each image from the item's profile width and
 * height before loading it, and writes the name, selling, original and per-instalment prices.
 * convert first works out a square cell from the screen width, then the image and background
 * sizes, then which background and image corners to use, and finally the texts.
 */
package app.ui.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.ImageLoader
import com.briretia.paylater.R.color as AppColors
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.paylater.R.id as ViewIds
import com.briretia.commonbiz.network.Sku
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.utils.CurrencyUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SkuAdapter : BaseQuickAdapter<Sku, BaseViewHolder>(LayoutIds.item_sku) {
    /**
     * Scaled image heights are clamped to this range of 80 to 270 dp, kept in pixels.
     */
    private val maxImageHeight = SizeUtils.dp2px(270f)
    private val minImageHeight = SizeUtils.dp2px(80f)

    private fun setImageSize(imageView: ImageView, w: Int, h: Int) {
        val lp = imageView.layoutParams as ConstraintLayout.LayoutParams
        lp.width = w
        lp.height = h
        imageView.layoutParams = lp
    }
    override fun convert(holder: BaseViewHolder, item: Sku) {

        // The cell side is the screen width less three 20 dp gaps, halved: on a 1080 px screen at
        // 3x density this is (1080 - 180) / 2 = 450.
        val width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20f) * 3) / 2
        var imageWidth = width
        var imageHeight = width
        var parentHeight = width

        // Without both profile sizes, or with a zero height, the image and the cell both stay
        // width by width.
        item.profileWidth?.let { pw ->
            item.profileHeight?.let { ph ->
                if (ph != 0) {
                    // An image at least as wide or as tall as the cell is scaled to the cell
                    // width, keeping its aspect ratio. For example, 900 x 1200 in a 450 cell gives
                    // 450 / 0.75 = 600 before clamping. Smaller images keep their own size inside
                    // a square cell.
                    if (pw >= width || ph >= width) {
                        var h = width / (pw.toDouble() / ph.toDouble())
                        if (h < minImageHeight) {
                            h = minImageHeight.toDouble()
                        } else if (h > maxImageHeight) {
                            h = maxImageHeight.toDouble()
                        }
                        imageHeight = h.toInt()
                        imageWidth = width

                        parentHeight = h.toInt()
                    } else {
                        imageHeight = ph
                        imageWidth = pw

                        parentHeight = width
                    }
                }
            }
        }

        val skuImage = holder.getView<ImageView>(ViewIds.iv_sku_placeholder)
        // Below 222 dp of image height, the placeholder icon is resized to a square a third of
        // that height, so 450 px gives 150 px; taller images leave its size unchanged.
        if (imageHeight < SizeUtils.dp2px(74f) * 3) {
            skuImage.run {
                val size = (imageHeight / 3.0).toInt()
                setImageSize(this, size, size)
            }
        }

        holder.getView<ImageView>(ViewIds.iv_sku_image).run {
            val bg = holder.getView<ImageView>(ViewIds.iv_sku_background)

            setImageSize(bg, width, parentHeight)
            setImageSize(this, imageWidth, imageHeight)
            // Small images, and images whose height was clamped, get the small background and
            // square corners; the rest get the full background and 5 dp rounded corners.
            if ((imageHeight < width && imageWidth < width) || imageHeight == maxImageHeight ||
                imageHeight == minImageHeight
            ) {
                bg.setImageResource(AppColors.sku_image_background_small)
                ImageLoader.load(this, item.profileUrl, CenterCrop())
            } else {
                bg.setImageResource(AppColors.sku_image_background_full)
                ImageLoader.load(
                    this,
                    item.profileUrl,
                    CenterCrop(),
                    RoundedCorners(SizeUtils.dp2px(5f))
                )
            }
        }

        holder.setText(ViewIds.tv_sku_name, item.name)
        holder.setText(
            ViewIds.tv_selling_price,
            CurrencyUtils.currencySymbol(item.currency) +
                item.sellingPriceString
        )
        // The original price is shown, struck through, only when its string differs from the
        // selling price.
        if (item.originalPriceString == item.sellingPriceString) {
            holder.setGone(ViewIds.tv_original_price, true)
        } else {
            holder.setGone(ViewIds.tv_original_price, false)
            holder.setText(
                ViewIds.tv_original_price,
                CurrencyUtils.currencySymbol(item.currency) +
                    item.originalPriceString
            )
            // Assigning flags replaces all paint flags with strike-through plus anti-aliasing.
            holder.getView<TextView>(ViewIds.tv_original_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or
                Paint.ANTI_ALIAS_FLAG
        }

        holder.setText(
            ViewIds.tv_instalment_price,
            ResourceUtils.getString(
                ResourceIdsPrimary.sku_price_per_instalment,
                CurrencyUtils.currencySymbol(item.currency) + "${item.sellingPricePerInstalment}"
            )
        )
    }
}
