// Stand-in for MMKV. com.tencent:mmkv is served, but its store is native code built only for
// Android devices, which this JVM host can't load; here each MMKV id is a SharedPreferences file,
// with the calls the app makes.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

/**
 * Values go through SharedPreferences, and each write commits at once; reading a key with another
 * type's getter throws ClassCastException here, where MMKV's typed decoders do not throw.
 */
class MMKV private constructor(private val prefs: SharedPreferences) {

    companion object {
        private var context: Context? = null

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun mmkvWithID(id: String): MMKV {
            val context = checkNotNull(context) { "MMKV.initialize() must be called first" }
            return MMKV(context.getSharedPreferences("mmkv_$id", Context.MODE_PRIVATE))
        }
    }

    fun encode(key: String, value: String?) = prefs.edit().putString(key, value).commit()

    fun encode(key: String, value: Long) = prefs.edit().putLong(key, value).commit()

    fun encode(key: String, value: Int) = prefs.edit().putInt(key, value).commit()

    fun encode(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).commit()

    /**
     * Bytes are kept as Base64 text, not raw as in MMKV.
     */
    fun encode(key: String, value: ByteArray?) =
        encode(key, value?.let { Base64.encodeToString(it, Base64.NO_WRAP) })

    fun decodeString(key: String): String? = prefs.getString(key, null)

    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun decodeLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun getLong(key: String, defaultValue: Long): Long = decodeLong(key, defaultValue)

    fun getBytes(key: String, defaultValue: ByteArray): ByteArray =
        decodeString(key)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: defaultValue

    fun getString(key: String): String? = decodeString(key)

    fun putString(key: String, value: String?): MMKV = apply { encode(key, value) }

    fun containsKey(key: String): Boolean = prefs.contains(key)

    fun allKeys(): Array<String>? = prefs.all.keys.toTypedArray().takeIf { it.isNotEmpty() }

    fun removeValueForKey(key: String) {
        prefs.edit().remove(key).commit()
    }

    fun remove(key: String): MMKV = apply { removeValueForKey(key) }

    fun clearAll() {
        prefs.edit().clear().commit()
    }
}
