/*
 * Reads the host name, the event tracking host name and the config flavor from the app's manifest
 * meta-data. The two host names are read once, when the file's top-level values initialize, while
 * isDebug reads meta-data on every call. baseUrl picks the staging or production address from
 * isDebug, and the HostConfig object forwards to these values.
 */
package com.briretia.core.utils

import com.blankj.utilcode.util.MetaDataUtils

private val HOST_NAME = MetaDataUtils.getMetaDataInApp("host_name")

private val EVENT_TRACKING_HOST_NAME = MetaDataUtils.getMetaDataInApp("event_tracking_host_name")

val eventTrackingHostName: String
    get() = EVENT_TRACKING_HOST_NAME

val baseUrl: String
    get() = if (isDebug()) "https://staging.example/" else "https://production.example/"

fun getHostName(): String {
    return HOST_NAME
}

/**
 * True only when config_version is exactly "debug"; any other value makes baseUrl return
 * production.
 */
fun isDebug() = MetaDataUtils.getMetaDataInApp("config_version") == "debug"

/** The settings above as callers name them: HostConfig.isDebug(), HostConfig.hostName. */
object HostConfig {
    @get:JvmName("hostName")
    val hostName: String
        get() = HOST_NAME

    fun getHostName(): String = HOST_NAME

    fun getEventTrackingHostName(): String = eventTrackingHostName

    fun isDebug() = com.briretia.core.utils.isDebug()
}
