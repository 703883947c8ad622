/*
 * Lets an edit through only if the whole field text it would produce, with commas removed, is a
 * number whose first digit is 1-9 and which has at most two decimals. For example, "12.5" passes,
 * while "0.5" and "1.234" are dropped.
 */
package com.briretia.core.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalInputFilter2 : InputFilter {
    private val pattern = Pattern.compile("^([1-9]{1}\\d*)(\\.\\d{0,2})?$")

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        spanned: Spanned?,
        dStart: Int,
        dEnd: Int
    ): CharSequence? {
        val balance = source?.subSequence(start, end).toString()
        // A typed comma on its own is always dropped.
        if (balance == ",") return ""
        val sourceSB = StringBuilder(spanned!!)
        // Splices the typed text over dStart..dEnd to get the would-be field text.
        sourceSB.replace(dStart, dEnd, balance)
        val showBalance = sourceSB.toString()
        val compareBalance = showBalance.replace(",", "")
        val matcher = pattern.matcher(compareBalance)
        if (!matcher.find()) {
            return ""
        }
        // Null keeps the typed text as is, while the "" returns above discard it.
        return null
    }
}
