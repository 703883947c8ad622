/*
 * Draws a filled triangle with its apex at the top centre and its base along the bottom edge, so
 * it stretches to the view's size. The colour comes from the fillColor attribute, with black as
 * the default.
 */
package com.briretia.paylater.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.briretia.paylater.R

class TriangleView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trianglePath = Path()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TriangleView)
        // Black is used when the fillColor attribute is absent.
        val fillColor = typedArray.getColor(R.styleable.TriangleView_fillColor, Color.parseColor("#000000"))

        fillPaint.color = fillColor
        fillPaint.style = Paint.Style.FILL

        typedArray.recycle()
    }

    /**
     * The path is rebuilt on every draw from the current width and height, so it follows size
     * changes. The save and restore calls leave the canvas as it was found.
     */
    override fun onDraw(canvas: Canvas?) {
        canvas?.save()
        trianglePath.reset()
        trianglePath.moveTo(width / 2f, 0f) // 顶部中心点
        trianglePath.lineTo(0f, height.toFloat()) // 底部左侧点
        trianglePath.lineTo(width.toFloat(), height.toFloat()) // 底部右侧点
        trianglePath.close()

        canvas?.drawPath(trianglePath, fillPaint)
        canvas?.restore()
    }
}
