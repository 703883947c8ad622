/*
 * Checks showConfirmDialog on a live activity. It shows a dialog with the message in the title
 * view and the given label on the confirm button. Clicking confirm runs the action and dismisses
 * the dialog.
 */
package com.briretia.core.view

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import com.briretia.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CommonPopupTest {
    @Test
    fun confirmDialogShowsTheMessageAndConfirmRunsTheActionAndCloses() {
        // setup takes the activity through creation to resume, so it can host a dialog.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var confirmed = false

        // The trailing lambda is the confirm action; it only records that it ran.
        showConfirmDialog(activity, "Remove this card?", "Remove", null) { confirmed = true }

        // The dialog is the latest one Robolectric saw shown.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Remove this card?", dialog.findViewById<TextView>(R.id.common_popup_title).text.toString())
        val confirm = dialog.findViewById<Button>(R.id.common_popup_confirm)
        assertEquals("Remove", confirm.text.toString())

        // performClick runs the button's listener at once, so the checks below see its effects.
        confirm.performClick()
        assertTrue(confirmed)
        assertFalse(dialog.isShowing)
    }
}
