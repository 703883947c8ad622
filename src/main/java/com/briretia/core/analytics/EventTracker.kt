/*
 * Collects analytics events, reports each one at once to Firebase Analytics and MoEngage, and
 * stores it in a local event table for batched upload to a backend. postEvent builds a protobuf
 * Event and hands it to both SDKs. On an IO coroutine it then inserts the event and, when asked to
 * or once the throttle window has passed, starts an upload job. The upload reads every stored
 * event, sends one package per user id and app version, and deletes only the events of groups
 * whose request succeeded. setEventDaoProvider must run before instance is first read, because
 * construction reads the provider's dao.
 */
package com.briretia.core.analytics

import android.os.Bundle
import com.briretia.core.dao.EventDao
import com.briretia.core.dao.entity.EventEntity
import com.briretia.core.utils.DeviceInfo
import com.briretia.core.utils.JsonUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.moe.pushlibrary.MoEHelper
import api.EventApi
import tracking.PropertyBuilder
import logging.Logger
import proto.ActionOuterClass
import proto.EventOuterClass
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Singleton reached through the companion's lazy instance; the private constructor blocks other
 * copies.
 */
class EventTracker private constructor() {

    var referrerInfo: EventOuterClass.ReferrerDeviceInfo? = null

    var linkType: String? = null

    var linkId: String? = null

    /**
     * Mirrors the id into Firebase, sending an empty string for null. Clearing the id (null or
     * empty) also clears phoneMd5, whose own setter then blanks the phone_md5 user property.
     */
    var userId: String? = null
        set(value) {
            field = value
            firebaseAnalytics.setUserId(value ?: "")
            if (value == null || value.isEmpty()) {
                phoneMd5 = null
            }
        }

    var phoneMd5: String? = null
        set(value) {
            field = value
            firebaseAnalytics.setUserProperty("phone_md5", value ?: "")
        }

    /**
     * Minimum gap between uploads started by non-immediate posts, measured from lastUploadTime,
     * which moves only on a successful response. With a last success at 100000 ms, a post at
     * 110000 does not upload, but one at 115001 does.
     */
    private val throttleMs = 15000L
    /**
     * Applied as a pause before every group is sent, so three groups take at least 15 seconds.
     */
    private val retryDelayMs = 5000L

    /**
     * Reads the lateinit provider, so first access to instance throws if setEventDaoProvider has
     * not been called.
     */
    val eventDao: EventDao = eventDaoProvider.eventDao
    val serviceLocator = EventApiFactory(Utils.getApp())

