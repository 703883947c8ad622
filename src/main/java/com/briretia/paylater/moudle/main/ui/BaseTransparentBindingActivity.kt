/*
 * Gives binding activities a window that draws under a transparent status bar, and supplies no-op
 * defaults for the layout id and view setup that subclasses can override.
 */
package com.briretia.paylater.moudle.main.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.briretia.commonbiz.mvvm.base.BaseBindingActivity

open class BaseTransparentBindingActivity<T : ViewDataBinding> : BaseBindingActivity<T>() {
    override fun getLayoutId2(): Int = 0

    override fun initView() {
    }

    override fun initViewBinding(binding: T) {
    }

    /**
     * LAYOUT_FULLSCREEN lets content extend behind the status bar. On API 23+ the light-status-bar
     * flag gives the bar dark icons; older versions fall back to LAYOUT_STABLE.
     */
    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        val decorView = window.decorView
        val options = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.setSystemUiVisibility(options)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }
}
