package com.moengage.firebase

import android.content.Context

/**
 * Stand-in for the MoEngage SDK's Firebase helper (a host SDK that can't be had here): the push
 * token and the MoEngage payloads it is handed stay on the device and go nowhere.
 */
class MoEFireBaseHelper private constructor() {
    var pushToken: String? = null
        private set

    fun passPushToken(context: Context, token: String) {
        pushToken = token
    }

    /** MoEngage's own pushes go nowhere on this host: they are kept, newest last. */
    val receivedPayloads = ArrayList<Map<String, String>>()

    fun passPushPayload(context: Context, payload: Map<String, String>) {
        receivedPayloads.add(payload)
    }

    companion object {
        private val instance = MoEFireBaseHelper()

        @JvmStatic
        fun getInstance(): MoEFireBaseHelper = instance
    }
}
