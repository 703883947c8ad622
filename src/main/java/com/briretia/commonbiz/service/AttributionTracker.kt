/*
 * Starts the AppsFlyer SDK and reacts to its attribution callbacks. App-open attributions are
 * logged and tracked. Conversion data is stored, and its install time and referrer info are
 * reported. On a first launch a deferred deeplink is queued and a Google Ads first open is
 * triggered. The referrer is looked for first in a Base64 JSON payload inside an af_dp "/entry"
 * link, and only otherwise in a Base64 af_sub1 value. googleAds must be assigned before init2 so
 * that a first-launch conversion can reach trackFirstOpen.
 */
package com.briretia.commonbiz.service

import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Base64
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.briretia.commonbiz.deeplink.DeepLinkInfo
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.ReferrerInfo
import com.briretia.core.utils.HostConfig
import com.briretia.core.utils.JsonUtils.fromJson
import com.briretia.core.utils.JsonUtils.toJson
import com.briretia.core.utils.decodeUrl
import com.blankj.utilcode.util.EncryptUtils
import logging.Logger
import org.json.JSONObject
import proto.ActionOuterClass
import proto.Page
import java.nio.charset.Charset

class AttributionTracker(val application: Application) {

    var referrerInfo: ReferrerInfo? = null
    var conversionData: Map<String, Any>? = null
    private var pendingDeeplink: String? = null
    /**
     * Returns the queued deeplink and clears it in the same step, so a second call returns null
     * until another first-launch conversion sets it again.
     */
    fun consumePendingDeeplink(): String? {
        return pendingDeeplink.also { pendingDeeplink = null }
    }

