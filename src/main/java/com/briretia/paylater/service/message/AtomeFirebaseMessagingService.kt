/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. onCreate registers the
 * notification channel first, on Android O and later. onMessageReceived then drops AppsFlyer
 * uninstall-tracking messages, passes MoEngage payloads to the MoEngage helper and builds a local
 * notification for every other push. That notification opens LaunchActivity with all data entries
 * as extras, reports its dismissal to NotificationDeleteReceiver and is recorded as a PushDisplay
 * analytics event. New tokens go to AppsFlyer and to PushMessageRepo, which uploads them.
 */
package com.briretia.paylater.service.message

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.briretia.paylater.R
import com.appsflyer.AppsFlyerLib
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.core.utils.toJson
import com.briretia.paylater.moudle.launcher.LaunchActivity
import com.briretia.paylater.service.message.data.PushMessageRepo
import com.google.firebase.messaging.FirebaseMessagingService
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import proto.ActionOuterClass
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class AtomeFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Injected by Hilt and used only in onNewToken.
     */
    @Inject
    lateinit var pushMessageRepo: PushMessageRepo

    /**
     * Shared by channel creation and by the builder in showNotification, so both refer to the same
     * channel.
     */
    private var channelId = "adefault channel"
    private fun createNotificationChannel(
        context: Context,
        channelName: String,
        channelDescription: String
    ) {

        // Notification channels exist only from API 26, so on older devices this method creates
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(channelId, channelName, importance).apply {
                description = channelDescription
                enableLights(true)
                lightColor = Color.RED
                enableVibration(true)
                vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun randomNotificationId(): Int {
        // nextInt(10000) returns 0..9999, so ids fall in 2000..11999; used as the request code for
        // the delete PendingIntent.
        return Random().nextInt(10000) + 2000
    }

    private fun showNotification(rm: RemoteMessage) {
        // The title falls back from the notification payload to data "title". The content tries
        // the notification body, then data "message", then data "body".
        val title = rm.notification?.title ?: rm.data["title"]
        val content = rm.notification?.body ?: rm.data["message"] ?: rm.data["body"]
        // Nothing is shown or tracked when both are null or blank; either one alone is enough.
        if (title.isNullOrBlank() && content.isNullOrBlank()) return
        // Every data pair is copied as a string extra so LaunchActivity can read the push payload.
        val notifyIntent = Intent(this, LaunchActivity::class.java).apply {
            for ((k, v) in rm.data) {
                putExtra(k, v)
            }
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means each new push rewrites the extras held by
        // this shared PendingIntent.
        val pi = PendingIntent.getActivity(
            this,
            0,
            notifyIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val deleteIntent = NotificationDeleteReceiver.createDeleteIntent(
            this,
            rm.messageId
        )
        // A random request code keeps this PendingIntent apart from those of other notifications,
        // so each one carries its own messageId.
        val deletePi = PendingIntent.getBroadcast(
            this,
            randomNotificationId(),
            deleteIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setAutoCancel(true)
            .setOngoing(true)
            .setWhen(System.currentTimeMillis())
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pi)
            .setDeleteIntent(deletePi)
        val notificationManger =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The id is the current time truncated to Int, so each push normally gets its own slot
        // instead of replacing the previous notification.
        notificationManger.notify(
            System.currentTimeMillis().toInt(),
            notificationBuilder.build()
        )

        // Analytics extras: the data "type", the resolved title and the whole data map serialized
        // as JSON.
        val map = mapOf(
            "messageType" to rm.data["type"],
            "messageTitle" to title,
            "pushDetail" to rm.data.toJson(),
        )
        trackEvent(
            action = ActionOuterClass.Action.PushDisplay,
            extras = map
        )
    }

    /**
     * The channel is created before super.onCreate so it exists before any message is handled.
     */
    override fun onCreate() {
        val name = resources.getString(R.string.appname)
        createNotificationChannel(this, name, "notification")
        super.onCreate()
    }

    override fun onMessageReceived(rm: RemoteMessage) {
        super.onMessageReceived(rm)

        // skip AppsFlyer uninstall-tracking messages
        if (rm.data.containsKey("af-uinstall-tracking")) {
            return
        }

        // MoEngage pushes are left entirely to MoEngage, so they are neither shown here nor
        // tracked as PushDisplay.
        if (MoEPushHelper.getInstance().isFromMoEngagePlatform(rm.data)) {
            MoEFireBaseHelper.getInstance().passPushPayload(applicationContext, rm.data)
        } else {
            showNotification(rm)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // AppsFlyer receives the token for uninstall tracking. The repo uploads it once a user is
        // known.
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
        pushMessageRepo.uploadDeviceToken(token)
    }
}
