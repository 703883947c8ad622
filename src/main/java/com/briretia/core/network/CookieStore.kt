/*
 * Persists OkHttp cookies in an MMKV store named cookie_cached, one serialized entry per key,
 * behind a lazily created process-wide instance.
 */
package com.briretia.core.network

import com.franmontiel.persistentcookiejar.persistence.SerializableCookie
import okhttp3.Cookie
import storage.MmkvManager

class CookieStore private constructor() {

    private val store = MmkvManager.getInstance().getMmkv("cookie_cached")

    fun saveCookie(cookie: Cookie) {
        store.encode(cookieKey(cookie), SerializableCookie().encode(cookie))
    }

    fun clearCookies() {
        store.clearAll()
    }

    fun loadCookies(): MutableList<Cookie> {
        val cookies: MutableList<Cookie> = ArrayList()
        // A null key array from the store yields an empty list rather than an exception.
        for (key in store.allKeys() ?: emptyArray<String>()) {
            val serializedCookie = store.decodeString(key)
            val cookie = SerializableCookie().decode(serializedCookie)
            cookies.add(cookie)
        }
        return cookies
    }

    fun removeCookie(cookie: Cookie) {
        store.remove(cookieKey(cookie))
    }

    private fun cookieKey(cookie: Cookie): String {
        return (if (cookie.secure) "https" else "http") + "://" + cookie.domain + cookie.path + '|' + cookie.name
    }

    companion object provider {
        @Volatile
        private var instance: CookieStore? = null

        fun getInstance(): CookieStore {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = CookieStore()
                    }
                }
            }
            return instance!!
        }
    }
}
