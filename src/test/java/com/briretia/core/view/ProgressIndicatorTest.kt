/*
 * Gives the progress toolbar three step statuses and checks the indicator inside it. It builds one
 * child per step, hides the line above the first step and the line below the last, keeps the lines
 * between steps, and shows the present step with the indicator's present icon.
 */
package com.briretia.core.view

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.briretia.core.view.ImproveInfoProgressIndicator.ItemStatusInfo
import com.briretia.paylater.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgressIndicatorTest {
    @Test
    fun stepsShowTheirStatusIconsAndOnlyInnerLines() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // An empty attribute set builds the toolbar with its default attributes.
        val toolbar = ImproveInfoProgressIndicatorToolbar(activity, Robolectric.buildAttributeSet().build())
        // Setting data builds the step views at once; the checks below run with nothing in
        // between.
        toolbar.data = mutableListOf(
            ItemStatusInfo(ItemStatusInfo.STATUS_FINISHED),
            ItemStatusInfo(ItemStatusInfo.STATUS_PRESENT),
            ItemStatusInfo(ItemStatusInfo.STATUS_AFTER)
        )

        val indicator = toolbar.findViewById<ImproveInfoProgressIndicator>(R.id.improveInfoProgressIndicator)
        // One child for each of the three statuses.
        assertEquals(3, indicator.childCount)
        val first = indicator.getChildAt(0)
        val last = indicator.getChildAt(2)
        // The first step has no line above it.
        assertEquals(View.GONE, first.findViewById<View>(R.id.topLine).visibility)
        // The first step keeps its line below, which joins it to the second step.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.bottomLine).visibility)
        // The last step has no line below it.
        assertEquals(View.GONE, last.findViewById<View>(R.id.bottomLine).visibility)
        // assertSame requires the very Drawable held in statusIconPresent, not just an equal icon.
        assertSame(indicator.statusIconPresent, indicator.getChildAt(1).findViewById<ImageView>(R.id.statusIcon).drawable)
    }
}
