/*
 * Supplies the footer that the SmartRefreshLayout library shows while loading more items. It
 * inflates its layout into itself, then centres and pads it. The library drives it through the
 * RefreshFooter callbacks. Most of those callbacks are empty or return fixed answers, and only
 * onFinish changes the view.
 */
package com.briretia.paylater.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.setGone
import com.briretia.paylater.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class LoadMoreFooterView(context: Context) : RelativeLayout(context), RefreshFooter {

    /**
     * Because attachToRoot is true, inflate returns the root, so footerView refers to this view
     * itself and not to the inflated child.
     */
    private val footerView: View = LayoutInflater.from(context).inflate(R.layout.load_more_footer, this, true)

    init {
        gravity = Gravity.CENTER
        // Five dp is converted to pixels and used as equal padding on all four sides.
        val padding = dpToPx(5)
        setPadding(padding, padding, padding, padding)
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // FixedBehind keeps the footer in place while the content slides over it to reveal it.
        return SpinnerStyle.FixedBehind
    }

    override fun setPrimaryColors(vararg colors: Int) {}

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
    /**
     * Returning false tells the layout that this footer does not handle the no-more-data state.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return false
    }

    /**
     * Since footerView is this view, setGone acts on the whole footer. The library treats the
     * returned 100 as milliseconds to wait before finishing the load-more state.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        footerView.setGone()
        return 100
    }

    override fun onHorizontalDrag(fraction: Float, offset: Int, extent: Int) {}

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {}

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }
}
