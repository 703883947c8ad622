/*
 * Draws a camera capture frame over its content: a vertically centred box inset by maskHMargin on
 * each side and maskHeight tall, with 1dp outline edges, thicker L-shaped corner marks, and
 * optionally a shaded area around it. The height, margin and colour start from defaults and can be
 * overridden by XML attributes in init; the public setters change height and margin at runtime and
 * invalidate so onDraw repaints with the new values. A negative height is resolved to the full
 * view height at draw time.
 */
package com.briretia.paylater.moudle.credit.ui.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.briretia.core.utils.DensityUtils
import app.res.StyleableIds

class CameraViewMask @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private var maskColor: Int = Color.WHITE

    /**
     * Frame height in pixels; a negative value means "fill the view" and is replaced by the view
     * height on the next draw.
     */
    private var maskHeight: Float = DensityUtils.dp2px(210).toFloat()

    /**
     * Inset in pixels from both the left and right edges, so the frame is width - 2 * maskHMargin
     * wide.
     */
    private var maskHMargin: Float = DensityUtils.dp2px(15).toFloat()

    fun getMaskHeight(): Float = maskHeight

    fun getMaskHMargin(): Float = maskHMargin

    fun setMaskHeight(value: Float) {
        maskHeight = value
        invalidate()
    }

    fun setMaskHMargin(value: Float) {
        maskHMargin = value
        invalidate()
    }

    private val maskPaint = Paint()

    /**
     * When true, onDraw shades the four regions surrounding the frame.
     */
    private var dimOutside = true

    init {
        // Each attribute falls back to the current field value, so XML overrides only what it
        // sets; recycle must come after all reads.
        context.obtainStyledAttributes(attrs, StyleableIds.cameraViewMask, defStyleAttr, 0).apply {
            maskHeight =
                getDimension(StyleableIds.cameraViewMaskHeight, maskHeight)
            maskHMargin =
                getDimension(StyleableIds.cameraViewMaskHMargin, maskHMargin)
            setMaskColor(getColor(StyleableIds.cameraViewMaskColor, maskColor))
            recycle()
        }
    }

    private fun setMaskColor(color: Int) {
        maskColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val edgePadding: Int = DensityUtils.dp2px(1)
        maskPaint.color = maskColor
        // Resolved here rather than in init because height is 0 before layout; after this the
        // field holds a fixed pixel value, so a later resize no longer follows the view height.
        if (maskHeight < 0) {
            maskHeight = height.toFloat()
        }
        // Outline edges are edgePadding thick and lie inside the frame bounds; e.g. height 800px,
        // maskHeight 420px gives top (800-420)/2 = 190 and bottom 190+420 = 610.
        canvas.drawRect(
            maskHMargin,
            (height - maskHeight) / 2,
            maskHMargin + edgePadding,
            (height - maskHeight) / 2 + maskHeight, maskPaint
        )
        canvas.drawRect(
            maskHMargin, (height - maskHeight) / 2,
            width - maskHMargin, (height - maskHeight) / 2 + edgePadding, maskPaint
        )
        canvas.drawRect(
            width - maskHMargin - edgePadding,
            (height - maskHeight) / 2,
            width - maskHMargin,
            (height - maskHeight) / 2 + maskHeight, maskPaint
        )
        canvas.drawRect(
            maskHMargin,
            (height - maskHeight) / 2 + maskHeight - edgePadding,
            width - maskHMargin,
            (height - maskHeight) / 2 + maskHeight, maskPaint
        )
        // Corner marks are edgeLengthX thick with arms edgeMargin long, so each corner gets one
        // vertical and one horizontal bar.
        val edgeLengthX: Int = DensityUtils.dp2px(4)
        val edgeMargin: Int = DensityUtils.dp2px(32)
        // 左上竖向
        canvas.drawRect(
            maskHMargin,
            (height - maskHeight) / 2,
            maskHMargin + edgeLengthX,
            (height - maskHeight) / 2 + edgeMargin, maskPaint
        )
        // Lower-left vertical arm, ending at the frame's bottom edge.
        canvas.drawRect(
            maskHMargin,
            (height - maskHeight) / 2 + maskHeight - edgeMargin,
            maskHMargin + edgeLengthX,
            (height - maskHeight) / 2 + maskHeight, maskPaint
        )
        // 左上横向
        canvas.drawRect(
            maskHMargin,
            (height - maskHeight) / 2,
            maskHMargin + edgeMargin,
            (height - maskHeight) / 2 + edgeLengthX, maskPaint
        )
        // 右上横向
        canvas.drawRect(
            width - maskHMargin - edgeMargin, (height - maskHeight) / 2,
            width - maskHMargin, (height - maskHeight) / 2 + edgeLengthX, maskPaint
        )
        // 右上竖向
        canvas.drawRect(
            width - maskHMargin - edgeLengthX,
            (height - maskHeight) / 2,
            width - maskHMargin,
            (height - maskHeight) / 2 + edgeMargin, maskPaint
        )
        // Lower-right vertical arm, ending at the frame's bottom edge.
        canvas.drawRect(
            width - maskHMargin - edgeLengthX,
            (height - maskHeight) / 2 + maskHeight - edgeMargin,
            width - maskHMargin,
            (height - maskHeight) / 2 + maskHeight, maskPaint
        )

        // 左下横向
        canvas.drawRect(
            maskHMargin,
            (height - maskHeight) / 2 + maskHeight - edgeLengthX,
            maskHMargin + edgeMargin,
            (height - maskHeight) / 2 + maskHeight, maskPaint
        )
        // 右下横向
        canvas.drawRect(
            width - maskHMargin - edgeMargin,
            (height - maskHeight) / 2 + maskHeight - edgeLengthX,
            width - maskHMargin,
            (height - maskHeight) / 2 + maskHeight, maskPaint
        )

        // Shading is four non-overlapping rectangles: full-width bands above and below the frame
        // plus strips at its sides, leaving the frame interior unshaded.
        if (dimOutside) {
            // Overwriting the shared paint colour is harmless because each onDraw sets it back to
            // maskColor before drawing the frame.
            maskPaint.color = -0x67000000
            // 上面
            canvas.drawRect(
                0f,
                0f,
                width.toFloat(),
                (height - maskHeight) / 2, maskPaint
            )
            // 下面
            canvas.drawRect(
                0f,
                (height - maskHeight) / 2 + maskHeight,
                width.toFloat(),
                height.toFloat(), maskPaint
            )
            // 左边
            canvas.drawRect(
                0f,
                (height - maskHeight) / 2,
                maskHMargin,
                (height - maskHeight) / 2 + maskHeight, maskPaint
            )
            // 右边
            canvas.drawRect(
                width - maskHMargin,
                (height - maskHeight) / 2,
                width.toFloat(),
                (height - maskHeight) / 2 + maskHeight, maskPaint
            )
        }
    }
}
