/*
 * Extension functions turn an epoch-millisecond Long into display text, picking a SimpleDateFormat
 * pattern from the locale in AppBridge's common config. Patterns built without an explicit Locale
 * use the JVM default locale and time zone.
 */
package com.briretia.paylater.utils

import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.LocaleEnum
import java.text.SimpleDateFormat
import java.util.Locale

fun Long.formatMonthDay(): String {
    // Month and day only, with no year, formatted in the device's default locale.
    return SimpleDateFormat("MM-dd").format(this)
}

fun Long.formatDateTime(): String {
    return SimpleDateFormat("yyyy.MM.dd HH:mm", AppBridge.instance.commonConfig.locale).format(this)
}

/**
 * 21 Aug 2021
 */
fun Long.formatLocalDate(isShortVersion: Boolean = true): String {
    // Any failure while picking or applying a pattern returns the raw millisecond value as text.
    return try {
        val locale = AppBridge.instance.commonConfig.locale
        // zh_hk, zh_tw
        val format = when(locale) {
            LocaleEnum.ZH_HK.locale, LocaleEnum.ZH_TW.locale -> {
                if (isShortVersion) {
                    SimpleDateFormat("dd/MM/yyyy")
                } else {
                    SimpleDateFormat("yyyy年MM月dd日")
                }
            }
            LocaleEnum.TH_TH.locale -> {
                SimpleDateFormat("dd/MM/yyyy")
            }
            LocaleEnum.EN_ID.locale -> {
                // Locale.ENGLISH fixes the month abbreviation, so 21 Aug 2021 stays the same
                // whatever the default locale is.
                SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            }
            LocaleEnum.ID_ID.locale -> {
                SimpleDateFormat("dd-MM-yyyy")
            }
            else -> {
                SimpleDateFormat("dd MMM yyyy")
            }
        }
        format.format(this)
    } catch (t: Throwable) {
        this.toString()
    }
}

fun Long.formatRegionalDateTime(): String {
    val locale: Locale = AppBridge.instance.commonConfig.locale
    // Hong Kong, Taiwan and Thai locales get numeric dates, and every other locale gets
    // abbreviated month names.
    val format = when(locale) {
        LocaleEnum.ZH_HK.locale, LocaleEnum.ZH_TW.locale, LocaleEnum.TH_TH.locale -> {
            SimpleDateFormat("dd/MM/yyyy HH:mm")
        }
        else -> SimpleDateFormat("dd MMM yyyy HH:mm")
    }
    // There is no try here, so an exception from formatting reaches the caller.
    return format.format(this)
}
