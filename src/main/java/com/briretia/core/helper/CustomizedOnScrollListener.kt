/*
 * Scroll listener that fires a load-more callback when the last visible position, shifted by
 * offset, lands at a set distance from the end of the list. It also reports whether the list has
 * scrolled past an anchor position. onScrolled runs both checks on every scroll event, and the
 * loadingMore and overLimit flags keep each callback from repeating for the same state.
 */
package com.briretia.core.helper

import androidx.recyclerview.widget.RecyclerView
import com.briretia.core.utils.findFirstVisiblePosition
import com.briretia.core.utils.findLastVisiblePosition

/**
 * threshold: loadmore
 * offset: intercept
 * anchor: first record
 */
open class CustomizedOnScrollListener(
    private val threshold: Int = 9,
    private var offset: Int = 0,
    private val onLoadMore: () -> Unit,
    private val onScrollOverLimit: (boolean: Boolean) -> Unit = {}
) :
    RecyclerView.OnScrollListener() {

    // Set when onLoadMore fires; it is cleared only by a downward scroll whose position is not the
    // trigger point.
    private var loadingMore = false
    private var overLimit = false
    // A value of -1 means unset: the next onScrolled adopts that call's shifted last visible
    // position, and setAnchor(-1) re-arms that capture.
    private var anchor = -1

    fun setAnchor(anchor: Int) {
        this.anchor = anchor
    }

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val lastItemPos = recyclerView.findLastVisiblePosition() + offset
        if (anchor == -1)
            anchor = lastItemPos

        if (dy > 0) {
            //check for scroll down
            val totalItemCount: Int = recyclerView.layoutManager?.itemCount ?: 0
            if (totalItemCount != 0) {
                // Exact match: with threshold 9 and 30 items, load-more fires only when
                // lastItemPos is 21, so a fling that jumps past 21 does not trigger it.
                if (lastItemPos == totalItemCount - threshold) {
                    if (!loadingMore) {
                        loadingMore = true
                        onLoadMore.invoke()
                    }
                } else
                    loadingMore = false
            }
        }

        if (anchor > -1) {
            // True once the first visible position passes the anchor; the callback runs only when
            // this value flips.
            val result = recyclerView.findFirstVisiblePosition() > anchor
            if (overLimit != result) {
                overLimit = result
                onScrollOverLimit.invoke(overLimit)
            }
        }
    }
}
