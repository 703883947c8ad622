/*
 * Calls activate on Deactivatable view holders when the RecyclerView starts moving and deactivate
 * when it returns to idle. onScrollStateChanged treats every non-idle state as one active state,
 * tracked in scrollState, so only changes between idle and active reach updateChildren.
 */
package com.briretia.paylater.widget

import androidx.recyclerview.widget.RecyclerView

class HolderActivationScrollListener : RecyclerView.OnScrollListener() {

    /**
     * Starts idle, so an IDLE event before any scroll changes nothing.
     */
    private var scrollState: Int = stateIdle

    // Iterates up to and including childCount; getChildAt returns null past the last child.
    private fun updateChildren(view: RecyclerView, active: Boolean) {
        val childCount = view.childCount
        for (index in 0..childCount) {
            val childView = view.getChildAt(index) ?: continue
            val holder = view.getChildViewHolder(childView)
            // The run block lets return@run skip just this child while the loop goes on.
            run {
                val lp = childView.getLayoutParams()
                // Children flagged removed, changed, invalid or needing an update are left
                // untouched.
                if (lp is RecyclerView.LayoutParams) {
                    if (lp.isItemRemoved) return@run
                    if (lp.isItemChanged) return@run
                    if (lp.isViewInvalid) return@run
                    if (lp.viewNeedsUpdate()) return@run
                }
                if (holder is Deactivatable) {
                    applyActivation(holder, active)
                }
            }
        }
    }

    private fun applyActivation(holder: Deactivatable, active: Boolean) {
        // True when scrolling begins calls activate; a return to idle calls deactivate.
        if (active) {
            holder.activate()
        } else {
            holder.deactivate()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val active = when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                if (scrollState != stateIdle) {
                    scrollState = stateIdle
                    false
                } else {
                    return
                }
            }
            else -> {
                // DRAGGING followed by SETTLING activates once: the second event finds stateActive
                // already set and returns early.
                if (scrollState != stateActive) {
                    scrollState = stateActive
                    true
                } else {
                    return
                }
            }
        }

        updateChildren(recyclerView, active)
    }

    companion object {

        private const val stateIdle = 0
        private const val stateActive = 1
    }

}
