/*
 * Formats values for display: payment stage labels, like counts, relative timestamps and masked
 * identity numbers.
 */
package com.briretia.paylater.utils

import com.briretia.core.utils.getString
import com.blankj.utilcode.util.Utils
import com.briretia.paylater.R.string as ResourceIdsPrimary
import java.util.Calendar

/**
 * Stages 1 to 3 have their own strings. Any other number, including 0 or negatives, goes through
 * numbered_payment with the number as its argument, and null gives "".
 */
fun paymentStageLabel(stage: Int?): String {
    if (stage == null) {
        return ""
    }
    return when (stage) {
        1 -> Utils.getApp().getString(ResourceIdsPrimary.first_payment)
        2 -> Utils.getApp().getString(ResourceIdsPrimary.second_payment)
        3 -> Utils.getApp().getString(ResourceIdsPrimary.third_payment)
        else -> Utils.getApp().getString(ResourceIdsPrimary.numbered_payment, stage.toString())
    }
}

fun formatLikeCount(count: Int): String {
    var like = count.toString()
    // Traced: 0 gives "", 999 stays "999", and 1234 gives "1,234". 12345 keeps "123" and becomes
    // "12.3K", 999999 gives "999.9K", and 1234567 keeps "12" and becomes "1.2M". Digits are
    // dropped, not rounded.
    when (count) {
        0 -> {
            like = ""
        }

        in 1..999 -> {
            like = like
        }

        in 1_000..9_999 -> {
            like = StringBuilder(like).insert(1, ",").toString()
        }

        in 10_000..999_999 -> {
            val s = StringBuilder(like.substring(0, like.length - 2))
            s.insert(s.toString().length - 1, ".").append("K")
            like = s.toString()
        }

        else -> {
            val s = StringBuilder(like.substring(0, like.length - 5))
            s.insert(s.toString().length - 1, ".").append("M")
            like = s.toString()
        }
    }
    return like
}

fun formatTimestamp(t: Long): String {
    val nowCalendar = Calendar.getInstance()
    nowCalendar.timeInMillis = System.currentTimeMillis()
    nowCalendar.set(Calendar.HOUR_OF_DAY, 0)
    nowCalendar.set(Calendar.MINUTE, 0)
    nowCalendar.set(Calendar.SECOND, 0)
    // diff is t measured from today's midnight, found by setting hour, minute and second to 0 in
    // the default time zone.
    val diff = (t - nowCalendar.timeInMillis)
    nowCalendar.timeInMillis = t
    // Times today give zero-padded hour and minute with a trailing space, so 09:05 gives "09:05 ".
    // The 24 hours before midnight give the yesterday string. Everything else, including later
    // days, goes to formatLocalDate.
    return if (diff in 0..86_400_000L - 1) {
        "${nowCalendar.get(Calendar.HOUR_OF_DAY).toString().padTwoDigits()}:" +
            "${nowCalendar.get(Calendar.MINUTE).toString().padTwoDigits()} "
    } else if (diff in -86_400_000L..-1) {
        getString(ResourceIdsPrimary.yesterday)
    } else {
        t.formatLocalDate()
    }
}

private fun String.padTwoDigits(): String {
    // Pads only values of at most one character, so "7" becomes "07".
    return if (this.length <= 1) "0$this" else this
}

/**
 * An unmasked value keeps its first character, and the rest is replaced by eight asterisks
 * whatever its length, so "A1234567" gives "A********". Empty strings and values already
 * containing '*' are returned unchanged.
 */
fun maskIcNumber(icNumber: String): String {
    if (icNumber.isEmpty()) {
        return icNumber
    }
    if (!icNumber.contains("*")) {
        return icNumber.replaceRange(1..icNumber.length - 1, "********")
    }
    return icNumber
}
