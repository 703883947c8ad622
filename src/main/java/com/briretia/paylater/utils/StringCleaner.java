/*
 * Stateless utility with one static cleaner that strips whitespace and hyphens from text.
 */
package com.briretia.paylater.utils;

import kotlin.text.Regex;

public final class StringCleaner {
    static {
        new StringCleaner();
    }

    private StringCleaner() {}

    // Removes whitespace and dashes from the given text.
    public static final String removeWhitespaceAndDashes(String value) {
        // Null or blank input, such as three spaces, yields null rather than an empty string.
        if (value == null || kotlin.text.StringsKt.isBlank(value) != false) {
            value = null;
        }
        if (value == null) {
            return null;
        }
        // Each single whitespace character or hyphen is removed; for example, "12 34-56" becomes
        // "123456".
        return new Regex("\\s|-").replace(value, "");
    }
}
