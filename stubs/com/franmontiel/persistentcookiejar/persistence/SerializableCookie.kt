// Stand-in for PersistentCookieJar's SerializableCookie (the library is not served): a cookie to a
// string and back, its fields kept as JSON.
package com.franmontiel.persistentcookiejar.persistence

import okhttp3.Cookie
import org.json.JSONObject

class SerializableCookie {
    /**
     * Writes JSON here, whereas the library writes Java-serialized bytes as hex, so strings made
     * by one cannot be read by the other.
     */
    fun encode(cookie: Cookie): String = JSONObject()
        .put("name", cookie.name)
        .put("value", cookie.value)
        .put("expiresAt", cookie.expiresAt)
        .put("domain", cookie.domain)
        .put("path", cookie.path)
        .put("secure", cookie.secure)
        .put("httpOnly", cookie.httpOnly)
        .put("hostOnly", cookie.hostOnly)
        .toString()

    fun decode(encoded: String?): Cookie {
        val json = JSONObject(encoded ?: "{}")
        val builder = Cookie.Builder()
            .name(json.getString("name"))
            .value(json.getString("value"))
            .expiresAt(json.getLong("expiresAt"))
            .path(json.getString("path"))
        val domain = json.getString("domain")
        if (json.getBoolean("hostOnly")) builder.hostOnlyDomain(domain) else builder.domain(domain)
        if (json.getBoolean("secure")) builder.secure()
        if (json.getBoolean("httpOnly")) builder.httpOnly()
        return builder.build()
    }
}
