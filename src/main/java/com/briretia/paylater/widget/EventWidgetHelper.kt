/*
 * Adds a debug overlay beside a RecyclerView that lists observed and skipped indices and requested
 * load ranges as text. When enabled during construction, init adds a translucent vertical stack of
 * three labels to the RecyclerView's parent. Each public method returns at once unless enabled is
 * true.
 */
package com.briretia.paylater.widget

import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.briretia.paylater.R.id as ViewIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EventWidgetHelper(private val recyclerView: RecyclerView, private val lifecycleCoroutineScope: LifecycleCoroutineScope) {

    private val observeView: TextView = TextView(recyclerView.context)
    private val skipView: TextView = TextView(recyclerView.context)
    private val rangeView: TextView = TextView(recyclerView.context)
    /**
     * This is declared above init, so init reads this initial value when deciding whether to build
     * the overlay.
     */
    private var enabled = false

    init {
        if (enabled) {
            // The RecyclerView must already have a ViewGroup parent, or this cast throws.
            val viewParent = recyclerView.parent as ViewGroup
            val widgetParent = LinearLayout(viewParent.context)
            widgetParent.setBackgroundColor(Color.parseColor("#55000000"))
            widgetParent.orientation = LinearLayout.VERTICAL
            widgetParent.addView(observeView)
            widgetParent.addView(skipView)
            widgetParent.addView(rangeView)
            widgetParent.id = ViewIds.event_widget_container
            viewParent.addView(widgetParent)
            observeView.setTextColor(Color.parseColor("#ffffff"))
            skipView.setTextColor(Color.parseColor("#ffffff"))
            rangeView.setTextColor(Color.parseColor("#ffffff"))
            resetTexts()
        }
    }

    fun observeText(index: Int) {
        if (!enabled) {
            return
        }
        // The update is launched on the main dispatcher, so callers can be on any thread, and it
        // stops with the lifecycle scope. Indices 3 then 7 give "Observe:" followed by "3，7，".
        lifecycleCoroutineScope.launch(Dispatchers.Main) {
            observeView.text = observeView.text.toString() + index + "，"
        }
    }

    fun resetTexts() {
        if (!enabled) {
            return
        }
        observeView.text = "Observe:\n"
        skipView.text = "Skip:\n"
        rangeView.text = "Range:\n"
    }

    fun appendRange(start: Int, loadSize: Int, refreshType: Boolean) {
        if (!enabled) {
            return
        }
        // This writes directly without switching dispatcher. The call (0, 20, true) appends "(0,
        // 20, true)" with no separator between entries.
        rangeView.text = rangeView.text.toString() + "($start, $loadSize, $refreshType)"
    }

    fun skipText(index: Int) {
        if (!enabled) {
            return
        }
        lifecycleCoroutineScope.launch(Dispatchers.Main) {
            skipView.text = skipView.text.toString() + index + "，"
        }
    }
}
