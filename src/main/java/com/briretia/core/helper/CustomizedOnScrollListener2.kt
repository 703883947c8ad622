/*
 * Scroll listener that asks for more data once the shifted last visible position comes within
 * threshold items of the end. It also reports each time the first visible position crosses an
 * anchor taken from the first scroll event.
 */
package com.briretia.core.helper

import androidx.recyclerview.widget.RecyclerView
import com.briretia.core.utils.findFirstVisiblePosition
import com.briretia.core.utils.findLastVisiblePosition

open class CustomizedOnScrollListener2(
    private val threshold: Int = 9,
    private var offset: Int = 0,
    private val onLoadMore: () -> Unit,
    private val onScrollOverLimit: (boolean: Boolean) -> Unit = {}
) :
    RecyclerView.OnScrollListener() {

    private var loadingMore = false
    private var overLimit = false
    private var anchor = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val lastItemPos = recyclerView.findLastVisiblePosition() + offset
        // The anchor is fixed once, from the first onScrolled call, and there is no setter to
        // change it.
        if (anchor == -1)
            anchor = lastItemPos

        if (dy > 0) {
            //check for scroll down
            val totalItemCount: Int = recyclerView.layoutManager?.itemCount ?: 0
            if (totalItemCount != 0) {
                // Range check: with threshold 9 and 30 items, any lastItemPos of 21 or more
                // qualifies, and loadingMore limits this to one call until a downward scroll lands
                // below 21.
                if (lastItemPos >= totalItemCount - threshold) {
                    if (!loadingMore) {
                        loadingMore = true
                        onLoadMore.invoke()
                    }
                } else
                    loadingMore = false
            }
        }

        if (anchor > -1) {
            val result = recyclerView.findFirstVisiblePosition() > anchor
            if (overLimit != result) {
                overLimit = result
                onScrollOverLimit.invoke(overLimit)
            }
        }
    }
}