    lateinit var googleAds: GoogleAds
    fun init2() {
        val key = "YOUR_APPSFLYER_DEV_KEY"
        val conversionListener = object : AppsFlyerConversionListener {

            override fun onAppOpenAttribution(map: MutableMap<String, String>?) {
                map?.forEach {
                    Logger.tag("AppsFlyer").debug("onAppOpen_attribute: " + it.key + " = " + it.value)
                }
                // apiResult is the map as JSON, or null when the SDK passes no map; isFirstLaunch
                // is always "false" here, unlike the first-launch event sent from
                // onConversionDataSuccess.
                try {
                    AnalyticsEvents.trackEvent(
                        ActionOuterClass.Action.AFonAppOpenAttribution,
                        PageLocation(Page.PageName.PageNull),
                        extras = mapOf("apiResult" to map?.let { toJson(map) }, "isFirstLaunch" to "false")
                    )
                } catch (e: Throwable) {
                    Logger.exception(e)
                }
            }

            override fun onAttributionFailure(error: String?) {
                Logger.tag("AppsFlyer").error("error onAttributionFailure :  $error")
            }

            override fun onConversionDataFail(error: String?) {
                Logger.tag("AppsFlyer").error("error onAttributionFailure :  $error")
            }

            override fun onConversionDataSuccess(map: MutableMap<String, Any>?) {
                // The raw map is kept even when null, replacing any earlier conversion data.
                conversionData = map
                map?.forEach {
                    Logger.tag("AppsFlyer").info("conversion_attribute:  " + it.key + " = " + it.value)
                }
                // install_time is reported only when it is a String; a missing key or another type
                // does nothing.
                map?.get("install_time")
                    .run { if (this is String) AnalyticsEvents.reportInstallTime(this) }
                val data = map?.get("af_dp")
                // handled becomes true only when the af_dp payload yields a ReferrerInfo that gets
                // reported, and it decides whether af_sub1 is tried below.
                var handled = false
                // 如果是host/entry开头，获取base64的数据，将refer存储到AnalyticsEvents中
                data.also {
                    if (it is String && it.isNotBlank()) {
                        // Any failure in parsing, Base64 decoding or JSON mapping is logged and
                        // leaves handled false, so the af_sub1 fallback still runs.
                        kotlin.runCatching {
                            val uri = Uri.parse(it)
                            // Only af_dp links whose path starts with "/entry" are decoded; any
                            // other deeplink leaves handled false.
                            if (uri.path?.startsWith("/entry") == true) {
                                val q = uri.getQueryParameter("q")
                                if (q != null) {
                                    // Spaces are turned back into '+' because query decoding can
                                    // turn a Base64 '+' into a space, which would corrupt the
                                    // decode.
                                    val qt = q.replace(" ", "+")
                                    val bytes = Base64.decode(qt, Base64.NO_WRAP)
                                    val info = fromJson(
                                        String(
                                            bytes
                                        ),
                                        DeepLinkInfo::class.java
                                    )
                                    info?.let { Logger.debug(toJson(it)) }
                                    // The referral entry is itself a JSON string parsed into
                                    // ReferrerInfo, and a non-String value leaves handled false.
                                    // This path reports the referrer but does not assign the
                                    // referrerInfo field.
                                    val referral = info!!.query?.get("referral")
                                    if (referral is String) {
                                        fromJson(referral, ReferrerInfo::class.java)
                                            ?.run {
                                                AnalyticsEvents.reportReferrerInfo(this)
                                                handled = true
                                            }
                                    }
                                }
                            }
                        }.onFailure { Logger.exception(it) }
                    }
                }
                // 没有命中上面逻辑才会进这里
                if (!handled) {
                    map?.get("af_sub1")
                        .also {
                            if (it is String && it.isNotBlank()) {
                                kotlin.runCatching {
                                    // af_sub1 is URL-decoded first, then Base64-decoded and read
                                    // in the platform default charset as the ReferrerInfo JSON.
                                    val str = String(
                                        Base64.decode(
                                            it.decodeUrl(),
                                            Base64.DEFAULT
                                        ),
                                        Charset.defaultCharset()
                                    )
                                    Logger.tag("AppsFlyer").info("conversion_attribute:  $str")
                                    // This is the only place in this class that assigns
                                    // referrerInfo, and the Google Ads step below reads it.
                                    referrerInfo = fromJson(str, ReferrerInfo::class.java)
                                    referrerInfo?.run { AnalyticsEvents.reportReferrerInfo(this) }
                                }.onFailure { Logger.exception(it) }
                            }
                        }
                }

                // Comparing with true means a missing key or a non-Boolean value counts as not a
                // first launch, so nothing in this block runs.
                if (map?.get("is_first_launch") == true) {
                    try {
                        AnalyticsEvents.trackEvent(
                            ActionOuterClass.Action.AFonAppOpenAttribution,
                            PageLocation(Page.PageName.PageNull),
                            extras = mapOf(
                                "apiResult" to
                                        toJson(map),
                                "isFirstLaunch" to "true"
                            )
                        )
                    } catch (e: Throwable) {
                        Logger.exception(e)
                    }

                    // A non-blank af_dp becomes the pending deeplink unchanged.
                    if (data is String && data.isNotBlank()) {
                        pendingDeeplink = data
                    }

                    try {
                        val mediaSource = map?.get("media_source") as? String
                        val campaign = map?.get("campaign") as? String
                        // adset falls back to af_adset when the adset key is missing or is not a
                        // String.
                        val adset = (map?.get("adset") as? String) ?: (map?.get("af_adset") as? String)
                        // without a deeplink, derive a short link from the campaign attribution
                        if (data == null && !mediaSource.isNullOrBlank() && !campaign.isNullOrBlank() && !adset.isNullOrBlank()
                        ) {
                            // This runs only when af_dp is absent, since a blank af_dp still
                            // counts as present, and all three fields are non-blank. The MD5 hex
                            // of mediaSource, campaign and adset joined together is cut to 20
                            // characters and lowercased. It is then appended after "/s/" to the
                            // host name with any trailing slash removed. For example, "a", "b" and
                            // "c" hash the string "abc".
                            pendingDeeplink =
                                HostConfig.getHostName().removeSuffix("/") + "/s/" + (EncryptUtils.encryptMD5ToString("$mediaSource$campaign$adset")
                                    .substring(0, 20).lowercase())
                        }
                        // The event records both adset keys separately, along with the final
                        // pending deeplink, which may be null.
                        AnalyticsEvents.trackEvent(
                            ActionOuterClass.Action.PerfDeferredDeeplink,
                            PageLocation(Page.PageName.PageNull),
                            extras = mapOf(
                                "mediaSource" to mediaSource,
                                "campaign" to campaign,
                                "adset" to (map?.get("adset") as? String),
                                "afAdset" to (map?.get("af_adset") as? String),
                                "deeplink" to pendingDeeplink
                            )
                        )

                    } catch (e: Exception) {
                        Logger.exception(e)
                    }

                    // google ads
                    try {
                        // gclid comes from the extra JSON of referrerInfo. A missing gclid key
                        // makes getString throw, and the catch absorbs it, so trackFirstOpen only
                        // ever receives a non-empty gclid.
                        val json = JSONObject(referrerInfo?.extra)
                        val gclid = json.getString("gclid")
                        if (gclid.isNotEmpty()){
                            googleAds.trackFirstOpen(application,gclid)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // The listener is registered in init before start, so the conversion callbacks triggered
        // by start reach it.
        AppsFlyerLib.getInstance().init(key, conversionListener, application)
        AppsFlyerLib.getInstance().start(application)
        AnalyticsEvents.reportAppsflyerId(AppsFlyerLib.getInstance().getAppsFlyerUID(application))

    }

    /**
     * Forwards a named event and its attributes to AppsFlyer; the attributes default to an empty
     * map.
     */
    fun logEvent2(
        context: Context,
        event: String,
        map: Map<String, Any> = emptyMap()
    ) {
        AppsFlyerLib.getInstance().logEvent(context, event, map)
    }

}
