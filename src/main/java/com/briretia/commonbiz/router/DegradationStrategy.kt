/*
 * Links a route path to the shift count for its Flutter switch value, and to the fallback used
 * when no switch is configured.
 */
package com.briretia.commonbiz.router

enum class DegradationStrategy(val path: String, val byteIndex: Int, val defaultFlutter: Boolean) {
    FavoriteList("/path/FavoriteList", 2, true),
    ;

    companion object {
        fun fromPath(path: String): DegradationStrategy? = values().firstOrNull { it.path == path }
    }
}
