/*
 * Maps the device's default language to an app locale: English gives EN_HK's locale, and any other
 * language gives ZH_HK's.
 */
package com.briretia.paylater.moudle.main.ui

import com.briretia.core.bridge.LocaleEnum
import java.util.Locale

object LocaleUtil {
    fun getCurrentLocale(): Locale {
        return (if (Locale.getDefault().language == Locale("en").language) {
            LocaleEnum.EN_HK
        } else {
            LocaleEnum.ZH_HK
        }).locale
    }
}
