/*
 * Logs MoEngage push payloads as one flat JSON map of strings. onNotificationReceived runs the
 * default handling first, then turns the Bundle into a map and flattens it. Every value is
 * converted to a string before logging.
 */
package com.briretia.paylater.service.message.data

import android.content.Context
import android.os.Bundle
import com.briretia.core.utils.toJson
import com.google.gson.Gson
import com.moengage.pushbase.push.PushMessageListener
import timber.log.Timber

class CustomPushMessageListener : PushMessageListener() {

    override fun onNotificationReceived(context: Context, payload: Bundle) {
        super.onNotificationReceived(context, payload)
        val map = payload.bundleToMap().flattenValues()
        val replacedMap = map.map { it.key to it.value.toString() }.toMap()
        Timber.tag("CustomPushMsgListener").i("map ${replacedMap.toJson()}")
    }

    /**
     * Parses the value's string form as a JSON object and returns that map. If parsing fails or
     * yields null, the receiver itself is returned unchanged.
     */
    private fun Any?.parseJsonOrValue(): Any? {
        val value = toString()
        return parseJsonMap(value) ?: this
    }

    // nested JSON maps are merged into the top level; numbers become longs
    private fun Map<String, Any?>.flattenValues(): Map<String, Any?> {
        // Keys from a nested map overwrite earlier top-level keys of the same name, the key that
        // held the nested JSON is dropped, and null values are left out. For example, "a" holding
        // {"b":2} yields b = 2 and no "a".
        return mutableMapOf<String, Any?>().also {
            for ((k, v) in this) {
                val value: Any? = v.parseJsonOrValue()
                if (value is MutableMap<*, *>) {
                    @Suppress("UNCHECKED_CAST")
                    val nested = (value as Map<String, Any?>).flattenValues()
                    it.putAll(nested)
                } else if (v != null) {
                    it[k] = v
                    if (v is Number) {
                        it[k] = v.toString().toDouble().toLong()
                    }
                }
            }
        }
    }

    private fun Bundle.bundleToMap(): MutableMap<String, Any?> {
        // Copies each key with its raw value, one entry per Bundle key.
        return this.keySet().associateWithTo(mutableMapOf()) { get(it) }
    }

    private fun parseJsonMap(json: String): MutableMap<String, Any>? {
        return try {
            val gsonBuilder = Gson()
            // Any parse exception, such as for text that is not a JSON object, makes this return
            // null.
            gsonBuilder.fromJson(json, LinkedHashMap<String, Any>().javaClass)
        } catch (e: Exception) {
            null
        }
    }
}
