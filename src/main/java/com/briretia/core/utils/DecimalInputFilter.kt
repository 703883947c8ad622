/*
 * Lets an edit through only when the resulting text is a whole number with no leading zeros,
 * optionally followed by a point and up to two digits.
 */
package com.briretia.core.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalInputFilter : InputFilter {
    private val pattern: Pattern = Pattern.compile("^(([1-9]{1}\\d*)|(0{1}))(\\.\\d{0,2})?\$")

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val checkString = StringBuilder(dest!!).apply {
            replace(dstart, dend, source!!.subSequence(start, end).toString())
        }

        val matcher = pattern.matcher(checkString.toString())
        // Returning null keeps the edit and an empty string cancels it. For example, typing 5
        // after 1.2 gives 1.25 and is kept, while another 5 gives 1.255 and is dropped.
        return if (matcher.find()) null else ""
    }
}
