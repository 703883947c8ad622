/*
 * A FrameLayout that lets its first child be dragged left to reveal its second child, a
 * SlideBackView placed just beyond the first child's right edge. Touches pass through
 * onInterceptTouchEvent and onTouchEvent into a ViewDragHelper. The helper's callback clamps the
 * content between zero and minus the back view's width, moves the back view by the same step and
 * tracks OPEN and CLOSE. computeScroll keeps settle animations running. Interception is turned on
 * only by a scroll listener, which is attached when the first child is a RecyclerView and enables
 * it while the last item is fully visible.
 */
package com.briretia.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The context is force-unwrapped, so a null context throws here. The XML must give at least two
 * children, with the second a SlideBackView.
 */
class DealsDragLayout(context: Context?, attrs: AttributeSet?) : FrameLayout(context!!, attrs) {
    /**
     * 拖拽帮助类
     */
    private val dragHelper: ViewDragHelper

    /**
     * Advances any settle started by smoothSlideViewTo in open or close; while the helper reports
     * more to do, it schedules another frame, which calls this again.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        }
    }

    /**
     * 拖拽视图
     */
    private var contentView: View? = null
    /**
     * 滑动视图
     */
    private var mBackView: SlideBackView? = null
    /**
     * 将布局的宽高记录下来
     */
    private var mContentWidth = 0
    private var mContentHeight = 0
    /**
     * mBackWidth is also the full drag distance: the content stops at -mBackWidth when fully open.
     */
    private var mBackWidth = 0
    private var mBackHeight = 0
    /**
     * 原始点的坐标
     */
    private var originX = 0f
    /**
     * Set on ACTION_DOWN and compared only with later moves, to tell a horizontal gesture from a
     * vertical one.
     */
    private var originY = 0f
    /**
     * 状态
     */
    var state = State.CLOSE
        private set

    /**
     * 现在所处状态
     */
    enum class State {
        OPEN, CLOSE
    }

    /**
     * 释放时的事件监听
     */
    var onReleaseListener: (State) -> Unit = { }

