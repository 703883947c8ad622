/*
 * Draws a banner page indicator as a fixed 30×4 dp grey rounded track with a 15 dp yellow rounded
 * thumb that slides along it in proportion to the current page.
 */
package com.briretia.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.briretia.core.utils.dpToPx
import com.youth.banner.indicator.BaseIndicator

class BoldLineIndicator : BaseIndicator {
    val backgroundRect = RectF(0f, 0f, dpToPx(30).toFloat(), dpToPx(4).toFloat())
    val foregroundRect = RectF(0f, 0f, dpToPx(15).toFloat(), dpToPx(4).toFloat())
    val bgColor = 0xFFE7E7E7.toInt()
    val foreColor = 0xFFF8C705.toInt()

    val radius = dpToPx(2).toFloat()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0)
        : super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val indicatorSize = config.indicatorSize
        // With fewer than two pages nothing is drawn, which also keeps the divisor below from
        // being zero.
        if (indicatorSize < 2) return

        mPaint.color = bgColor
        canvas?.drawRoundRect(backgroundRect, radius, radius, mPaint)

        // The thumb's left edge moves from 0 to 15 dp, so the last page puts its right edge at the
        // track's end; with 3 pages, page 1 gives 1/2 × 15 = 7.5 dp.
        val offset =
            (config.currentPosition / (indicatorSize - 1).toFloat() * dpToPx(15).toFloat())
        foregroundRect.offsetTo(offset, 0f)

        mPaint.color = foreColor
        canvas?.drawRoundRect(foregroundRect, radius, radius, mPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(dpToPx(30), dpToPx(4))
    }

}
