package com.moe.pushlibrary

import android.content.Context
import tracking.PropertyBuilder

/**
 * Stand-in for the MoEngage SDK's helper (a host SDK that can't be had here): tracked events stay
 * on the device, in the order they came, and go nowhere.
 */
class MoEHelper private constructor() {
    val trackedEvents = ArrayList<Pair<String, PropertyBuilder>>()

    /** User attributes, like events, have no MoEngage service to go to. */
    fun setUniqueId(uniqueId: String) {}

    fun setUserAttribute(name: String, value: Any?) {}

    fun trackEvent(name: String, properties: PropertyBuilder) {
        trackedEvents.add(name to properties)
    }

    companion object {
        private val instance = MoEHelper()

        @JvmStatic
        fun getInstance(context: Context): MoEHelper = instance
    }
}
