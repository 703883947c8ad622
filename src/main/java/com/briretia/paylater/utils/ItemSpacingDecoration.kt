/*
 * Adds RecyclerView spacing that depends on each item's neighbours, so items beside section titles
 * get no gap on the title side. buildOffsetTypes precomputes one entry per item in list order:
 * either the title item itself or an OffsetType code. getItemOffsets looks that entry up by
 * adapter position, so the list given here has to match the adapter's order. setItems reruns the
 * precomputation for a new list.
 */
package com.briretia.paylater.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.network.ItemTypeTitle
import model.OffsetType

class ItemSpacingDecoration(
    private var items: List<Any>? = null,
    private var horizontalSpacing: Int,
    private var verticalSpacing: Int,
    private var titleTopSpacing: Int,
    private var titleBottomSpacing: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Holds ItemTypeTitle instances and OffsetType values, indexed the same way as items.
     */
    private val offsetTypes = mutableListOf<Any>()

    init {
        buildOffsetTypes()
    }

    fun setItems(items: List<Any>?) {
        this.items = items
        buildOffsetTypes()
    }

    // Offset type: 0 between items, 1 right after a title, 2 right before a title, 3 between two titles
    private fun buildOffsetTypes() {
        // A null list adds nothing, so every position later finds no entry and no offsets are set.
        items?.forEachIndexed { index, item ->
            when (item) {
                is ItemTypeTitle -> {
                    offsetTypes.add(item)
                }

                else -> {
                    // getOrNull gives the first and last items null neighbours instead of failing,
                    // so those items count as not next to a title on that side.
                    val preItem = items?.getOrNull(index - 1)
                    val nextItem = items?.getOrNull(index + 1)
                    offsetTypes.add(
                        when {
                            (preItem is ItemTypeTitle && nextItem is ItemTypeTitle) -> {
                                OffsetType(3)
                            }

                            preItem is ItemTypeTitle -> {
                                OffsetType(1)
                            }

                            nextItem is ItemTypeTitle -> {
                                OffsetType(2)
                            }

                            else -> {
                                OffsetType(0)
                            }
                        }
                    )
                }
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Neighbouring items each add half the spacing. With verticalSpacing 16, a middle item
        // gets 8 above and 8 below, so two items end up 16 apart; the first position gets the full
        // 16 on top and the last gets the full 16 at the bottom.
        val topOffset = if (position != 0) verticalSpacing / 2 else verticalSpacing
        val bottomOffset =
            if (position != offsetTypes.size - 1) verticalSpacing / 2 else verticalSpacing
        // A view with no adapter position (-1) or beyond the list finds no entry, and its offsets
        // are left as they were.
        val offsetType = offsetTypes.getOrNull(position)
        offsetType?.let {
            outRect.right = horizontalSpacing
            outRect.left = horizontalSpacing
            when (it) {
                is ItemTypeTitle -> {
                    // Titles use their own fixed spacing regardless of neighbours.
                    outRect.top = titleTopSpacing
                    outRect.bottom = titleBottomSpacing
                }

                is OffsetType -> {
                    when (it.type) {
                        0 -> {
                            outRect.top = topOffset
                            outRect.bottom = bottomOffset
                        }

                        // Zero on the title side leaves the title's titleBottomSpacing as the only
                        // gap.
                        1 -> {
                            outRect.top = 0
                            outRect.bottom = bottomOffset
                        }

                        // Zero below leaves the next title's titleTopSpacing as the only gap.
                        2 -> {
                            outRect.top = topOffset
                            outRect.bottom = 0
                        }

                        3 -> {
                            outRect.top = 0
                            outRect.bottom = 0
                        }
                    }
                }
            }
        }
    }
}
