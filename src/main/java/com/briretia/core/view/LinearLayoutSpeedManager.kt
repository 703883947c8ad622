/*
 * A LinearLayoutManager whose smoothScrollToPosition runs a SpeedSmoothScroller aimed at the
 * requested position. That scroller sets its own per-pixel speed and caps the time of each scroll
 * step.
 */
package com.briretia.core.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

class LinearLayoutSpeedManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false,
    scrollDuration: Int = 500
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val linearSmoothScroller = SpeedSmoothScroller(recyclerView.context).apply {
            targetPosition = position
        }
        startSmoothScroll(linearSmoothScroller)
    }

    private class SpeedSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Returns milliseconds per pixel. At 480 dpi this is about 0.0104 ms/px, so 1000 px
            // take about 10 ms.
            return 5f / displayMetrics.densityDpi
        }

        override fun calculateTimeForScrolling(dx: Int): Int {
            // Whatever the distance, one scroll step never takes longer than 500 ms.
            return min(super.calculateTimeForScrolling(dx), 500)
        }
    }
}
