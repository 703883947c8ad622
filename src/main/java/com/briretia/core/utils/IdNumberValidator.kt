/*
 * Validates a ten-character string that starts with an uppercase letter. The letter is swapped for
 * its two-digit entry in letterCodes. The resulting eleven digits are weighted 1, then 9 down to
 * 1, then 1 for the last, and the weighted sum must be a multiple of ten.
 */
package com.briretia.core.utils

private val letterCodes = intArrayOf(10, 11, 12, 13, 14, 15, 16, 17, 34, 18, 19, 20, 21, 22,
    35, 23, 24, 25, 26, 27, 28, 29, 32, 30, 31, 33)

fun String?.isValidIdNumber(): Boolean {
    if(this == null || this.length != 10 || this[0] !in 'A'..'Z')
        return false

    var verifySum = 0
    val truncatedNumber = letterCodes[this[0].code - 'A'.code].toString() + this.substring(1)

    truncatedNumber.toCharArray().let {
        verifySum = verifySum + it[it.size - 1].code - 48
        for(i in it.size - 1 downTo 1) {
            verifySum += (it[it.size - 1 - i].code - 48) * if(i == 10) 1 else i
        }
    }

    return verifySum % 10 == 0
}
