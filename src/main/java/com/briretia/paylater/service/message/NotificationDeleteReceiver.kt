/*
 * Logs the message id of a push notification the user dismissed. showNotification builds the
 * broadcast intent through createDeleteIntent, which sets an action and the message id. onReceive
 * only reads that id back and logs it, even when it is null.
 */
package com.briretia.paylater.service.message

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

class NotificationDeleteReceiver : BroadcastReceiver() {
    companion object {
        fun createDeleteIntent(context: Context, messageId: String?): Intent {
            return Intent(
                context,
                NotificationDeleteReceiver::class.java
            ).apply {
                action = "app.atome.message.NOTIFICATION_DELETE"
                putExtra("messageId", messageId)
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val messageId = intent?.getStringExtra("messageId")
        Timber.d(messageId)
    }
}
