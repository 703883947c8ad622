/*
 * Formats money for display using the app's configured locale and the country's fixed number of
 * decimal places. Any exception during formatting, such as an unrecognised ISO code passed to
 * Currency.getInstance, yields an empty string instead of propagating.
 */
package com.briretia.paylater.utils

import com.briretia.core.bridge.AppBridge
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency

fun formatCurrency(currencyStr: String, amount: Number): String {
    return runCatching {
        val format = NumberFormat.getCurrencyInstance(AppBridge.instance.commonConfig.locale)
        format.maximumFractionDigits = AppBridge.instance.country.fractionDigits
        format.minimumFractionDigits = AppBridge.instance.country.fractionDigits
        format.currency = Currency.getInstance(currencyStr)
        format.format(amount)
    }.getOrDefault("")
}

fun formatAmount(currencyStr: String, amount: Number): String {
    return runCatching {
        // Uses a default-locale DecimalFormat with the prefix from currencySymbol. With two
        // fraction digits and comma grouping, ("SGD", 1234.5) gives "S$1,234.50".
        val format = DecimalFormat()
        format.maximumFractionDigits = AppBridge.instance.country.fractionDigits
        format.minimumFractionDigits = AppBridge.instance.country.fractionDigits
        "${currencySymbol(currencyStr)}${format.format(amount)}"
    }.getOrDefault("")
}

/**
 * Null or unlisted codes get an empty prefix, leaving only the number.
 */
fun currencySymbol(currency: String?): String = when (currency) {
    "PHP" -> "\u20b1"
    "SGD" -> "S$"
    "MYR" -> "RM"
    "IDR" -> "Rp"
    "THB" -> "\u0e3f"
    "HKD" -> "HK$"
    "TWD" -> "NT$"
    else -> ""
}
