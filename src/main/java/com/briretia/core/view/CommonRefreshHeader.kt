/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that stacks three 30 dp Lottie views
 * and shows one per phase: a pull animation scrubbed by drag distance, a looping refresh animation
 * and a one-shot finish animation. The refresh layout drives it through onMoving and
 * onStateChanged. Each state change puts away the previous phase's view and starts the next one.
 * onFinish holds the header open for 800 ms so the finish animation can play.
 */
package com.briretia.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.briretia.core.R
import com.briretia.core.utils.setGoneIf
import com.blankj.utilcode.util.SizeUtils
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class CommonRefreshHeader : RelativeLayout, RefreshHeader {
    private val pullAnimation: LottieAnimationView
    private val refreshAnimation: LottieAnimationView
    private val finishAnimation: LottieAnimationView

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Each resource falls back to its raw default when the style attribute is absent.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RefreshHeader)
        val pullAnimationRes = typedArray.getResourceId(
            R.styleable.RefreshHeader_headerAnimation, R.raw.refresh_header_pull
        )
        val refreshingAnimationRes = typedArray.getResourceId(
            R.styleable.RefreshHeader_headerAnimation, R.raw.refresh_header_refreshing
        )
        val finishAnimationRes = typedArray.getResourceId(
            R.styleable.RefreshHeader_finishAnimation, R.raw.refresh_header_finish
        )
        gravity = Gravity.CENTER

        pullAnimation = LottieAnimationView(context).apply {
            setAnimation(pullAnimationRes)
        }

        refreshAnimation = LottieAnimationView(context).apply {
            setAnimation(refreshingAnimationRes)
            setRepeatCount(LottieDrawable.INFINITE)
            setRepeatMode(LottieDrawable.RESTART)
        }

        finishAnimation = LottieAnimationView(context).apply {
            setAnimation(finishAnimationRes)
        }

        val len = SizeUtils.dp2px(30f)
        val height = SizeUtils.dp2px(30f)
        // Each view is added at 30×30 dp; which of the three is visible is switched per phase in
        // onStateChanged.
        addView(pullAnimation, len, height)
        addView(refreshAnimation, len, height)
        addView(finishAnimation, len, height)

        setMargin(pullAnimation)
        setMargin(refreshAnimation)
        setMargin(finishAnimation)
    }

    /**
     * Despite its name, it puts the view away with setGoneIf(true), the same call used to hide
     * views on pull-down, and cancels its animation.
     */
    private fun startAnimation(animationView: LottieAnimationView) {
        animationView.setGoneIf(true)
        animationView.cancelAnimation()
    }

    /**
     * The reverse: it shows the view and plays its animation; the refresh view loops forever, the
     * finish view plays once.
     */
    private fun stopAnimation(animationView: LottieAnimationView) {
        animationView.setGoneIf(false)
        animationView.playAnimation()
    }

    private fun setMargin(animationView: LottieAnimationView) {
        // The cast holds only after addView, which gives a RelativeLayout.LayoutParams, a
        // MarginLayoutParams subclass; before that layoutParams is null.
        val marginLayoutParams = animationView.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.topMargin = SizeUtils.dp2px(10f)
        marginLayoutParams.bottomMargin = SizeUtils.dp2px(10f)
        animationView.layoutParams = marginLayoutParams
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun isSupportHorizontalDrag(): Boolean = false

    /**
     * Translate moves the header down together with the content while dragging.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun getView(): View = this

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    override fun setPrimaryColors(vararg colors: Int) {}

    /**
     * The layout waits the returned 800 ms before closing the header, leaving time for the finish
     * animation.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int = 800

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            // A new pull resets the header to the pull view only, whatever the last refresh left
            // visible.
            RefreshState.PullDownToRefresh -> {
                pullAnimation.setGoneIf(false)
                refreshAnimation.setGoneIf(true)
                finishAnimation.setGoneIf(true)
            }
            RefreshState.Refreshing -> {
                startAnimation(pullAnimation)
                stopAnimation(refreshAnimation)
            }
            RefreshState.RefreshFinish -> {
                startAnimation(refreshAnimation)
                stopAnimation(finishAnimation)
            }
            else -> Unit
        }
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        // The drag fraction scrubs the pull animation, so a half-pulled header shows its middle
        // frame.
        pullAnimation.setProgress(percent)
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
}
