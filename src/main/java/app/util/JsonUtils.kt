/*
 * Turns a nullable JSON array into a set of its non-empty strings. A null array yields an empty
 * set, and a read failure ends the loop but keeps the strings already added.
 */
package app.util

import java.util.HashSet

import logging.Logger

import org.json.JSONArray

fun jsonArrayToStringSet2(jsonArray: JSONArray?): Set<String> {
    val set: MutableSet<String> = HashSet()
    if (jsonArray == null) {
        return set
    }
    try {
        for (i in 0 until jsonArray.length()) {
            if (!jsonArray.getString(i).isNullOrEmpty()) {
                set.add(jsonArray.getString(i))
            }
        }
    } catch (e: Exception) {
        Logger.error("Core_ApiUtils jsonArrayToStringSet(): ", e)
    }
    return set
}
