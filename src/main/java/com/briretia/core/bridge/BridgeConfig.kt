/*
 * Describes one market's configuration as a read-only contract: currency and country codes,
 * display texts, form field rules, input limits, accepted ID types and font paths. Most members
 * are abstract and must be supplied by an implementation, and formatDate is the only member with a
 * body here. Several lookups are keyed, such as getLocalized, getTranslation, getTextMap and
 * getFontPathMap.
 */
package com.briretia.core.bridge

import android.text.InputFilter
import com.briretia.core.bridge.bean.IDType
import validator.FieldValidator

interface BridgeConfig {
    val currencyCode: String
    val countryCode: String
    val currency: String?

    /** Digits after the decimal point in amounts of this market's currency. */
    val fractionDigits: Int

    val countryName: String?
    val languageCode: String?
    val regionCode: String?
    val title: String?
    val subtitle: String?
    val label: String?
    val version: Int
    val name: String?
    val description: String?
    val dateFormat: String?
    val isEnabled: Boolean
    /**
     * Both the array and its entries may be null, so callers must check each level.
     */
    val supportedLanguages: Array<String?>?
    val requiredFields: List<String?>?
    val optionalFields: List<String?>?
    val phonePrefix: String?
    val validators: Map<String?, FieldValidator?>?
    val paymentMethodType: PaymentMethodTypes?
    val paymentChannel: PaymentChannel?
    fun getLocalized(key: String?): String?

    val ageRange: Pair<Int, Int>
    val regex: String?
    val inputType: String?
    val fieldNames: List<String?>?
    val pattern: String?
    val secondaryLabel: String
    val errorMessage: String
    val options: List<String>
    val optionsByKey: Map<String, List<String>>

    // Returns the date as dd/mm/yyyy
    fun formatDate(year: String, month: String, day: String): String {
        // Parts are joined unchanged, with no padding or checking, so day "7" and month "3" stay
        // single digits in the result.
        return "$day/$month/$year"
    }

    val inputFilter: InputFilter
    val maxLengthHint: Pair<Int, String>

    val hint: String
    val placeholder: String

    val fieldList: List<String>
    val maxLength: Int

    val helpText: String?
    val displayText: String?
    val extraText: String?
    fun getTranslation(key: String): String?

    fun getTextMap(key: String): Map<String, String>

    val isOptional: Boolean
    val isPhoneRequired: Boolean
    val isCardRequired: Boolean
    /**
     * Accepted identity document kinds, each an IDType carrying its type code and display name.
     */
    val idTypes: List<IDType>

    /** Font asset paths by weight name for a language; the null key holds the default font. */
    fun getFontPathMap(language: String): Map<String?, String?>
}
