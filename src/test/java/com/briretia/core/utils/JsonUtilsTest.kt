/*
 * Checks which addresses the email pattern accepts, a JSON round trip through JsonUtils, and URL
 * decoding with decodeUrl.
 */
package com.briretia.core.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class JsonUtilsTest {
    @Test
    fun emailPatternTakesPlainAddressesOnly() {
        val pattern = JsonUtils.getEmailPattern()
        assertTrue(pattern.matcher("chan.tai-man@mail.example.hk").matches())
        // A local part of 65 characters is rejected.
        assertFalse(pattern.matcher("${"a".repeat(65)}@example.com").matches())
        // A one-letter top-level domain is rejected.
        assertFalse(pattern.matcher("someone@example.c").matches())
        // A domain that starts with a hyphen is rejected.
        assertFalse(pattern.matcher("someone@-example.com").matches())
        // A space in the local part is rejected.
        assertFalse(pattern.matcher("some one@example.com").matches())
    }

    @Test
    fun jsonRoundTripsAndUrlTextDecodes() {
        val json = JsonUtils.toJson(mapOf("amount" to "120.50"))
        // The decimal value was written as a string, so it reads back as the same string "120.50".
        assertEquals("120.50", JsonUtils.fromJson(json, Map::class.java)["amount"])
        // %20 decodes to a space and %26 to an ampersand.
        assertEquals("pay later & save", "pay%20later%20%26%20save".decodeUrl())
    }
}
