/*
 * Debug screen that plays a Lottie animation from a URL typed into a text field. initViewBinding
 * wires the submit button to onPlayClick, which loads the URL into the animation view and loops
 * it. onPreCreate makes the status bar transparent and lets content draw beneath it.
 */
package com.briretia.paylater.moudle.debug

import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.CreditFieldBinding
import com.briretia.paylater.R.layout as LayoutIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.mvvm.base.BaseBindingActivity

@Route(path = "/path/debug/lottiePreview")
class LottiePreviewActivity : BaseBindingActivity<CreditFieldBinding>() {
    override fun getLayoutId2(): Int = LayoutIds.activityLottiePreview

    override fun initViewBinding(binding: CreditFieldBinding) {
        binding.mSubmitButton.setOnClickListener {
            onPlayClick(binding, it)
        }
    }

    override fun initView() {
    }

    private fun onPlayClick(
        binding: CreditFieldBinding,
        it: View,
    ) {
        val url = binding.mAacField.text
        // Null or blank input returns early, so the animation view keeps whatever it was already
        // showing.
        if (url.isNullOrBlank()) return

        binding.mLoadingAnimation.apply {
            setAnimationFromUrl(url)
            // INFINITE with REVERSE plays forward, then backward, endlessly until it is stopped.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            playAnimation()
        }
    }

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        // The light status bar flag (dark icons) exists only from API 23; older devices fall back
        // to LAYOUT_STABLE.
        var flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // LAYOUT_FULLSCREEN lets content draw under the status bar, which the transparent color
        // set below leaves visible.
        flag = flag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = flag
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }
}
