/*
 * Turns a Locale into a lowercase hyphenated tag for an Accept-Language value.
 */
package com.briretia.core.bridge

import java.util.Locale

fun Locale.toLocaleTag(): String {
    // For example, en_US becomes "en-us", and in_ID becomes "in-id", is swapped to "id-ID", then
    // lowercased again to "id-id".
    return this.toString().replace('_', '-')
        .lowercase(Locale.getDefault()).let { if (it == "in-id") "id-ID" else it }.lowercase(Locale.getDefault())
}

object LocaleUtils {
    fun toAcceptLanguage(locale: Locale): String = locale.toLocaleTag()
}
