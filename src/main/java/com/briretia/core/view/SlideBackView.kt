package com.briretia.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The view that a DealsDragLayout reveals on its right while its content is dragged left: a
 * rounded panel that grows with the width dragged out so far.
 */
class SlideBackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFE6E8F0.toInt() }
    private var currentWidth = 0

    fun setCurrentWidth(width: Int) {
        currentWidth = width.coerceIn(0, measuredWidth)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        canvas.drawRoundRect(0f, 0f, currentWidth.toFloat(), height.toFloat(), radius, radius, paint)
    }
}