    private val dragCallback: ViewDragHelper.Callback = object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // Either child can be captured, but only the content's position is clamped, and the
            // back view follows only when the content itself moves.
            return child === contentView || child === mBackView
        }

        override fun getViewHorizontalDragRange(child: View): Int {
            // A non-zero range lets the helper treat horizontal motion as a drag even over
            // clickable children; it stays 0 until onSizeChanged runs.
            return mBackWidth
        }

        // Keeps the content within -mBackWidth..0. With mBackWidth 200, a proposed left of -250
        // becomes -200, 30 becomes 0, and -120 stays.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            var left = left
            if (child === contentView) {
                if (left > 0) {
                    left = 0
                }
                if (left < -mBackWidth) {
                    left = -mBackWidth
                }
            }
            return left
        }

        override fun onViewPositionChanged(
            changedView: View,
            left: Int,
            top: Int,
            dx: Int,
            dy: Int
        ) {
            if (changedView === contentView) { //移动的是contentView
                // Shifted by the same dx rather than placed from left, so the back view stays
                // against the content's right edge. With a content width of 1080 the back view
                // starts at 1080, and a dx of -100 moves it to 980.
                val backLeft = mBackView!!.left + dx
                mBackView!!.layout(
                    backLeft,
                    top,
                    backLeft + mBackWidth,
                    top + mBackHeight
                )
                // right is this layout's right edge in its parent; with the layout at x 0 it
                // equals the width, so 1080 - 980 gives a revealed width of 100.
                mBackView!!.setCurrentWidth(right - backLeft)
            }
            //向左滑动未超出，并且之前是CLOSE状态
            if (contentView!!.left == -mBackWidth && state == State.CLOSE) {
                // State flips only at the exact ends of the range, so a partial drag leaves it
                // unchanged.
                state = State.OPEN
            } else if (contentView!!.left == 0 && state == State.OPEN) {
                state = State.CLOSE
            }
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            super.onViewReleased(releasedChild, xvel, yvel)

            // The threshold is 80% of the back width to the left: with mBackWidth 200 the content
            // must be left of -160, so -170 opens and -150 closes.
            if (contentView!!.left < -mBackWidth * 0.8f) { //当左滑偏移程度 > 80%宽度时，弹回OPEN状态
                open()
            } else {
                close()
            }
            // state is OPEN here only when open() ran above. setState(CLOSE) then retargets the
            // settle to 0, so the layout slides back rather than staying open. The listener is
            // posted 200 ms later and reads state when it runs.
            if (state === State.OPEN) {
                this@DealsDragLayout.postDelayed({ onReleaseListener(state) }, 200)
                setState(State.CLOSE)
            }

        }
    }

    init {
        dragHelper = ViewDragHelper.create(this, dragCallback)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        contentView = getChildAt(0)
        // Throws if the second child is missing or is not a SlideBackView.
        mBackView = getChildAt(1) as SlideBackView

        if(contentView is RecyclerView) {
            val recyclerView = contentView as RecyclerView
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A hidden back view or mCanDrag being false turns interception off on the
                    // next scroll. mCanDrag is read only here, so it does not affect a drag
                    // already under way.
                    if (mBackView!!.visibility != VISIBLE || !mCanDrag) {
                        interceptEnabled = false
                        return
                    }
                    val layoutManager = recyclerView.layoutManager
                    val mTotalItemCount = recyclerView.adapter!!.itemCount
                    if (layoutManager is LinearLayoutManager) {
                        val mLastCompletelyVisibleItemPosition: Int =
                            layoutManager.findLastCompletelyVisibleItemPosition()
                        // Only a LinearLayoutManager updates the flag; other managers leave it as
                        // it was. With 10 items, a last completely visible position of 9 turns it
                        // on and 8 turns it off; with 0 items both sides are -1, so it turns on.
                        interceptEnabled = mLastCompletelyVisibleItemPosition == mTotalItemCount - 1
                    }
                }
            })
        }
    }

    //是否可拖拽
    var mCanDrag = true
    // recyclerView滑动到底部时才允许拦截触摸事件
    private var interceptEnabled = false
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Both must hold; if the first child is not a RecyclerView the flag stays false, so this
        // layout never takes a gesture away from its children.
        return interceptEnabled && (dragHelper.shouldInterceptTouchEvent(ev))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Children are placed from the cached sizes, not from the bounds passed in. The back view
        // starts exactly at the content's right edge, and each layout pass also puts dragged
        // content back at 0.
        contentView!!.layout(0, 0, mContentWidth, mContentHeight)
        mBackView!!.layout(mContentWidth, 0, mContentWidth + mBackWidth, mBackHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Runs before onLayout in the same pass, so the cached sizes are ready for it; they update
        // only when this layout's own size changes.
        mContentWidth = contentView!!.measuredWidth
        mContentHeight = contentView!!.measuredHeight

        mBackWidth = mBackView!!.measuredWidth
        mBackHeight = mBackView!!.measuredHeight
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event goes to the helper first so it can follow the drag it captured.
        dragHelper.processTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                originX = event.x
                originY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.x - originX
                val deltaY = event.y - originY
                // Mostly horizontal movement asks ancestors to stop intercepting, so a scrolling
                // parent does not take the swipe; vertical movement leaves them free.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // Returning true keeps the rest of the gesture coming here after ACTION_DOWN.
        return true
    }

    /**
     * 设置当前状态
     * @param state
     */
    fun setState(state: State) {
        // Sets the field directly; open or close then sets it again and starts the slide.
        this.state = state
        if (state === State.OPEN) {
            open()
        } else {
            close()
        }
    }

    fun close() {
        state = State.CLOSE
        // smoothSlideViewTo only starts the settle; the redraw posted next runs computeScroll,
        // which carries it on.
        dragHelper.smoothSlideViewTo(contentView!!, 0, 0)
        postInvalidateOnAnimation()
    }

    /**
     * 打开
     */
    fun open() {
        state = State.OPEN
        // Slides the content to -mBackWidth to reveal the whole back view; state is OPEN at once,
        // not when the slide ends.
        dragHelper.smoothSlideViewTo(contentView!!, -mBackWidth, 0)
        postInvalidateOnAnimation()
    }

}
