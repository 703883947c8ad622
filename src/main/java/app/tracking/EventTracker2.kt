/*
 * Checks an event against SDK state and tracking rules, then routes, stores, publishes and counts
 * it, flushing when configured. trackEvent2 stops early on a missing name, a disabled SDK or a
 * disallowed event, and logs and swallows any exception. After dispatch, the tracker saves the
 * event and increments its counter. A flush event then triggers the helper call, and reaching the
 * batch count triggers a task manager flush.
 */
package app.tracking

import android.content.Context

import logging.Logger

import model.Event

import com.moe.pushlibrary.MoEHelper

import com.moengage.core.SdkConfig

import config.TrackingConfig

import config.TrackingConfigManager

import manager.TaskManager

import manager.TrackerProvider

import publisher.EventPublisher

import routing.EventRouter

import sdk.SdkHolder

import state.SdkState

import storage.EventStore

class EventTracker2 {
    private val tag: String = "Core_EventHandler"

    fun trackEvent2(context: Context, event: Event) {
        try {
            Logger.info("$tag trackEvent() : $event")
            if (event.name == null) {
                return
            }
            val sdkHolder = SdkHolder.instance
            val sdkState: SdkState = sdkHolder.getSdkState(context, SdkConfig.getConfig())
            if (!sdkState.status.isEnabled()) {
                Logger.info("$tag trackEvent() : Sdk disabled" )
                return
            }
            val trackingConfig = TrackingConfigManager.instance.getConfig()
            // Combines the GDPR flag from the SDK state's config with the whitelist and blacklist
            // from the tracking config.
            if (!isEventAllowed(sdkState.config().gdprEnabled, trackingConfig.gdprWhitelistEvents(), trackingConfig.blackListEvents(), event.name)) {
                Logger.warn("$tag trackEvent() Cannot track event " + event.name)
                return
            }
            dispatchEvent(context, event)
            val tracker = TrackerProvider.instance.getTracker(context)
            tracker.saveEvent(event)
            tracker.incrementCount()
            flushIfNeeded(context, event, trackingConfig)
            Logger.info("$tag trackEvent() : Cache counter: ${tracker.getCount()}")
            // The counter is compared for equality, so with a batch count of 30 the flush fires
            // only when the count read here is exactly 30.
            if (tracker.getCount() == trackingConfig.batchCount()) {
                Logger.info("$tag trackEvent() : Batch count reached will flush events")
                TaskManager.getInstance(context).flush()
            }
        } catch (e: Exception) {
            Logger.error("$tag trackEvent() : ", e)
        }
    }

    /**
     * Only events whose name is in the config's flush set reach the helper's call.
     */
    private fun flushIfNeeded(context: Context, event: Event, trackingConfig: TrackingConfig) {
        val eventName = event.name
        if (eventName != null && containsFlushEvent(eventName, trackingConfig)) {
            MoEHelper.getInstance(context).B()
        }
    }

    private fun containsFlushEvent(name: String, trackingConfig: TrackingConfig): Boolean {
        return trackingConfig.flushEvents().contains(name)
    }

    /**
     * Hands the event to the router, the event store and the publisher, in that order.
     */
    private fun dispatchEvent(context: Context, event: Event) {
        EventRouter.instance().routeTrackEvent(context, event)
        EventStore.getInstance(context).storeEvent(event, context)
        EventPublisher.instance.get().publish(context, event)
    }

    // With GDPR enabled only whitelisted events pass; otherwise every event that is not blacklisted.
    fun isEventAllowed(
        isGdprEnabled: Boolean,
        gdprWhitelistEvent: Set<String>,
        blackListEvents: Set<String>,
        eventName: String
    ): Boolean {
        // With GDPR on, the blacklist is not consulted, so a name in both sets, such as "login",
        // is allowed.
        return if (isGdprEnabled) {
            gdprWhitelistEvent.contains(eventName)
        } else !blackListEvents.contains(eventName)
    }
}
