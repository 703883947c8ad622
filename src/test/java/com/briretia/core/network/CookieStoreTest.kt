/*
 * Checks that AppCookiePersistor keeps one cookie for each scheme, domain, path and name. Saving a
 * cookie replaces the stored cookie with the same key, removeAll drops the given cookies, and
 * clear empties the store.
 */
package com.briretia.core.network

import com.blankj.utilcode.util.Utils
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CookieStoreTest {

    @Test
    fun aCookieOfTheSameSchemeDomainPathAndNameReplacesTheStoredOne() {
        Utils.init(RuntimeEnvironment.getApplication())
        val persistor = AppCookiePersistor()
        val url = "https://api.test/".toHttpUrl()
        // Max-Age gives each cookie an expiry one hour ahead, so it is persistent and still valid
        // when loaded. Cookie.parse returns null for a header it cannot parse, and the !! then
        // fails the test at once.
        fun cookie(text: String) = Cookie.parse(url, "$text; Max-Age=3600")!!

        persistor.saveAll(listOf(cookie("SESSION=a")))
        // SESSION=b has the same scheme, domain, path and name as SESSION=a, so it replaces it.
        // LANG is new, so two cookies remain.
        persistor.saveAll(listOf(cookie("SESSION=b"), cookie("LANG=en")))
        assertEquals(mapOf("SESSION" to "b", "LANG" to "en"), persistor.loadAll().associate { it.name to it.value })

        // Only LANG is removed; SESSION is untouched.
        persistor.removeAll(listOf(cookie("LANG=en")))
        assertEquals(listOf("SESSION"), persistor.loadAll().map { it.name })
        persistor.clear()
        assertEquals(emptyList<Cookie>(), persistor.loadAll())
    }
}
