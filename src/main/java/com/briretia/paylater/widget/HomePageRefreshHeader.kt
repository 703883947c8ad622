/*
 * A pull-to-refresh header for SmartRefreshLayout that shows a 30dp Lottie animation, centered
 * with a 25dp top margin. The layout calls onStateChanged on each state change and onMoving while
 * the header moves. Pulling loads the pull animation, and the drag percent scrubs its progress and
 * fades the header in. Refreshing loops the refreshing animation. Finishing plays the finish
 * animation once and then hides the header. setTheme swaps all three resources, and the change
 * takes effect at the next setAnimation call.
 */
package com.briretia.paylater.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.briretia.paylater.R.raw as ThemeColors

class HomePageRefreshHeader(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs), RefreshHeader {

    /**
     * These hold the raw animation ids loaded on each state change; they start with the light set.
     */
    private var finishAnimationRes = ThemeColors.refresh_finish_light
    private var refreshingAnimationRes = ThemeColors.refreshing_light
    private var pullAnimationRes = ThemeColors.refresh_pull_light
    private val lottieView: LottieAnimationView

    init {
        gravity = Gravity.CENTER
        lottieView = LottieAnimationView(context).apply {
            repeatMode = ValueAnimator.RESTART
        }

        // addView with a size creates RelativeLayout.LayoutParams, which extend
        // MarginLayoutParams, so the cast in setMargin succeeds.
        addView(lottieView, dpToPx(30f), dpToPx(30f))

        setMargin(lottieView)
    }

    private fun setMargin(view: LottieAnimationView) {
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = dpToPx(25f)
        // Assigning the params back makes the margin take effect in the next layout pass.
        view.layoutParams = lp
    }

    /**
     * This rounds to the nearest pixel using the system density; for example, 30dp at density 3
     * gives 90.5, which truncates to 90px.
     */
    private fun dpToPx(value: Float) = (
        value *
            Resources.getSystem().displayMetrics.density + 0.5f
        ).toInt()

    /**
     * FixedFront keeps the header fixed in front of the content instead of scrolling with it.
     */
    override fun getSpinnerStyle() = SpinnerStyle.FixedFront

    override fun getView() = this

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // The layout receives this as the finish duration in milliseconds, which gives the finish
        // animation time to play.
        return 800
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // This drops the finish listener left from the previous cycle, so it cannot set GONE while
        // a later animation is running.
        lottieView.removeAllAnimatorListeners()
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                // This undoes the GONE set by the last finish; alpha starts at 0 so that onMoving
                // can fade the header in.
                visibility = VISIBLE
                alpha = 0f

                lottieView.cancelAnimation()
                // A single pass is needed so that progress from 0 to 1 maps directly to the pull
                // distance.
                lottieView.repeatCount = 0
                lottieView.progress = 0f
                lottieView.setAnimation(pullAnimationRes)
                // Progress is driven by onMoving while pulling, so the animation is not started here
                return
            }
            RefreshState.Refreshing -> {
                lottieView.cancelAnimation()
                lottieView.progress = 0f
                lottieView.repeatCount = ValueAnimator.INFINITE
                lottieView.setAnimation(refreshingAnimationRes)
            }
            RefreshState.RefreshFinish -> {
                lottieView.cancelAnimation()
                lottieView.progress = 0f
                lottieView.repeatCount = 0
                lottieView.setAnimation(finishAnimationRes)
                lottieView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        visibility = GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
            }
            else -> return
        }
        // Both Refreshing and RefreshFinish reach this shared start after loading their animation.
        lottieView.playAnimation()
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // The header stays invisible until 10% of the pull and is fully opaque by 20%; for
        // example, a percent of 0.15 gives an alpha of 0.5.
        alpha = (percent - 0.1f) * 10f
        lottieView.progress = percent
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    /**
     * This does not reload the animation that is currently showing.
     */
    fun setTheme(isDark: Boolean) {
        finishAnimationRes = if (isDark) {
            ThemeColors.refresh_finish_dark
        } else {
            ThemeColors.refresh_finish_light
        }

        refreshingAnimationRes = if (isDark) {
            ThemeColors.refreshing_dark
        } else {
            ThemeColors.refreshing_light
        }

        pullAnimationRes = if (isDark) {
            ThemeColors.refresh_pull_dark
        } else {
            ThemeColors.refresh_pull_light
        }
    }
}
