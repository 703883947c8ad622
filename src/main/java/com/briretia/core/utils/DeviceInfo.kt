/*
 * Supplies device and app identity values. A random UUID is generated once and persisted under
 * key_uuid, and an adid is persisted under key_adid; both are cached in fields after the first
 * non-empty read. It also reports manufacturer and model, SDK level, language and app version.
 * getUserAgent joins them into one string by calling the other getters in turn, and the uuid and
 * adid properties route through the same getters, so both paths share one cache.
 */
package com.briretia.core.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import ext.ResultWrapper
import storage.MmkvManager
import java.util.Locale
import java.util.UUID

object DeviceInfo {
    /**
     * Backing store for key_uuid and key_adid; everything else here is read live from the system.
     */
    private val storage = MmkvManager.instance.getDevice("device_cached")
    private var cachedUuid = ""
    private var cachedAdid = ""

    val instance: DeviceInfo
        get() = this

    @get:JvmName("uuidValue")
    val uuid: String
        get() = getUuid()

    @get:JvmName("adidValue")
    val adid: String
        get() = getAdid()

    /**
     * The first call reads storage and, when nothing is there, generates a random UUID and writes
     * it back, so the same value returns on later launches while storage survives. Later calls use
     * the field.
     */
    fun getUuid(): String {
        if (cachedUuid.isEmpty()) {
            val stored = storage.decodeString("key_uuid")
            cachedUuid = if (stored.isNullOrEmpty()) {
                UUID.randomUUID().toString().also { storage.encode("key_uuid", it) }
            } else {
                stored
            }
        }
        return cachedUuid
    }

    /**
     * An empty stored value is not cached, so storage is read again on every call until something
     * is saved.
     */
    fun getAdid(): String {
        if (cachedAdid.isEmpty()) {
            cachedAdid = storage.decodeString("key_adid", "") ?: ""
        }
        return cachedAdid
    }

    /**
     * Writes storage only: once getAdid has cached a non-empty value, it keeps returning that one
     * for the rest of the process.
     */
    fun setAdid(adid: String) {
        storage.encode("key_adid", adid)
    }

    fun getUserAgent(context: Context): String {
        // Produces text such as "SampleClient (Android; <manufacturer> <model>; 34; en)
        // uuid/<uuid> adid/<adid> version/1.2.0+42", with an empty adid when none is stored.
        return "SampleClient (Android; ${getDeviceModel()}; ${getSdkVersion()}; ${getLanguage2()}) uuid/${getUuid()} adid/${getAdid()} version/${getAppVersion(context)}"
    }

    fun getAppVersion(context: Context): String {
        // Builds "versionName+versionCode", for example "1.2.0+42"; a null versionName is appended
        // as the text "null".
        var version = ""
        val packageManager = context.packageManager
        var result: Unit? = null
        var error: Throwable? = null
        try {
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)

            version = version + packageInfo.versionName
            version = version + "+"
            version = version + packageInfo.versionCode
            result = Unit
        } catch (e: Throwable) {
            error = e
        }
        ResultWrapper(result, error)
        return version
    }

    fun getDeviceModel(): String {
        return Build.MANUFACTURER + " " + Build.MODEL
    }

    fun getSdkVersion(): String {
        return Build.VERSION.SDK_INT.toString()
    }

    /**
     * Only the language code, for example "en", without a country.
     */
    fun getLanguage2(): String {
        return Locale.getDefault().language
    }

    /**
     * Unlike getAppVersion, failures from the package lookup are not caught here.
     */
    fun getAppVersionName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA).versionName
    }

    /** One installed package as reported: its name, version and install and update times. */
    fun getPackageInfoMap(info: PackageInfo): HashMap<String, String> = hashMapOf(
        "packageName" to info.packageName,
        "versionName" to (info.versionName ?: ""),
        "firstInstallTime" to info.firstInstallTime.toString(),
        "lastUpdateTime" to info.lastUpdateTime.toString()
    )
}
