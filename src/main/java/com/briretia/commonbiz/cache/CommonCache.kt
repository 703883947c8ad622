/*
 * Keeps app-wide flags and small values in an MMKV store with id "common_cached", reached through
 * one lazily created shared instance. On creation it reads the previously saved version code and
 * then overwrites it with the running version, so version checks compare against the prior start.
 * Flags default to false, except first-launch and first-favorite, which read true until set.
 */
package com.briretia.commonbiz.cache

import com.blankj.utilcode.util.AppUtils
import storage.MmkvManager

class CommonCache private constructor() {
    private val mmkv = MmkvManager.instance.mmkvWithId("common_cached")

    private val firstLaunchKey = "IS_FIRST_LAUNCH_APP"
    private var firstFavoriteKey = "IS_FIRST_FAVORITE_MERCHANT"
    private val webPluginMetadataKey = "WEB_PLUGIN_METADATA"
    private val versionCodeKey = "APP_VERSION_CODE"
    private val permissionsDialogKey = "IS_SHOWED_PERMISSIONS_DIALOG"
    private val inspirationCheckedKey = "IS_INSPIRATION_CHECKED"
    private val vaReminderCheckedKey = "IS_VA_REMINDER_CHECKED"

    /**
     * -1 means the store held no version code before this instance was built.
     */
    private var savedVersionCode = mmkv.decodeInt(versionCodeKey, -1)
    /**
     * Falls back to 0 when app info is unavailable.
     */
    private var currentVersionCode = AppUtils.getAppInfo()?.versionCode ?: 0

    init {
        // after saved, next time savedVersionCode == currentVersionCode
        mmkv.encode(versionCodeKey, currentVersionCode)
    }

    companion object {
        @Volatile
        private var instance: CommonCache? = null

        fun getInstance(): CommonCache {
            // The lock with a second null check stops two threads from each building an instance;
            // a second instance would read the version code the first just wrote and miss a
            // version change.
            return instance ?: synchronized(this) {
                instance ?: CommonCache().apply {
                    instance = this
                }
            }
        }
    }

    fun isFirstLaunchApp() = mmkv.decodeBool(firstLaunchKey, true)

    /**
     * False on a fresh install (-1) and when the codes match; e.g. saved 12 and current 13 give
     * true.
     */
    fun isVersionChanged() = savedVersionCode != -1 && savedVersionCode != currentVersionCode

    fun setPermissionsDialogShown(flag: Boolean) {
        mmkv.encode(permissionsDialogKey, flag)
    }

    fun isPermissionsDialogShown() = mmkv.decodeBool(permissionsDialogKey, false)

    fun setFirstFavoriteMerchant(userId: String, flag: Boolean) {
        // The user id is appended to the key, e.g. user "42" gets IS_FIRST_FAVORITE_MERCHANT42, so
        // each user has a separate flag.
        mmkv.encode("$firstFavoriteKey$userId", flag)
    }

    fun isFirstFavoriteMerchant(userId: String) = mmkv.decodeBool("$firstFavoriteKey$userId", true)

    fun setWebPluginMetadata(data: String) {
        mmkv.encode(webPluginMetadataKey, data)
    }

    /**
     * Both a missing value and null come back as an empty string.
     */
    fun getWebPluginMetadata() = mmkv.decodeString(webPluginMetadataKey, "") ?: ""

    fun setInspirationChecked(flag: Boolean) {
        mmkv.encode(inspirationCheckedKey, flag)
    }

    fun isInspirationChecked() = mmkv.decodeBool(inspirationCheckedKey, false)

    fun setVaReminderChecked(flag: Boolean) {
        mmkv.encode(vaReminderCheckedKey, flag)
    }

    fun isVaReminderChecked() = mmkv.decodeBool(vaReminderCheckedKey, false)

    fun clearVaReminderChecked() {
        // After removal, isVaReminderChecked falls back to its default of false.
        mmkv.removeValueForKey(vaReminderCheckedKey)
    }
}
