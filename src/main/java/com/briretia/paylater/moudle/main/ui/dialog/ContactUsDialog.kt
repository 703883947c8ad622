/*
 * Builds a two-button alert that shows the support address, opens an email app on confirm, and
 * reports display, confirm and cancel to analytics.
 */
package com.briretia.paylater.moudle.main.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.bridge.AppBridge
import com.briretia.paylater.R
import proto.ActionOuterClass.Action

/** Offers to write to customer service at the market's support address. */
class ContactUsDialog : DialogFragment() {

    /**
     * Runs whenever the fragment creates its dialog, so the display event is sent again each time
     * the dialog is rebuilt.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AnalyticsEvents.trackEvent(Action.ContactUsDialogDisplay)
        val email = AppBridge.instance.commonConfig.email
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.contact_us_title)
            .setMessage(email)
            .setPositiveButton(R.string.contact_us_email) { _, _ ->
                AnalyticsEvents.trackEvent(Action.ContactUsDialogConfirm)
                // ACTION_SENDTO with a mailto address lets only email apps answer.
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
            }
            .setNegativeButton(R.string.cancel) { _, _ -> AnalyticsEvents.trackEvent(Action.ContactUsDialogCancel) }
            .create()
    }

    companion object {
        /**
         * Each call adds a new dialog under the tag ContactUsDialog.
         */
        fun show(fragmentManager: FragmentManager) {
            ContactUsDialog().show(fragmentManager, "ContactUsDialog")
        }
    }
}