    private val appVersion: String = DeviceInfo.getAppVersion(Utils.getApp())

    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(Utils.getApp()) }

    /**
     * Volatile because upload coroutines write it and other IO threads read it in postEvent.
     */
    @Volatile
    var lastUploadTime: Long = 0

    private var uploadJob: Deferred<*>? = null

    /**
     * Data-class equality puts events with the same user id and app version into one batch.
     */
    data class GroupByKey(
        val userId: String?,
        val appVersion: String,
    )

    private fun EventEntity.toGroupKey() = GroupByKey(userId, appVersion)

    init {
        firebaseAnalytics.setUserProperty("advertising_id", DeviceInfo.adid)
        firebaseAnalytics.setUserProperty("device_id", DeviceInfo.uuid)
    }

    fun recordPostTime(now: Long) {}

    // Stored events are sent in one package per user id and app version
    private suspend fun uploadEvents() {
        val events = eventDao.getAllEvents()
        if (events.isEmpty()) return
        // An exception in any group ends the loop, and the remaining groups wait for a later
        // upload.
        events.groupBy { it.toGroupKey() }.forEach { (key, eventList) ->
            delay(retryDelayMs)
            val deviceBuilder = EventOuterClass.DeviceInfo.newBuilder()
                .setOsType(EventOuterClass.DeviceInfo.OSType.Android)
                .setAdvertisingId(DeviceInfo.adid)
                .setDeviceId(DeviceInfo.uuid)
                .setAppVersion(key.appVersion)
                .setOsVersion(DeviceInfo.getSdkVersion())
                .setModel(DeviceUtils.getModel())
                .setProjectName("aaclub_flutter_app")
            // Referrer details are attached only after referrerInfo has been set.
            if (referrerInfo != null) {
                deviceBuilder.setReferrerInfo(referrerInfo)
            }
            deviceBuilder.setUserId(key.userId)

            val ep = EventOuterClass.EventPackage.newBuilder()
                .setTimestamp(System.currentTimeMillis())
                .setDevice(deviceBuilder)
                .addAllEvents(eventList.map { it.event })
                .build()
            val response = serviceLocator.getApi<EventApi>(EventApi::class.java)!!.upload(ep)
            // A failed response keeps the group's events stored; nothing retries here until the
            // next qualifying post.
            if (response.isSuccessful) {
                lastUploadTime = System.currentTimeMillis()
                // Deletes exactly the uploaded list, so events inserted while the request was in
                // flight remain for a later upload.
                eventDao.deleteEvents(eventList)
            }
        }
    }

    private fun buildEvent(
        action: ActionOuterClass.Action,
        page: PageLocation?,
        targetPage: PageLocation?,
        status: StatusMessage?,
        extras: Map<String, String?>?
    ): EventOuterClass.Event {
        val location = EventOuterClass.Page.newBuilder()
            .setPageName(page?.page)
            .apply { page?.params?.let { putAllParams(it) } }

        val target = targetPage?.let {
            EventOuterClass.Page.newBuilder()
                .setPageName(it.page)
                .apply { it.params?.let { p -> putAllParams(p) } }
        }

        val status = status?.let {
            EventOuterClass.StatusMessage.newBuilder()
                .setStatus(it.status)
                .setErrorMessage(it.message ?: "")
                .setErrorCode(it.stateCode ?: "")
        }

        val event = EventOuterClass.Event.newBuilder()
            .setLocation(location)
            .setAction(action)
            .setTimestamp(System.currentTimeMillis())
            .apply { status?.let { setStatus(it) } }
            .apply {
                // Link attribution is added only when both linkId and linkType are non-empty.
                if (!linkId.isNullOrEmpty() && !linkType.isNullOrEmpty()) {
                    putExtra("linkId", linkId)
                    putExtra("linkType", linkType)
                }
            }
            .apply {
                // Blank or null values are dropped, so {"a":"1","b":" "} adds only a. These are
                // put after the link extras, so an extras key "linkId" replaces it.
                extras?.filterValues { it.isNullOrBlank().not() }?.let { putAllExtra(it) }
            }
            .apply {
                if (target != null) {
                    setTarget(target)
                }
            }

        return event.build()
    }

    private fun logToFirebase(event: EventOuterClass.Event) {
        // Failures are logged rather than thrown, so postEvent still reaches MoEngage reporting
        // and storage.
        runCatching {
            // Actions in reportableActions become their own Firebase event. Every other action is
            // logged as "UserEvent", with its name carried in the "action" parameter.
            val actionEvent = event.action.takeIf { AnalyticsEvents.reportableActions.contains(it) }?.name ?: "UserEvent"
            val bundle = Bundle().apply {
                if (event.action !in AnalyticsEvents.reportableActions) {
                    putString("action", event.action.name)
                }
                putString("page_location", event.location?.pageName?.name)
                event.status?.let { putString("status", it.status.number.toString()) }
                // Extras are prefixed with "extra_" so they cannot collide with the fixed
                // parameters.
                event.extraMap.forEach { (k, v) -> putString("extra_$k", v) }
            }

            firebaseAnalytics.logEvent(actionEvent, bundle)
            Logger.info("eventAction:$actionEvent ------ properties:${JsonUtils.toJson(bundle)}")
        }.onFailure {
            Logger.error(it)
        }
    }

    private fun reportToMoEngage(
        event: EventOuterClass.Event
    ) {
        runCatching {
            val properties = PropertyBuilder().apply {
                put("location", event.location?.pageName?.name)
                put("target", event.target?.pageName?.name)
                put("user_id", userId ?: "")
                put("adid", DeviceInfo.adid)
                put("uuid", DeviceInfo.uuid)

                val status = event.status
                status?.let {
                    put("status-name", it.status.name)
                    put("status-code", it.errorCode)
                    put("status-message", it.errorMessage)
                }

                event.extraMap.forEach {
                    put("extra-" + it.key, it.value)
                }
            }
            // Unlike Firebase, MoEngage always receives the action's own name.
            MoEHelper.getInstance(Utils.getApp()).trackEvent(event.action.name, properties)
        }.onFailure {
            Logger.error(it)
        }
    }

    /**
     * Both SDKs get the event on the caller's thread; storage and upload follow on an IO
     * coroutine.
     */
    fun postEvent(action: ActionOuterClass.Action, page: PageLocation?, target: PageLocation?, status: StatusMessage?, extras: Map<String, String?>?, immediately: Boolean) {
        val event = buildEvent(action, page, target, status, extras)
        reportToMoEngage(event)
        logToFirebase(event)
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                // A null userId is stored as an empty string, so signed-out events group together.
                val entity = EventEntity(0L, event, appVersion, userId ?: "")
                eventDao.insertEvent(entity)
                // Upload at most once per throttle window unless asked to upload now
                if (immediately || System.currentTimeMillis() - lastUploadTime > throttleMs) {
                    recordPostTime(System.currentTimeMillis())
                    // A newer upload replaces a running one. Events the cancelled job had not yet
                    // deleted stay stored and are picked up again.
                    if (uploadJob?.isActive == true) {
                        uploadJob?.cancel()
                    }
                    // Runs as a child of the launched coroutine, and its errors are logged inside
                    // it.
                    uploadJob = async {
                        runCatching {
                            instance.uploadEvents()
                        }.onFailure {
                            Logger.error(it)
                        }
                    }
                }
            }.onFailure {
                Logger.error(it)
            }
        }
    }

    companion object {
        val instance by lazy { EventTracker() }

        private lateinit var eventDaoProvider: EventDaoProvider

        fun setEventDaoProvider(provider: EventDaoProvider) {
            eventDaoProvider = provider
        }
    }
}
