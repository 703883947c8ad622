/*
 * Tracks which adapter items a RecyclerView shows fully and which items scroll out of view, so
 * subclasses can record impressions and dwell time. Construction registers the object as a scroll
 * listener. A scroll that starts from idle records a start time. The following idle state reads
 * the new visible range, reports each fully visible item through onItemVisible, and reports the
 * items passed between the old and new ranges through onItemVisibleDuration, each with an equal
 * share of the scroll time. previousRange carries state from one scroll to the next.
 * trackInitialObserve seeds it, and EventWidgetHelper receives the same indices.
 */
package com.briretia.paylater.widget

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger

abstract class RecyclerViewEventHelper2(
    private val recyclerView: RecyclerView,
    private val adapter: BaseQuickAdapter<*, out BaseViewHolder>,
    private val lifecycleScope: LifecycleCoroutineScope
) : RecyclerView.OnScrollListener() {

    /**
     * Holds the milliseconds at which the list last left idle. A value of 0 means no scroll has
     * begun, so an idle event is ignored.
     */
    private var scrollStartTime = 0L
    /**
     * Starts at 0, which equals RecyclerView.SCROLL_STATE_IDLE.
     */
    private var lastScrollState = 0

    /**
     * previousRange is replaced by a copy after each scroll, while currentRange is refilled in
     * place.
     */
    private var previousRange = VisibleRange()
    private val currentRange = VisibleRange()

    private val widgetHelper = EventWidgetHelper(recyclerView, lifecycleScope)

    init {
        recyclerView.addOnScrollListener(this)
    }

    abstract fun onItemVisible(itemData: Any, position: Int)
    abstract fun onItemVisibleDuration(itemData: Any, position: Int, duration: Long)

    /**
     * Returns the pair (first visible, first completely visible). For a staggered grid it takes
     * the first non-negative span entry, or -1 if there is none. Any other layout manager yields 0
     * to 0, which makes a complete range of item 0 alone.
     */
    private fun findFirstVisiblePositions(): Pair<Int, Int> {
        return when (val layoutManager = recyclerView.layoutManager) {
            is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition() to layoutManager.findFirstCompletelyVisibleItemPosition()
            is StaggeredGridLayoutManager -> {
                val count = layoutManager.spanCount
                val completeIndexes = IntArray(count)
                val indexes = IntArray(count)
                layoutManager.findFirstCompletelyVisibleItemPositions(completeIndexes)
                layoutManager.findFirstVisibleItemPositions(indexes)
                (indexes.filter { it >= 0 }.firstOrNull() ?: -1) to
                    (completeIndexes.filter { it >= 0 }.firstOrNull() ?: -1)
            }
            else -> 0 to 0
        }
    }

    /**
     * For a staggered grid, this takes the last span's entries as they are, without the
     * non-negative filter used for the first positions.
     */
    private fun findLastVisiblePositions(): Pair<Int, Int> {
        return when (val layoutManager = recyclerView.layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition() to layoutManager.findLastCompletelyVisibleItemPosition()
            is StaggeredGridLayoutManager -> {
                val count = layoutManager.spanCount
                val completeIndexes = IntArray(count)
                val indexes = IntArray(count)
                layoutManager.findLastCompletelyVisibleItemPositions(completeIndexes)
                layoutManager.findLastVisibleItemPositions(indexes)
                (indexes.lastOrNull() ?: -1) to
                    (completeIndexes.lastOrNull() ?: -1)
            }
            else -> 0 to 0
        }
    }

    /**
     * The range counts as complete only when some item is fully visible. For example, if item 3 is
     * cut off, items 4 to 8 are fully visible and item 9 is cut off, the range is 4..8 and
     * complete. If one tall item 5 is only partly visible, firstComplete is -1, so the range
     * becomes 5..5 and is not complete.
     */
    private fun fillVisibleRange(range: VisibleRange) {
        val (firstStart, firstComplete) = findFirstVisiblePositions()
        val (lastStart, lastComplete) = findLastVisiblePositions()

        range.complete = firstComplete != -1
        range.start = if (range.complete) firstComplete else firstStart
        range.end = if (range.complete) lastComplete else lastStart
    }

    /**
     * Reports only complete ranges. getOrNull skips positions that have no data item, but
     * observeText still receives every index.
     */
    private fun reportVisibleItems() {
        if (currentRange.complete) {
            for (index in currentRange.start..currentRange.end) {
                adapter.data.getOrNull(index)?.let {
                    onItemVisible(it, index)
                }
                widgetHelper.observeText(index)
            }
        }
    }

    /**
     * The direction is chosen by comparing start+end sums, which is in effect comparing midpoints.
     * Scrolling down from 0..4 to 7..11, both complete, gives indices 5..6. Scrolling up from
     * 7..11 to 0..4 gives the same indices.
     */
    private fun reportExitingItems(duration: Long) {
        val startIndex: Int
        val endIndex: Int
        if (previousRange.start + previousRange.end < currentRange.start + currentRange.end) {
            // 向下滚动
            startIndex = if (previousRange.complete) previousRange.end + 1 else previousRange.end
            endIndex = if (!currentRange.complete) currentRange.start else currentRange.start - 1
        } else {
            // 向上滚动
            startIndex = if (currentRange.complete) currentRange.end + 1 else currentRange.end
            endIndex = if (!previousRange.complete) previousRange.start else previousRange.start - 1
        }
        // Forces maxIndex to be at least startIndex and caps it at the last adapter position. When
        // ranges overlap, this collapses to a single index.
        var maxIndex = endIndex.coerceAtLeast(startIndex).coerceAtMost(adapter.itemCount - 1)
        var minIndex = startIndex

        if (minIndex < 0 && maxIndex < 0) return

        val count = maxIndex - minIndex
        // Because count is maxIndex - minIndex, a gap of exactly one index gives 0 and nothing is
        // reported.
        if (count > 0) {
            // Integer division splits the time equally. For example, 1000 ms over three items
            // gives 333 ms each.
            val eachDuring = duration / (count + 1)
            for (index in minIndex..maxIndex) {
                if (index < 0) continue
                adapter.data.getOrNull(index)?.let {
                    onItemVisibleDuration(it, index, eachDuring)
                }
                widgetHelper.skipText(index)
            }
        }
    }

    /**
     * Waits 200 ms in the lifecycle scope, so the work is dropped if the lifecycle ends first. It
     * then fills both ranges from the same snapshot, so the first scroll is compared against the
     * initial screen. Failures are only logged.
     */
    fun trackInitialObserve() {
        lifecycleScope.launch {
            delay(200)
            try {
                fillVisibleRange(previousRange)
                fillVisibleRange(currentRange)
                reportVisibleItems()
                widgetHelper.appendRange(currentRange.start, currentRange.end, currentRange.complete)
            } catch (e: Throwable) {
                Logger.d(e)
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // When a drag begins, the helper's text tracking is reset.
                widgetHelper.resetTexts()
            }
            RecyclerView.SCROLL_STATE_IDLE -> {
                if (scrollStartTime == 0L) return

                // lifecycleScope uses Dispatchers.Main.immediate. Called on the main thread, this
                // launched body has no suspension point and runs at once, before previousRange is
                // replaced below.
                fillVisibleRange(currentRange)
                lifecycleScope.launch {
                    try {
                        // The duration covers the whole drag and fling, from leaving idle until
                        // now.
                        val duration = System.currentTimeMillis() - scrollStartTime
                        reportVisibleItems()
                        reportExitingItems(duration)
                    } catch (e: Throwable) {
                        Logger.d(e)
                    }
                }
                widgetHelper.appendRange(currentRange.start, currentRange.end, currentRange.complete)
                // Copying prevents later in-place fills of currentRange from also changing
                // previousRange.
                previousRange = currentRange.copy()
            }
        }
        // The time is recorded only on leaving idle, so a change from dragging to settling keeps
        // the original start.
        if (newState != RecyclerView.SCROLL_STATE_IDLE && lastScrollState == RecyclerView.SCROLL_STATE_IDLE) {
            scrollStartTime = System.currentTimeMillis()
        }
        lastScrollState = newState
    }


    /**
     * The defaults are an empty range marked complete. The fields are mutable so that currentRange
     * can be refilled without allocating.
     */
    data class VisibleRange(
        var start: Int = -1,
        var end: Int = -1,
        var complete: Boolean = true
    )
}
