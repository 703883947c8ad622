package com.moe.pushlibrary

import android.content.Context
import tracking.PropertyBuilder

/**
 * Stand-in for the MoEngage SDK's helper (a host SDK that can't be had here): tracked events stay
 * on the device, in the order they came, and go nowhere.
 */
class MoEHelper private constructor() {
    val trackedEvents = ArrayList<Pair<String, PropertyBuilder>>()
    val userAttributes = LinkedHashMap<String, Any?>()

    fun setUniqueId(uniqueId: String) {
        userAttributes["USER_ATTRIBUTE_UNIQUE_ID"] = uniqueId
    }

    fun setUserAttribute(name: String, value: Any?) {
        userAttributes[name] = value
    }

    fun trackEvent(name: String, properties: PropertyBuilder) {
        trackedEvents.add(name to properties)
    }

    companion object {
        private val instance = MoEHelper()

        @JvmStatic
        fun getInstance(context: Context): MoEHelper = instance
    }
}
