/*
 * Drives one LottieAnimationView through four states: a static idle image, a looping animation, a
 * one-shot finishing animation and a static final image. playState is the single entry point: it
 * clears old listeners, records the new state and reconfigures the view. isActive is false only
 * while STATE_ANIMATING is current. A finishing animation that reaches its end moves the state to
 * STATE_FINAL without changing what the view shows.
 */
package com.briretia.paylater.utils

import android.animation.Animator
import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView
import com.briretia.core.utils.getDrawable
import com.briretia.paylater.R.drawable as AppColors
import com.briretia.paylater.R.raw as ThemeColors

class LottieStateController(private var lottieView: LottieAnimationView) {

    private val defaultImageRes = AppColors.ic_state_idle
    private val loopAnimationRes = ThemeColors.state_loop
    private val finishAnimationRes = ThemeColors.state_finish
    private val finalImageRes = AppColors.ic_state_final

    private var state = STATE_IDLE
    /**
     * Set to false by STATE_IDLE and to true by the two final states; STATE_ANIMATING leaves it as
     * it was.
     */
    private var animating: Boolean = false

    val isActive: Boolean
        get() = state != STATE_ANIMATING

    val isAnimating: Boolean
        get() = animating

    init {
        lottieView.repeatMode = ValueAnimator.RESTART
    }

    fun updateLottieView(lottieView: LottieAnimationView) {
        // Later playState calls act on the new view.
        this.lottieView = lottieView
    }

    private fun stopAnimation(view: LottieAnimationView) {
        // Cancels only when something is playing.
        if (view.isAnimating) {
            view.cancelAnimation()
        }
    }

    fun playState(newState: Int) {
        // Removing listeners first stops the end listener from an earlier STATE_FINAL_ANIMATING
        // call from switching the state to STATE_FINAL after a different state has been requested.
        lottieView.removeAllAnimatorListeners()
        state = newState
        when (newState) {
            STATE_IDLE -> {
                animating = false
                stopAnimation(lottieView)
                lottieView.repeatCount = 0
                lottieView.progress = 0f
                lottieView.setImageDrawable(getDrawable(defaultImageRes))
            }

            STATE_ANIMATING -> {
                lottieView.progress = 0f
                // Loops until another playState call replaces it.
                lottieView.repeatCount = ValueAnimator.INFINITE
                lottieView.scale = 0.5f
                lottieView.setAnimation(loopAnimationRes)
                lottieView.playAnimation()
            }

            STATE_FINAL_ANIMATING -> {
                animating = true
                stopAnimation(lottieView)
                lottieView.progress = 0f
                // A repeat count of 0 plays the finishing animation once, so it can reach
                // onAnimationEnd.
                lottieView.repeatCount = 0
                lottieView.scale = 0.5f
                lottieView.setAnimation(finishAnimationRes)
                lottieView.addAnimatorListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            state = STATE_FINAL
                        }

                        override fun onAnimationRepeat(animation: Animator) {}
                    },
                )
                lottieView.playAnimation()
            }

            STATE_FINAL -> {
                animating = true
                stopAnimation(lottieView)
                lottieView.repeatCount = 0
                lottieView.progress = 0f
                lottieView.setImageDrawable(getDrawable(finalImageRes))
            }
        }
    }

    /**
     * These values are passed to playState. Any other value still updates state but leaves the
     * view untouched.
     */
    companion object {

        const val STATE_IDLE = 0

        const val STATE_ANIMATING = 1

        const val STATE_FINAL_ANIMATING = 2

        const val STATE_FINAL = 3
    }
}
