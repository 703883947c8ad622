/*
 * Schedules syncs of real-time trigger data, both immediately and after a delay. The init block
 * registers the object with AppLifecycleMonitor, so each background event re-arms a delayed sync.
 * backgroundSync does the same and also queues an immediate sync. The delay comes from SdkState's
 * config and is carried out by JobScheduler on Lollipop and later, or by an AlarmManager alarm
 * before that. Immediate syncs run as a SyncTask on TaskScheduler. triggerShown is shared state
 * that setTriggerShown writes and syncIfRequired reads.
 */
package rtt

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.util.PendingIntents
import app.util.Utils
import com.moengage.rtt.internal.RttReceiver
import com.moengage.rtt.internal.RttSyncJob
import executor.TaskScheduler
import lifecycle.AppLifecycleMonitor
import listener.AppBackgroundListener
import logging.Logger
import model.SyncRequest
import repository.SyncTask
import state.SdkState

internal object RttController : AppBackgroundListener {

    /**
     * Changes only through setTriggerShown and is passed into the sync-due check.
     */
    private var triggerShown = false

    /**
     * Background callbacks start only once something first touches RttController, since that is
     * when this registration runs.
     */
    init {
        AppLifecycleMonitor.getInstance().addListener(this)
    }

    override fun onAppBackground(context: Context) {
        try {
            Logger.i("RTT_1.2.00_RttController onAppBackground() : ")
            handleAppBackground(context)
        } catch (e: Exception) {
            Logger.e("RTT_1.2.00_RttController onAppBackground() : ", e)
        }
    }

    /**
     * Runs both paths: it queues a SyncTask now and schedules the later job or alarm. The request
     * may be null.
     */
    fun backgroundSync(context: Context, request: SyncRequest? = null) {
        Logger.i("RTT_1.2.00_RttController backgroundSync() : Will sync in background.")
        enqueueSyncTask(context, request)
        handleAppBackground(context)
    }

    /**
     * A sync is queued only when the checker reports it due, based on the trigger flag, the
     * session's last sync time and the current time.
     */
    fun syncIfRequired(context: Context) {
        val eligibilityChecker = RttEligibilityChecker()
        val isSyncRequired = eligibilityChecker.isSyncDue(
            triggerShown,
            RttDataManager.session(context).lastSyncTime,
            Utils.nowMillis()
        )
        if (isSyncRequired) {
            enqueueSyncTask(context, null)
        }
    }

    fun onLogout(context: Context) {
        Logger.i("RTT_1.2.00_RttController onLogout() : ")
        // Only clears the stored session data; it schedules nothing and cancels nothing.
        RttDataManager.session(context).clear()
    }

    private fun handleAppBackground(context: Context) {
        try {
            val appState = SdkState
            // Scheduling goes ahead only if the feature is enabled and the second condition holds.
            // Exceptions are logged rather than rethrown.
            if (!appState.config().isFeatureEnabled() || !com.moengage.core.a_2.a().g.a()) {
                return
            }
            val delayInMillis = appState.config().getDelayMillis()
            // API 21 and later use JobScheduler; older versions fall back to an RTC_WAKEUP alarm
            // set delay milliseconds from now.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                scheduleFetchJob(context, delayInMillis)
            } else {
                scheduleBackgroundSync(context, delayInMillis)
            }
        } catch (e: Exception) {
            Logger.e("RTT_1.2.00_RttController onAppBackground() : ", e)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("MissingPermission")
    private fun scheduleFetchJob(context: Context, delay: Long) {
        val component = ComponentName(context, RttSyncJob::class.java)
        // The job id is fixed, so scheduling again replaces any pending job with the same id
        // rather than adding a second one.
        val builder = JobInfo.Builder(
            91001,
            component
        )
        builder.setOverrideDeadline(Utils.nowMillis() + delay + (60 * 60 * 1000))
        // The job waits at least the configured delay and can run on any network connection.
        builder.setMinimumLatency(delay)
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)

        val canScheduleAfterReboot = Utils.hasPermission(
            context,
            Manifest.permission.RECEIVE_BOOT_COMPLETED
        )
        // JobScheduler rejects a persisted job unless the app holds RECEIVE_BOOT_COMPLETED, so the
        // job survives reboots only when that permission is granted.
        if (canScheduleAfterReboot) {
            builder.setPersisted(true)
        }

        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val result = scheduler.schedule(builder.build())
        Logger.i("RTT_1.2.00_RttController scheduleFetchJob() : Scheduling result: $result")
    }

    private fun scheduleBackgroundSync(context: Context, delay: Long) {
        try {
            val intent = Intent(context, RttReceiver::class.java)
            // When the alarm fires, RttReceiver is sent this explicit intent carrying the action
            // set here.
            intent.action = "MOE_ACTION_SYNC_MESSAGES"

            val pendingIntent: PendingIntent =
                PendingIntents.createPendingIntent(context, 91002, intent)

            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                .set(
                    AlarmManager.RTC_WAKEUP,
                    Utils.nowMillis() + delay,
                    pendingIntent
                )
        } catch (e: Exception) {
            Logger.e("RTT_1.2.00_RttController scheduleBackgroundSync() : ", e)
        }
    }

    private fun enqueueSyncTask(context: Context, syncRequest: SyncRequest?) {
        val appState = SdkState
        // Only the feature flag gates immediate syncs; the extra condition used in
        // handleAppBackground does not apply here.
        if (!appState.config().isFeatureEnabled()) return
        TaskScheduler.getInstance().schedule(SyncTask(context, syncRequest))
    }

    fun setTriggerShown(triggerShown: Boolean) {
        // Qualified with the object name because the parameter shadows the property.
        RttController.triggerShown = triggerShown
    }
}
