/*
 * Builds the JSON payloads describing the device and user for the MoEngage SDK and decides whether
 * attribute tracking may proceed. getDeviceInfo and shouldTrackAttribute both consult the opt-out
 * flag in the storage that SdkRegistry returns. getUserAttributes instead follows the separate
 * push and ID opt-outs in DevicePreferences. Optional values such as device ID, carrier, push
 * tokens and network type are added only when Utils.isEmpty reports them non-empty, so absent data
 * leaves keys out rather than writing blanks.
 */
package moengage.tracking

import ads.AdUtils
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import app.util.JsonPayloadBuilder
import app.util.PayloadFactory
import app.util.Utils
import com.moengage.core.SdkConfig
import model.DevicePreferences
import model.PushTokens
import model.UserAttribute
import org.json.JSONObject
import remoteconfig.RemoteConfig
import sdk.AppInfoProvider
import sdk.SdkRegistry
import java.util.TimeZone

object MoEngageDeviceInfo {

    /**
     * Produces a one-key object mapping the attribute's name to its value.
     */
    fun attributeToJson(attribute: UserAttribute): JSONObject {
        return JSONObject().apply {
            put(attribute.name, attribute.value)
        }
    }

    fun getDeviceInfo(context: Context, sdkConfig: SdkConfig): JSONObject {
        return JsonPayloadBuilder().apply {
            // Every field below is gated on sdkConfig.f.d(); when it returns false the builder is
            // built with no fields.
            if (sdkConfig.f.d()) {
                val storage = SdkRegistry.instance.getStorage(context, sdkConfig)
                if (storage.getOptOut().isOptedOut) {
                    // Leaves only the apply block, so an opted-out device still gets a built
                    // payload, just without any of the fields below.
                    return@apply
                }

                put("OS_VERSION", Build.VERSION.RELEASE)
                    .put("OS_API_LEVEL", Build.VERSION.SDK_INT)
                    .put("DEVICE", Build.DEVICE)
                    .put("MODEL", Build.MODEL)
                    .put("PRODUCT", Build.PRODUCT)
                    .put("MANUFACTURER", Build.MANUFACTURER)

                val idSt = Utils.getDeviceId(context)
                if (!Utils.isEmpty(idSt)) {
                    put("DEVICE_ID", idSt)
                }

                val carrier = Utils.getCarrierName(context)
                if (!Utils.isEmpty(carrier)) {
                    put("CARRIER", carrier)
                }

                val displayMetrics = DisplayMetrics()
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getMetrics(displayMetrics)

                put("DENSITYDPI", displayMetrics.densityDpi)
                    .put("WIDTH", displayMetrics.widthPixels)
                    .put("HEIGHT", displayMetrics.heightPixels)

                // The advertising ID and its flag are sent only when sdkConfig.f.e() holds and the
                // ad info is not limited.
                if (sdkConfig.f.e()) {
                    val advertisingInfo = AdUtils.getAdvertisementInfo(context)
                    if (!advertisingInfo.isLimited()) {
                        put("MOE_GAID", advertisingInfo.advertisingId)
                            .put("MOE_ISLAT", advertisingInfo.isLat)
                    }
                }
            }
        }.build()
    }

    fun getUserAttributes(
        context: Context,
        sdkConfig: SdkConfig,
        devicePreferences: DevicePreferences,
        pushTokens: PushTokens
    ): JSONObject {
        val builder = PayloadFactory.createDefault(context)
        val storage = SdkRegistry.instance.getStorage(context, sdkConfig)

        // Sent on every call, whatever the opt-out preferences say.
        val timeZone = TimeZone.getDefault()
        builder.put("device_tz", timeZone.id)

        if (!devicePreferences.pushOptOut) {
            if (!Utils.isEmpty(pushTokens.pushId)) {
                builder.put("push_id", pushTokens.pushId)
            }
            if (!Utils.isEmpty(pushTokens.miPushId)) {
                builder.put("mi_push_id", pushTokens.miPushId)
            }
        }

        if (!devicePreferences.idOptOut) {
            val androidId = Utils.getDeviceId(context)
            if (!Utils.isEmpty(androidId)) {
                builder.put("android_id", androidId)
            }

            if (sdkConfig.f.e()) {
                // The stored advertising ID is preferred; the ad info lookup runs only when
                // storage has none, and its result is checked again because it may also be empty.
                var advertisingId: String? = storage.getAdvertisingId()
                if (Utils.isEmpty(advertisingId)) {
                    val advertisingInfo = AdUtils.getAdvertisementInfo(context)
                    advertisingId = advertisingInfo.advertisingId
                }
                if (!Utils.isEmpty(advertisingId)) {
                    builder.put("moe_gaid", advertisingId!!)
                }
            }
        }

        // Unlike getDeviceInfo, which puts the API level as a number, this payload stores it as a
        // string.
        builder.put("os_ver", Build.VERSION.SDK_INT.toString())
        builder.put("model", Build.MODEL)

        val versionInfo = AppInfoProvider.instance.getHelper().getVersionInfo(context)
        builder.put("app_version_name", versionInfo.getVersionName())

        val networkType = Utils.getNetworkType(context)
        if (!Utils.isEmpty(networkType)) {
            builder.put("networkType", networkType)
        }

        return builder.build()
    }

    fun shouldTrackAttribute(
        context: Context,
        remoteConfig: RemoteConfig,
        sdkConfig: SdkConfig,
    ) : Boolean {
        val storage = SdkRegistry.instance.getStorage(context, sdkConfig)
        // Any one of remote config disabled, storage settings disabled or opted out is enough to
        // refuse tracking.
        if (!remoteConfig.isAttributeTrackingEnabled()
            || !storage.getSettings().isEnabled()
            || storage.getOptOut().isOptedOut) {
            return false
        }
        return true
    }
}
