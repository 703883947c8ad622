/*
 * Reports Google Ads app conversions for a stored gclid. trackFirstOpen saves the gclid and posts
 * a first_open event. trackSessionStart posts a session_start once ten minutes have passed since
 * the last successful post. Both build the shared parameter map, add the event fields and send it
 * through ApiService on GlobalScope coroutines. The "google_ads" store holds gcl_id and
 * passing_time. apiFactory must be assigned before any post; otherwise the failure is caught and
 * logged.
 */
package com.briretia.commonbiz.service

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import app.network.api.ApiService
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.ChuckInterceptorSingleton
import com.briretia.core.utils.DeviceInfo
import com.briretia.core.utils.LocalIpUtils
import storage.MmkvManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger
import java.util.Locale

class GoogleAds(
    application: Application,
    chuckInterceptorSingleton: ChuckInterceptorSingleton,
) {
    lateinit var apiFactory: ApiFactory
    private val storage = MmkvManager.getInstance().getMmkv("google_ads")

    private fun buildParams(context: Context) = mutableMapOf(
        "dev_token" to "YOUR_GOOGLE_ADS_DEV_TOKEN",
        "link_id" to "YOUR_GOOGLE_ADS_LINK_ID",
        "rdid" to DeviceInfo.getAdid(),
        "id_type" to "advertisingid",
        "lat" to "0",
        "app_version" to DeviceInfo.getAppVersionName(context),
        "os_version" to Build.VERSION.RELEASE,
        "sdk_version" to DeviceInfo.getAppVersionName(context),
        "timestamp" to buildTimestamp()
    )

    private fun buildUserAgent(context: Context): String {
        val u = context.packageName + "/7.1.0 " + "(Android " + Build.VERSION.RELEASE + "; " + Locale.getDefault() + "; " + Build.MODEL + "; Build/" + Build.ID + ")"
        return u
    }

    // Epoch time in microseconds, rendered as "seconds.micros"
    private fun buildTimestamp(): String {
        val nanoTime = System.nanoTime()
        // Milliseconds times 1000, plus the sub-millisecond part of nanoTime in microseconds (0 to
        // 999). Inserting a dot after the tenth digit gives seconds.micros, so 1234567890123456
        // becomes "1234567890.123456".
        val rooted =
            System.currentTimeMillis() * 1000L + (nanoTime - (nanoTime / 1000000L * 1000000L)) / 1000L

        return StringBuilder(rooted.toString()).apply { insert(10, ".") }.toString()
    }

    private suspend fun postEventRequest(context: Context, map: Map<String, String>) {
        try {
            val service = apiFactory.createService(ApiService::class.java)
            val ua = buildUserAgent(context)
            val ip = LocalIpUtils.getIpAddress2(context)
            service.reportGoogleConversion(map, ua, ip)
            // Recorded only after reportGoogleConversion returns without throwing. This is the throttle
            // for session_start.
            storage.encode("passing_time", System.currentTimeMillis())
        } catch (e: Exception) {
            Logger.tag("googleads-error: " + e.message)
        }
    }

    private suspend fun sessionStartIfDue(context: Context){
        val gclid = storage.decodeString("gcl_id","").orEmpty()
        if (TextUtils.isEmpty(gclid)) return
        // 10 * 60 * 1000 is 600000 ms. A missing passing_time reads as 0, so the first check with
        // a stored gclid always sends.
        if (System.currentTimeMillis() - storage.getLong("passing_time",0L) > 10 * 60 * 1000) {
            val params = buildParams(context).apply {
                this["app_event_type"] = "session_start"
                this["gclid"] = gclid
            }
            postEventRequest(context,params)
        }
    }

    fun trackFirstOpen(context: Context, gclid: String) {
        try {
            // save gcl_id
            storage.encode("gcl_id",gclid)

            val params = buildParams(context).apply {
                this["gclid"] = gclid
                this["app_event_type"] = "first_open"
            }
            // gcl_id is saved before this runs, so on a fresh store session_start is posted first
            // and then first_open, each updating passing_time on success.
            GlobalScope.launch {
                sessionStartIfDue(context)
                postEventRequest(context, params)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun trackSessionStart(context: Context){
        GlobalScope.launch {
            sessionStartIfDue(context)
        }
    }

}
