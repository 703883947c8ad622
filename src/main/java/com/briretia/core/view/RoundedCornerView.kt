/*
 * Fills the view with one colour, clipped to a rounded rectangle the size of the view. The radius
 * and colour are read from XML attributes once, at construction. onDraw builds the clip path again
 * on each draw from the current width and height, so the shape follows size changes. The init
 * block comes after the field initializers, so the values read from attributes are not overwritten
 * by the 0 defaults.
 */
package com.briretia.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.ids.StyleableAttrIds

class RoundedCornerView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private var cornerRadius = 0f
    private var backgroundColor = 0
    private fun createRoundedPath(
        radius: Float,
        topLeft: Boolean,
        topRight: Boolean,
        bottomRight: Boolean,
        bottomLeft: Boolean
    ): Path {
        val path = Path()
        // 为每个角指定半径数组（四项，顺序为 topLeft, topRight, bottomRight, bottomLeft）
        val radii = FloatArray(8) // 每个角需要两个值（x和y方向的半径）
        if (topLeft) {
            radii[0] = radius // 左上角x方向
            radii[1] = radius // 左上角y方向
        }
        if (topRight) {
            radii[2] = radius // 右上角x方向
            radii[3] = radius // 右上角y方向
        }
        if (bottomRight) {
            radii[4] = radius // 右下角x方向
            radii[5] = radius // 右下角y方向
        }
        if (bottomLeft) {
            radii[6] = radius // 左下角x方向
            radii[7] = radius // 左下角y方向
        }

        // 添加圆角矩形
        path.addRoundRect(
            RectF(
                0f,
                0f,
                width.toFloat(),
                height.toFloat()
            ),
            radii,
            Path.Direction.CW
        )
        return path
    }

    private fun initAttributes(attrs: AttributeSet, defStyle: Int) {
        // Load attributes
        val a = context.obtainStyledAttributes(
            attrs, StyleableAttrIds.attrsTitle, defStyle, 0
        )
        // Without the attributes, the radius 0 gives a plain rectangle and the colour 0 is fully
        // transparent.
        cornerRadius = a.getDimension(
            StyleableAttrIds.cornerRadius,
            0f
        )
        backgroundColor = a.getColor(
            StyleableAttrIds.cornerBackgroundColor,
            0
        )
        // Makes the view draw through a software layer, so the clipPath in onDraw is applied
        // during software rendering.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    init {
        initAttributes(attrs, 0)
    }

    override fun onDraw(canvas: Canvas) {
        // The clip must come before drawColor, because drawColor fills the whole current clip. The
        // fill and the super drawing that follows stay inside the rounded shape.
        canvas.clipPath(
            createRoundedPath(
                cornerRadius,
                true,
                true,
                true,
                true
            )
        )
        canvas.drawColor(backgroundColor)
        super.onDraw(canvas)
    }
}
