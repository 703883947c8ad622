// Stand-in for MoEngage's push helper (a host SDK that can't be had here): tells MoEngage's own
// pushes apart by the sender key its server puts in every payload.
package com.moengage.pushbase

class MoEPushHelper private constructor() {
    fun isFromMoEngagePlatform(payload: Map<String, String>): Boolean = payload["push_from"] == "moengage"

    companion object {
        private val instance = MoEPushHelper()

        @JvmStatic
        fun getInstance(): MoEPushHelper = instance
    }
}
