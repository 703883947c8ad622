/*
 * A fixed BridgeConfig for Hong Kong that holds no state. Every member is a constant, or a lookup
 * that ignores its key or language. Most text members are null or empty and the lists and maps are
 * empty, so only the currency, locale, phone, ID, age, length and font members carry values.
 */
package app.hk.config

import android.text.InputFilter
import com.briretia.core.bridge.BridgeConfig
import com.briretia.core.bridge.PaymentChannel
import com.briretia.core.bridge.PaymentMethodTypes
import com.briretia.core.bridge.bean.IDType
import validator.FieldValidator

/**
 * The Hong Kong market: its currency, phone prefix, date form, ID types, age range and fonts.
 */
object HkPaylaterConfig : BridgeConfig {
    override val currencyCode = "HKD"
    override val countryCode = "HK"
    override val currency: String? = "HK$"
    override val fractionDigits = 2
    override val countryName: String? = "Hong Kong"
    override val languageCode: String? = "en"
    override val regionCode: String? = "HK"
    override val title: String? = null
    override val subtitle: String? = null
    override val label: String? = null
    override val version = 1
    override val name: String? = "HK"
    override val description: String? = null
    override val dateFormat: String? = "dd/MM/yyyy"
    override val isEnabled = true
    override val supportedLanguages: Array<String?>? = arrayOf("en", "zh")
    override val requiredFields: List<String?>? = emptyList()
    override val optionalFields: List<String?>? = emptyList()
    override val phonePrefix: String? = "+852"
    override val validators: Map<String?, FieldValidator?>? = emptyMap()
    override val paymentMethodType: PaymentMethodTypes? = PaymentMethodTypes.MULTI
    override val paymentChannel: PaymentChannel? = PaymentChannel.STRIPE
    override fun getLocalized(key: String?): String? = null
    /**
     * A Pair of the lowest and highest allowed age, 18 and 65.
     */
    override val ageRange = 18 to 65
    override val regex: String? = null
    override val inputType: String? = null
    override val fieldNames: List<String?>? = emptyList()
    override val pattern: String? = null
    override val secondaryLabel = ""
    override val errorMessage = ""
    override val options: List<String> = emptyList()
    override val optionsByKey: Map<String, List<String>> = emptyMap()
    /**
     * maxLength works here only because it is a getter: it yields 8 at this point even though it
     * is declared below, so the filter cuts input at 8 characters.
     */
    override val inputFilter: InputFilter = InputFilter.LengthFilter(maxLength)
    /**
     * Pairs the limit with its text, kept in step with maxLength.
     */
    override val maxLengthHint = 8 to "8"
    override val hint = ""
    override val placeholder = ""
    override val fieldList: List<String> = emptyList()
    override val maxLength: Int
        get() = 8
    override val helpText: String? = null
    override val displayText: String? = null
    override val extraText: String? = null
    override fun getTranslation(key: String): String? = null
    override fun getTextMap(key: String): Map<String, String> = emptyMap()
    override val isOptional = false
    override val isPhoneRequired = true
    override val isCardRequired = false
    override val idTypes = listOf(IDType("HKID", "Hong Kong Identity Card"))

    /**
     * The language is not used. The null key serves a request with no weight name, and black has
     * no file of its own, so it falls back to the bold font.
     */
    override fun getFontPathMap(language: String): Map<String?, String?> = mapOf(
        null to "fonts/regular.ttf",
        "regular" to "fonts/regular.ttf",
        "bold" to "fonts/bold.ttf",
        "black" to "fonts/bold.ttf"
    )
}
