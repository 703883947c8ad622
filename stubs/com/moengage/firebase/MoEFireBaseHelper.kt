package com.moengage.firebase

import android.content.Context

/**
 * Stand-in for the MoEngage SDK's Firebase helper (a host SDK that can't be had here): the push
 * token it is handed stays on the device and goes nowhere.
 */
class MoEFireBaseHelper private constructor() {
    var pushToken: String? = null
        private set

    fun passPushToken(context: Context, token: String) {
        pushToken = token
    }

    companion object {
        private val instance = MoEFireBaseHelper()

        @JvmStatic
        fun getInstance(): MoEFireBaseHelper = instance
    }
}
