/*
 * Gives a refresh layout a header that draws nothing and reacts to nothing, so a refresh can run
 * with no visible indicator. The view itself is returned as the header, and every state and
 * movement callback is empty.
 */
package com.briretia.paylater.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class EmptyRefreshHeader(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs), RefreshHeader {
    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // FixedFront keeps the header fixed in front of the content instead of moving it with the
        // pull.
        return SpinnerStyle.FixedFront
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        // Returning 0 asks the refresh layout to close the header with no delay after the refresh
        // finishes.
        return 0
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) { }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {}

    override fun isSupportHorizontalDrag(): Boolean {
        // Returning false declines horizontal drag support.
        return false
    }

    override fun onReleased(layout: RefreshLayout, height: Int, extendHeight: Int) { }

    override fun onStartAnimator(layout: RefreshLayout, headerHeight: Int, extendHeight: Int) {}

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) { }
    override fun onHorizontalDrag(percent: Float, offset: Int, extendHeight: Int) { }
}
