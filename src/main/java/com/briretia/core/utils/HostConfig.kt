package com.briretia.core.utils

import com.blankj.utilcode.util.o_2

/**
 * Read once when this file is first used. isDebug reads its value on every call.
 */
private val HOST_NAME = o_2.a("host_name")

private val EVENT_TRACKING_HOST_NAME = o_2.a("event_tracking_host_name")

val eventTrackingHostName: String
    get() = EVENT_TRACKING_HOST_NAME

val baseUrl: String
    get() = if (isDebug()) "https://staging.example/" else "https://production.example/"

fun getHostName(): String {
    return HOST_NAME
}

fun isDebug() = o_2.a("config_version") == "debug"
