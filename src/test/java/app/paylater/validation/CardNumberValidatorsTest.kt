/*
 * Checks the Hong Kong identity number rule and the bank card length rule. The check character is
 * a weighted sum mod 11, and a malformed input is a format error rather than a checksum error. The
 * accepted card length depends on the card's leading digits.
 */
package app.paylater.validation

import com.briretia.core.bridge.IIdCardCheckSum.RuleType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CardNumberValidatorsTest {

    private val hkId = HkIdCardValidator()

    @Test
    fun hkIdCheckCharacterIsWeightedModEleven() {
        // " A123456": 36*9 + 10*8 + 1*7 + 2*6 + 3*5 + 4*4 + 5*3 + 6*2 = 481, 481 % 11 = 8, 11 - 8 = 3
        assertEquals(RuleType.VALID, hkId.checkIdNumber("A1234563"))
        // The same digits with check character 4 in place of 3 still have the right shape, so they
        // fail the checksum rather than the format.
        assertEquals(RuleType.CHECKSUM_FAILED, hkId.checkIdNumber("A1234564"))
        // two letters need no pad: 10*9 + 11*8 + 9*7 + 8*6 + 7*5 + 6*4 + 5*3 + 4*2 = 371, remainder 8
        assertEquals(RuleType.VALID, hkId.checkIdNumber("AB9876543"))
        // remainder 1 expects the letter A: " B000012" = 324 + 88 + 3 + 4 = 419, 419 % 11 = 1
        assertEquals(RuleType.VALID, hkId.checkIdNumber("B000012A"))
    }

    @Test
    fun hkIdOfTheWrongShapeIsAFormatError() {
        // Null is reported as a format error, not an exception.
        assertEquals(RuleType.FORMAT_ERROR, hkId.checkIdNumber(null))
        // A lowercase leading letter makes the shape wrong, even with the digits of the valid
        // example.
        assertEquals(RuleType.FORMAT_ERROR, hkId.checkIdNumber("a1234563"))
        // Six digits and no check character are too short to be checked at all.
        assertEquals(RuleType.FORMAT_ERROR, hkId.checkIdNumber("A12345"))
    }

    @Test
    fun bankCardLengthDependsOnTheUnionPayPrefix() {
        val card = BankCardValidator()
        // A card starting with 62 passes with 19 digits but fails with 15. A card starting with 4
        // passes with 14 digits but fails with 17. Null fails.
        assertTrue(card.isValid("6212345678901234567"))
        assertFalse(card.isValid("621234567890123"))
        assertTrue(card.isValid("41111111111111"))
        assertFalse(card.isValid("41111111111111111"))
        assertFalse(card.isValid(null))
    }
}
