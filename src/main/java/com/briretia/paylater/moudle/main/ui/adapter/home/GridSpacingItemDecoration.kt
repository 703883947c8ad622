/*
 * Sets per-item offsets for a grid whose items fill the spans first. position / spanCount picks
 * the step along the grid and position % spanCount picks the span. The first step gets startEdge
 * on the left, and the step equal to totalRow gets endEdge on the right. Spans share the vertical
 * spacing, with no top offset on the first span and no bottom offset on the last.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 第一行上方第一列无spacing
 * 如果spacingVertical设置，上下两行中间都有设置的spacing
 */
class GridSpacingItemDecoration(private val spanCount: Int, private val spacingVertical: Int, private val spacingHorizontal: Int, private val startEdge: Int, private val endEdge: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val row = position / spanCount
        // Divides the attached child count by spanCount and rounds to the nearest whole number.
        // For example, 5 children with a spanCount of 2 gives 2.5 + 0.5 = 3.
        val totalRow = ((parent.childCount.toFloat()) / spanCount + 0.5f).toInt()
        val column = position % spanCount
        // Left and right offsets depend only on row. For example, with spanCount 2, position 5 is
        // row 2 and column 1, so it takes the middle branch unless totalRow is 2.
        when (row) {
            0 -> {
                outRect.left =  startEdge
                outRect.right = spacingHorizontal / 2
            }
            totalRow -> {
                outRect.left = spacingHorizontal / 2
                outRect.right = endEdge
            }
            else -> {
                outRect.left = spacingHorizontal / 2
                outRect.right = spacingHorizontal / 2
            }
        }
        // The first matching branch wins. With spanCount 1, column 0 also equals spanCount - 1, so
        // a single span gets no top offset and half the bottom spacing.
        when (column) {
            0 -> {
                outRect.top = 0
                outRect.bottom = spacingVertical / 2
            }
            spanCount - 1 -> {
                outRect.top = spacingVertical / 2
                outRect.bottom = 0
            }
            else -> {
                outRect.top = spacingVertical / 2
                outRect.bottom = spacingVertical / 2
            }
        }
    }
}
