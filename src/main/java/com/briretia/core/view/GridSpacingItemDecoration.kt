/*
 * Sets the gaps around each RecyclerView item, with a rule chosen by layout manager type. In a
 * GridLayoutManager the columns share the horizontal spacing evenly. A two-column
 * StaggeredGridLayoutManager gets fixed side gaps, and any other manager gets equal gaps on both
 * sides. Items before headerCount get no offsets. Every item that gets past the early returns
 * receives half of verticalSpacing at the bottom, so two stacked rows add up to one full
 * verticalSpacing between them.
 */
package com.briretia.core.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GridSpacingItemDecoration @JvmOverloads constructor(
    private val spacing: Int, // 水平间距（像素）
    private val verticalSpacing: Int, // 垂直间距（像素）
    private val headerCount: Int = 0,
    private val includeEdge: Boolean = true, // 是否包含边缘间距
    private val firstRowSpacing: Int = 0 // 首行顶部间距
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager ?: return
        // 获取当前 item 的位置
        val position = parent.getChildAdapterPosition(view)
        if (position < headerCount) {
            return
        }
        // 处理 GridLayoutManager
        when (layoutManager) {
            is GridLayoutManager -> {
                val spanCount = layoutManager.spanCount
                val column = (position - headerCount) % spanCount

                if (includeEdge) {
                    // With the edge included, for example with spacing 30 and three columns, the
                    // columns get left/right values of 30/10, 20/20 and 10/30. Each outer edge
                    // gets 30, and each gap between columns also sums to 30.
                    outRect.left = spacing - column * spacing / spanCount
                    outRect.right = (column + 1) * spacing / spanCount
                } else {
                    // Without the edge, the same numbers give 0/20, 10/10 and 20/0. The outer
                    // edges get nothing and each gap between columns still sums to 30.
                    outRect.left = column * spacing / spanCount
                    outRect.right = spacing - (column + 1) * spacing / spanCount
                }
                // The first spanCount adapter positions take firstRowSpacing when it is nonzero.
                // All other rows take half the vertical spacing.
                outRect.top = if (firstRowSpacing != 0 && position < spanCount) {
                    firstRowSpacing
                } else {
                    verticalSpacing / 2
                }
            }
            // 处理 StaggeredGridLayoutManager 布局
            is StaggeredGridLayoutManager -> {
                val spanCount = layoutManager. spanCount
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val spanIndex = params.spanIndex
                // Returns with no offsets when there is no adapter or the position is at or past
                // itemCount. With a null adapter the let yields null, and null is not false.
                if (parent.adapter?.itemCount?.let { it <= position } != false) {
                    return
                }

                // 瀑布流暂不处理 3 列布局
                if (spanCount != 2 || spanIndex == -1) {
                    return
                }
                // An even spanIndex is the left column and gets the full spacing on its outer
                // side. Half spacing goes on each inner side, so the middle gap totals one
                // spacing.
                if (spanIndex % 2 == 0) {
                    outRect.left = spacing
                    outRect.right = spacing / 2
                } else {
                    outRect.left = spacing / 2
                    outRect.right = spacing
                }
                outRect.top = if (firstRowSpacing != 0 && position < spanCount) {
                    firstRowSpacing
                } else {
                    verticalSpacing / 2
                }
            }

            // 处理 LinearLayoutManager 的水平分隔
            else -> {
                outRect.left = spacing
                outRect.right = spacing
                // Only adapter position 0 gets a full verticalSpacing on top. Later items get
                // half, which adds to the previous item's bottom half.
                outRect.top = if (position == 0 ) {
                    verticalSpacing
                } else {
                    verticalSpacing / 2
                }
            }
        }
        outRect.bottom = verticalSpacing / 2
    }
}
