/*
 * Before each test, starts AppBridge with the Hong Kong market's config, card validator, phone
 * input rules, config provider, toggles and form validators. The tests then check the rules other
 * code reads through the bridge: age limits for birth dates, amount parsing, font assets, and
 * amount and currency formatting.
 */
package com.briretia.core.bridge

import app.hk.config.HkPaylaterConfig
import app.paylater.validation.BankCardValidator
import com.blankj.utilcode.util.Utils
import com.briretia.core.validator.DateValidator
import config.HkConfigProvider
import java.util.Calendar
import logprovider.LoggerProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.briretia.paylater.utils.formatAmount
import com.briretia.paylater.utils.formatCurrency
import paylater.amount.AmountInputFormatter
import storage.StorageProvider

@RunWith(RobolectricTestRunner::class)
class MarketRulesTest {
    @Before
    fun startBridge() {
        // Utils.init comes first because parts handed to the bridge, such as LoggerProvider's
        // blocked message, read the app through Utils.getApp().
        Utils.init(RuntimeEnvironment.getApplication())
        AppBridge.initialize(
            false, HkPaylaterConfig, BankCardValidator(), LoggerProvider(),
            HkConfigProvider, ToggleState(), StorageProvider()
        )
    }

    @Test
    fun birthDatesAreCheckedAgainstTheMarketsAgeRange() {
        // Dates are built from the current year, so the ages tested stay 30, 10 and 70 whenever
        // the test runs.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val validator = DateValidator()

        // Age 30 is inside the allowed range.
        assertTrue(validator.validateOnFocusLost("15/06/${year - 30}"))

        // Age 10 is under the minimum of 18.
        assertFalse(validator.validateOnFocusLost("15/06/${year - 10}"))
        assertEquals("You must be at least 18 years old", validator.getErrorMessage())

        // Age 70 is over the upper limit of 65.
        assertFalse(validator.validateOnFocusLost("15/06/${year - 70}"))
        assertEquals("You must be under 65 years old", validator.getErrorMessage())

        // Empty text also fails the keystroke check, and it gives its own message.
        assertFalse(validator.validateOnTextChanged(""))
        assertEquals("Please enter your date of birth", validator.getErrorMessage())
    }

    @Test
    fun amountsOutsideThePhilippinesParseAsPlainNumbers() {
        val formatter = AmountInputFormatter()

        // A plain decimal parses exactly; the delta of 0.0 allows no rounding.
        assertEquals(1234.5, formatter.parseAmount("1234.5"), 0.0)
        // A grouping comma gives 0.0 rather than 1234.5, and null also gives 0.0.
        assertEquals(0.0, formatter.parseAmount("1,234.5"), 0.0)
        assertEquals(0.0, formatter.parseAmount(null), 0.0)
    }

    @Test
    fun everyFontTheMarketNamesIsAnAsset() {
        val assets = RuntimeEnvironment.getApplication().assets
        // Opening a path throws if the asset is missing, which fails the test, and close releases
        // the stream. A null path fails at the !!.
        HkPaylaterConfig.getFontPathMap("en").values.forEach { path -> assets.open(path!!).close() }
    }

    @Test
    fun amountsShowTheMarketsTwoDecimalsAndTheCurrencySymbol() {
        // HKD adds the HK$ prefix, a grouping comma and two decimals: 1234.5 becomes HK$1,234.50.
        assertEquals("HK$1,234.50", formatAmount("HKD", 1234.5))
        // An unknown code gets no symbol but still gets grouping and two decimals, and an integer
        // gains .00.
        assertEquals("1,234.00", formatAmount("XYZ", 1234))
        assertEquals("HK$12.00", formatCurrency("HKD", 12))
        // formatCurrency gives an empty string for text that is not a currency code.
        assertEquals("", formatCurrency("NOT-A-CODE", 12))
    }
}
