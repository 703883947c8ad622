package com.moengage.firebase

import android.content.Context

/**
 * Stand-in for the MoEngage SDK's Firebase helper (a host SDK that can't be had here): there is
 * no MoEngage service to hand the push token or MoEngage's payloads to, so they go nowhere.
 */
class MoEFireBaseHelper private constructor() {
    fun passPushToken(context: Context, token: String) {}

    fun passPushPayload(context: Context, payload: Map<String, String>) {}

    companion object {
        private val instance = MoEFireBaseHelper()

        @JvmStatic
        fun getInstance(): MoEFireBaseHelper = instance
    }
}
