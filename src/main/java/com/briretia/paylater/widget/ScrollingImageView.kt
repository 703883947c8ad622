/*
 * Draws a bitmap repeated side by side and, while scrolling, moves it left on each frame by speed
 * times the elapsed time. onDraw requests the next frame itself, so the animation keeps itself
 * going until scrolling stops. The bitmap is rescaled to the view height on layout, and in
 * setBitmap once the view is laid out. Scrolling starts on attach and stops on detach. A draw
 * without a usable bitmap also turns scrolling off.
 */
package com.briretia.paylater.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.briretia.paylater.R
import kotlin.math.abs

class ScrollingImageView : View {

    companion object {
        // units are in pixels per second
        const val DEFAULT_SPEED = 25.0
    }

    private var bitmap: Bitmap? = null
    private var paint = Paint()
    private val clipBounds = Rect()
    private var scrolling = false
    private var tileWidth = 0 // Set from the bitmap
    private var offsetX = 0f
    /**
     * Speed is in pixels per second. Only its absolute value is used, so the motion is always
     * leftward.
     */
    private var speed: Double

    /**
     * A value of -1 marks the next frame as the first, and frameDuration holds nanoseconds.
     */
    private var lastFrameTime = -1L
    private var frameDuration = -1L

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        speed = DEFAULT_SPEED
        attributeSet?.let {
            val a = context.obtainStyledAttributes(attributeSet, R.styleable.ScrollingImageView)
            // Read as a dimension, so an XML value such as dp is converted to pixels.
            speed = a.getDimension(R.styleable.ScrollingImageView_speed, DEFAULT_SPEED.toFloat()).toDouble()
            a.recycle()
        }
    }

    /**
     * Keeps the aspect ratio. For example, a 200×50 bitmap at height 100 gets ratio 2 and becomes
     * 400×100. The equal-height check also ends the loop through setBitmap, which calls back into
     * this method with the scaled result.
     */
    private fun scaleToHeight(height: Int) {
        bitmap?.let { bitmap ->
            val currentHeight = bitmap.height
            if (height == 0 || height == currentHeight) {
                return
            }

            val ratio = height.toFloat() / currentHeight.toFloat()
            val width = bitmap.width * ratio
            setBitmap(Bitmap.createScaledBitmap(bitmap, width.toInt(), height, false))
        }
    }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        // Before layout the height is unknown, so scaling waits for onLayout.
        if (isLaidOut) {
            scaleToHeight(height)
        }
    }

    fun getBitmap(): Bitmap? {
        return bitmap
    }

    fun isScrolling(): Boolean {
        return scrolling
    }

    fun hasValidBitmap(): Boolean {
        return bitmap != null && !bitmap!!.isRecycled()
    }

    fun getSpeed(): Double {
        return speed
    }

    fun setSpeed(speed: Double) {
        this.speed = speed
    }

    fun stopScrolling() {
        if (scrolling) {
            scrolling = false
        }
    }

    fun startScrolling() {
        if (!scrolling && hasValidBitmap()) {
            scrolling = true
            // Resetting lastFrameTime makes the first frame's duration 0, so the time spent
            // stopped does not cause a jump.
            lastFrameTime = -1L
            postInvalidateOnAnimation()
        }
    }

    fun restartScrolling() {
        startScrolling()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startScrolling()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopScrolling()
    }

    override fun onDraw(canvas: Canvas?) {
        if (lastFrameTime == -1L) {
            lastFrameTime = System.nanoTime()
        }
        frameDuration = System.nanoTime() - lastFrameTime
        lastFrameTime = System.nanoTime()

        super.onDraw(canvas)
        if (canvas != null && hasValidBitmap()) {
            // The clip bounds and tileWidth below are captured on the first valid draw and then
            // kept.
            if (clipBounds.isEmpty) {
                canvas.getClipBounds(clipBounds)
            }
            if (tileWidth == 0) {
                tileWidth = bitmap!!.width
            }
            var x = offsetX
            while (x < clipBounds.width()) {
                canvas.drawBitmap(bitmap!!, x, 0f, paint)
                x += tileWidth
            }

            if (scrolling && speed != 0.0) {
                // At 25 px/s and a frame of 16,666,667 ns, the shift is about 0.42 px.
                val offset = (abs(speed) / 1_000_000_000 * frameDuration).toFloat()
                offsetX -= offset
                postInvalidateOnAnimation()
            }
        } else {
            // After this, scrolling resumes only through startScrolling or restartScrolling.
            scrolling = false
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (bitmap != null) {
            scaleToHeight(height)
        }
    }
}
