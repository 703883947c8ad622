/*
 * Front end for handing user attributes and events to background tasks, plus a simple counter of
 * events waiting to sync. trackAttribute checks MoEngageDeviceInfo.shouldTrackAttribute before
 * submitting, while trackEvent submits with no check. saveEvent writes straight to storage instead
 * of going through the executor.
 */
package moengage.tracking

import android.content.Context
import app.tracking.TrackEventTask
import com.moengage.core.SdkConfig
import executor.TaskManager
import model.EventData
import model.StoredEvent
import model.UserAttribute
import properties.EventAttributes
import remoteconfig.RemoteConfigProvider
import sdk.SdkRegistry
import tasks.TrackAttributeTask

class MoEngageEventTracker(private val context: Context) {

    /**
     * Held in memory only and changed by callers through incrementCount and resetCount; tracking
     * or saving events here never touches it.
     */
    private var eventsToSync = 0

    fun getCount(): Int = eventsToSync

    fun incrementCount() {
        eventsToSync++
    }

    fun resetCount() {
        eventsToSync = 0
    }

    fun trackAttribute(attribute: UserAttribute) {
        val remoteConfig = RemoteConfigProvider.shared.getRemoteConfig()
        val sdkInstance = SdkConfig.getConfig()

        if (!MoEngageDeviceInfo.shouldTrackAttribute(context, remoteConfig, sdkInstance)) {
            return
        }
        TaskManager.instance.getExecutor().submit(TrackAttributeTask(context, attribute))
    }

    fun trackEvent(eventData: EventData) {
        TaskManager.instance.getExecutor().submit(TrackEventTask(context, eventData))
    }

    fun trackEventWithAttributes(action: String, attributes: EventAttributes) {
        // Only the timestamp is taken from the attributes; the action becomes the event's first
        // argument.
        trackEvent(EventData(action, attributes.timestamp))
    }

    fun saveEvent(eventData: EventData) {
        val storedEvent = StoredEvent(
            batchId = -1,
            timestamp = eventData.timestamp,
            dataPoint = eventData.dataPoint
        )
        SdkRegistry.instance.getStorage(context, SdkConfig.getConfig()).storeEvent(storedEvent)
    }
}
