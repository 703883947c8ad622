/*
 * Pulls values from Firebase Remote Config and keeps the two host names in the MMKV store
 * global_config, so getHostName and getEventHostName read only local storage and return null when
 * nothing is stored. addConfigListener runs one fetch-and-activate. On success it writes newly
 * activated host names, removing a key whose value is empty, and publishes the maintenance message
 * through a LiveData when the message changed. One lazily built, synchronized instance is shared.
 */
package com.briretia.core.utils

import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.tencent.mmkv.MMKV
import events.Event
import storage.MmkvManager

class ConfigUtils private constructor() {

    private val hostNameKey = "HOST_NAME"
    private val eventHostNameKey = "EVENT_HOST_NAME"

    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    private val storage: MMKV = MmkvManager.instance.getMmkv("global_config")

    private val firebaseHostNameKey = "host_name"
    private val firebaseEventHostNameKey = "event_host_name"
    private val firebaseMaintenanceMsgKey = "maintenance_msg"

    init {
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(900L) // 15min
            .build()
        remoteConfig.setConfigSettingsAsync(settings)
    }

    fun addConfigListener() {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // True only when this fetch activated new values; otherwise the stored host names
                // stay as they were.
                if (task.result == true) {
                    val hostName = remoteConfig.getString(firebaseHostNameKey)
                    val eventHostName = remoteConfig.getString(firebaseEventHostNameKey)
                    // An empty value deletes the key, so the getter yields null instead of an
                    // empty string.
                    if (hostName.isNotEmpty()) {
                        storage.encode(hostNameKey, hostName)
                    } else {
                        storage.remove(hostNameKey)
                    }
                    if (eventHostName.isNotEmpty()) {
                        storage.encode(
                            eventHostNameKey,
                            eventHostName
                        )
                    } else {
                        storage.remove(eventHostNameKey)
                    }
                }

                val msg = remoteConfig.getString(firebaseMaintenanceMsgKey)
                // Runs on every successful fetch, even when nothing new was activated. A new Event
                // is made only for a changed message, so observers don't see repeats. For example,
                // an absent key gives an empty string, which matches the initial Event and posts
                // nothing.
                if (maintenanceMsg.peekContent() != msg) {
                    maintenanceMsg = Event(msg)
                    maintenanceMsgLiveData.setValue(maintenanceMsg)
                }
            }
        }
    }

    fun getEventHostName(): String? {
        return storage.decodeString(eventHostNameKey, null)
    }

    fun getHostName(): String? {
        return storage.decodeString(hostNameKey, null)
    }

    private var maintenanceMsg: Event<String> = Event("")
    private val maintenanceMsgLiveData = MutableLiveData<Event<String>>(maintenanceMsg)

    fun getMaintenanceMsgLiveData(): MutableLiveData<Event<String>> {
        return maintenanceMsgLiveData
    }

    companion object {
        val instance: ConfigUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ConfigUtils()
        }
    }
}
