// Stand-in for PersistentCookieJar's SetCookieCache (the library is not served): the jar's cookies
// in memory, one per name, domain and path; a newer cookie replaces the one it matches.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache {
    private val cookies = LinkedHashMap<String, Cookie>()

    private fun key(cookie: Cookie) = "${cookie.name}|${cookie.domain}|${cookie.path}|${cookie.secure}"

    fun addAll(newCookies: Collection<Cookie>) {
        newCookies.forEach { cookies[key(it)] = it }
    }

    fun all(): List<Cookie> = cookies.values.toList()

    fun remove(cookie: Cookie) {
        cookies.remove(key(cookie))
    }

    fun clear() = cookies.clear()
}
