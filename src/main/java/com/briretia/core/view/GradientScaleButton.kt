/*
 * Draws a rounded button with centred text and animates it into a loading dot: a tap, or a call to
 * startLoading, fades the text out, then shrinks the fill toward the left, centre or right chosen
 * by gradientStyle, then shows a filled circle. The state property selects which draw method
 * onDraw uses. Its setter resets the shared lineProgress and textAlpha when returning to NORMAL
 * and fires onLoadingListener on LOADING. The two ObjectAnimators chain through update listeners,
 * each advancing state once its value reaches its end. Sizes cached in onSizeChanged feed every
 * draw step.
 */
package com.briretia.core.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.Keep
import com.briretia.core.bridge.AppBridge
import res.R
import util.SizeUtils

class GradientScaleButton(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * 可用状态下的文字色
     */
    var textColorEnable: Int? = null
    /**
     * 禁用状态下的文字色
     */
    var textColorDisable: Int? = null
    /**
     * 填充样式类型，可用 0 左<-> 右，1 中 <-> 两侧，2 右<-> 左
     */
    var gradientStyle = 1
    /**
     * Asset path passed to Typeface.createFromAsset; when empty it is filled once from the
     * locale's bold font path and then reused.
     */
    var typeFace: String? = null
    /**
     * 文字大小
     */
    var textSize: Float? = null
    /**
     * 文字
     */
    var text: String? = null
    /**
     * 禁用状态下的填充色
     */
    var fillColorDisable: Int? = null
    /**
     * 可用状态下的填充色
     */
    var fillColorEnable: Int? = null
    /**
     * 圆角
     */
    var cornerSize: Float? = null

    /**
     * Cached in onSizeChanged and 0 until the first layout.
     */
    private var viewWidth = 0
    private var viewHeight = 0

    /**
     * Half the shorter side, so the final circle fits the view; shared by the shrink and loading
     * drawings.
     */
    private var radius = 0f

    /**
     * The initial NORMAL is stored directly, so the setter's reset and listener run only on later
     * assignments.
     */
    var state: State = State.NORMAL
        set(value) {
            field = value
            when (value) {
                State.NORMAL -> {
                    // Restores the full-width fill and opaque text so a later startLoading begins
                    // both animations from their start values.
                    setLineProgress(1.0f)
                    setCircleProgress(0.0f)
                    setTextAlpha(255)
                }

                State.LOADING -> {
                    // Fired on each assignment of LOADING, including the one made when the shrink
                    // animation finishes.
                    onLoadingListener.invoke()
                }

                else -> {
                }
            }
            invalidate()
        }

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val gestureDetector: GestureDetector

    /**
     * When null, a tap starts the loading animation itself; when set, the tap only calls it and
     * the caller decides whether to call startLoading.
     */
    var onClickListener: (() -> Unit)? = null

    // 状态机
    enum class State {
        /**
         * COMPLETE is drawn as nothing, since onDraw has no branch for it.
         */
        NORMAL, NORMAL_TO_LOADING, LOADING, COMPLETE
    }

    // 各状态监听
    var onLoadingListener: () -> Unit = {}

    private fun drawNormal(canvas: Canvas) {
        canvas.save()

        // Setting color also resets the paint's alpha, so the fill ignores the text fade. These
        // colour properties must be non-null here or drawing throws.
        paint.color = if (isEnabled) fillColorEnable!! else fillColorDisable!!
        paint.style = Paint.Style.FILL

        if (TextUtils.isEmpty(typeFace)) {
            typeFace = AppBridge.instance.country.getFontPathMap(resources.configuration.locale.language)["bold"]
        }

        paint.typeface = Typeface.createFromAsset(context.assets, typeFace)


        val w = viewWidth.toFloat()
        val h = viewHeight.toFloat()
        canvas.drawRoundRect(0f, 0f, w, h, cornerSize!!, cornerSize!!, paint)

        drawText(canvas)

        canvas.restore()
    }

    /**
     * Fraction of the shrink still left: 1 for full width, 0 for a single circle.
     */
    private var lineProgress: Float = 1.0f
    private var textAlpha: Int = 0xFF

    /**
     * Draws the fill as two half-discs joined by a rectangle, each moved by lineProgress; no text
     * is drawn in this state.
     */
    private fun drawNormalToLoading(canvas: Canvas) {
        paint.color = fillColorEnable!!
        paint.style = Paint.Style.FILL

        val h = viewHeight.toFloat()
        val arcStart: Float
        val rectStart: Float
        val rectEnd: Float
        val arc2Start: Float
        val arc2End: Float


        val arcEnd: Float

        when (gradientStyle) {
            0 -> {
                arcStart = 0f
                arcEnd = radius * 2f

                rectStart = radius
                // Style 0 keeps the left cap fixed and slides the right one left. With width 300
                // and radius 50, progress 1 puts the right cap at 200 to 300 and the rectangle at
                // 50 to 250; progress 0 puts the cap at 0 to 100 and the rectangle empty at 50,
                // leaving one circle at the left.
                arc2Start = (viewWidth - radius * 2f) * lineProgress

                arc2End = arc2Start + radius * 2f
                rectEnd = radius + (viewWidth - radius * 2f) * lineProgress
            }
            1 -> {
                // Style 1 moves both caps toward the centre. With width 300 and radius 50,
                // progress 1 gives left cap 0 to 100, rectangle 50 to 250 and right cap 200 to
                // 300; progress 0 gives both caps at 100 to 200 and an empty rectangle at 150.
                // viewWidth / 2 is integer division, so an odd width rounds down.
                arcStart = (radius - viewWidth / 2) * ((lineProgress - 1f))
                arcEnd = 2 * radius + arcStart

                rectStart = viewWidth / 2 + (radius - viewWidth / 2) * lineProgress
                rectEnd = viewWidth / 2 + (viewWidth / 2 - radius) * lineProgress

                arc2Start = (viewWidth / 2 - radius) * ((lineProgress + 1f))
                arc2End = arc2Start + 2 * radius
            }
            2 -> {
                // Style 2 mirrors style 0: the right cap stays fixed while the left cap and
                // rectangle start slide right. With width 300 and radius 50, progress 0 gives the
                // left cap 200 to 300 and an empty rectangle at 250.
                arcStart = (2 * radius - viewWidth) * (lineProgress - 1f)
                arcEnd = arcStart + 2f * radius

                rectStart = (2 * radius - viewWidth) * lineProgress + viewWidth - radius
                rectEnd = viewWidth - radius

                arc2Start = viewWidth - radius * 2
                arc2End = viewWidth.toFloat()
            }
            else -> {
                // Any other style value collapses every shape to zero width.
                arcStart = 0f
                arcEnd = 0f
                rectStart = 0f
                rectEnd = 0f
                arc2Start = 0f
                arc2End = 0f
            }
        }

        // 左边的半圆
        canvas.drawArc(arcStart, 0f, arcEnd, h, 90f, 180f, false, paint)

        // 中间部分矩形
        canvas.drawRect(rectStart, 0f, rectEnd, h, paint)

        // 右边的半圆
        canvas.drawArc(arc2Start, 0f, arc2End, h, 270f, 180f, false, paint)
    }

    /**
     * Draws the circle where the shrink ended for the current gradientStyle, with the same radius.
     */
    private fun drawLoading(canvas: Canvas) {
        canvas.save()

        val radius = this.radius

        val centerY = (viewHeight / 2.0f)

        val centerX = when (gradientStyle) {
            0 -> radius
            1 -> viewWidth / 2.0f
            2 -> viewWidth - radius
            else -> 0.0f
        }

        paint.color = fillColorEnable!!
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        canvas.drawCircle(centerX, centerY, radius, paint)

        canvas.restore()
    }


    /**
     * Text is skipped when empty; otherwise textSize and the text colours must be non-null.
     */
    private fun drawText(canvas: Canvas) {
        if (!text.isNullOrEmpty()) {
            paint.textSize = textSize!!
            paint.color = if (isEnabled) textColorEnable!! else textColorDisable!!
            paint.textAlign = Paint.Align.CENTER

            val fontMetrics = Paint.FontMetrics()
            paint.getFontMetrics(fontMetrics)

            // Set after paint.color because assigning a colour resets alpha; in the other order
            // the fade would have no effect.
            paint.alpha = textAlpha

            // Ascent is negative, so subtracting this from the vertical centre centres the glyphs.
            // With height 100, ascent -30 and descent 8, dy is -11 and the baseline is 61.
            val dy = (fontMetrics.ascent + fontMetrics.descent) / 2

            val h = this.viewHeight shr 1
            val toX = h - dy
            // Despite the names, toY is the horizontal centre and toX the baseline y; Align.CENTER
            // centres the text on toY.
            val toY = viewWidth shr 1

            canvas.drawText(text!!, toY.toFloat(), toX, paint)
        }
    }

    /**
     * Reads XML attributes with defaults, so every nullable style property is non-null after
     * construction; textSize and cornerSize are pixel dimensions, the 14 default being raw pixels.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientScaleButton)
        text = typedArray.getString(R.styleable.GradientScaleButton_text)
        gradientStyle = typedArray.getInt(R.styleable.GradientScaleButton_gradientStyle, 1)
        textColorDisable = typedArray.getColor(R.styleable.GradientScaleButton_textColorDisable, Color.parseColor("#131f37"))
        textColorEnable = typedArray.getColor(R.styleable.GradientScaleButton_textColorEnable, Color.parseColor("#131f37"))
        textSize = typedArray.getDimension(R.styleable.GradientScaleButton_textSize, 14f)
        fillColorDisable = typedArray.getColor(R.styleable.GradientScaleButton_fillColorDisable, Color.parseColor("#e6e8f5"))
        fillColorEnable = typedArray.getColor(R.styleable.GradientScaleButton_fillColorEnable, Color.parseColor("#f6ff7e"))
        cornerSize = typedArray.getDimension(R.styleable.GradientScaleButton_cornerSize, 0f)
        typeFace = typedArray.getString(R.styleable.GradientScaleButton_typeFace)
        typedArray.recycle()
    }

    init {
        initAttributes(context, attrs)

        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                // Returning false for a disabled view makes the detector, and so onTouchEvent,
                // decline the gesture, so no tap is reported.
                return isEnabled
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Taps outside NORMAL are ignored, so a running or finished animation cannot be
                // restarted by tapping.
                if (state == State.NORMAL) {
                    // 没有设置点击事件就认为是模拟点击的效果
                    if (onClickListener == null) {
                        startLoading()
                    } else {
                        onClickListener!!.invoke()
                    }
                }
                return super.onSingleTapUp(e)
            }
        })
    }

    @Keep
    private fun setCircleProgress(progress: Float) {
        invalidate()
    }

    @Keep
    private fun setLineProgress(progress: Float) {
        lineProgress = progress
        invalidate()
    }

    @Keep
    private fun setTextAlpha(alpha: Int) {
        textAlpha = alpha
        invalidate()
    }

    /**
     * Fades text from 255 to 0 with the animator's default duration while drawNormal keeps drawing
     * the fill.
     */
    private fun startTextFadeAnimation() {
        val animator: ValueAnimator = ObjectAnimator.ofInt(this, "textAlpha", 0xFF, 0)
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            // The linear animator reports exactly 0 on its last frame, which starts the shrink.
            if (it.animatedValue as Int == 0) {
                startLineAnimation()
            }
        }
        animator.start()
    }

    private fun startLineAnimation() {
        // Switching state first makes onDraw use the shrink drawing from the next frame.
        state = State.NORMAL_TO_LOADING

        val animator: ValueAnimator = ObjectAnimator.ofFloat(this, "lineProgress", 1.0f, 0.0f)
        animator.interpolator = LinearInterpolator()
        animator.duration = 250
        animator.addUpdateListener {
            // Reaching 0 enters LOADING, whose setter calls onLoadingListener.
            if (it.animatedValue as Float == 0f) {
                state = State.LOADING
            }
        }

        animator.start()
    }

    // 开始加载中的效果-异步的
    fun startLoading() {
        startTextFadeAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        when (state) {
            State.NORMAL -> {
                drawNormal(canvas)
            }

            State.NORMAL_TO_LOADING -> {
                drawNormalToLoading(canvas)
            }

            State.LOADING -> {
                drawLoading(canvas)
            }

            else -> {
            }
        }
    }

    /**
     * Each dimension becomes the size carried by its spec in every mode, so the button takes
     * whatever its parent offers.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = View.MeasureSpec.getSize(heightMeasureSpec)

        widthSize = View.resolveSize(widthSize, widthMeasureSpec)
        heightSize = View.resolveSize(heightSize, heightMeasureSpec)

        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width
        viewHeight = height
        // Half of SizeUtils.minSide of width and height; the shift rounds odd values down.
        radius = (SizeUtils.minSide(width, height) shr 1).toFloat()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event goes to the gesture detector, whose result decides whether this view keeps
        // receiving the gesture.
        return gestureDetector.onTouchEvent(event)
    }
}
