/*
 * Checks a Hong Kong identity card number: first its shape, then a weighted mod-11 check
 * character.
 */
package app.paylater.validation

import com.briretia.core.bridge.IIdCardCheckSum
import com.briretia.core.bridge.IIdCardCheckSum.RuleType
import java.util.regex.Pattern

class HkIdCardValidator : IIdCardCheckSum {
    override fun checkIdNumber(idNumber: String?): RuleType {
        idNumber ?: return RuleType.FORMAT_ERROR

        // The number must be one or two capital letters, six digits, and one final check character
        // that is a digit or a letter.
        val hkidPat =
            Pattern.compile("^([A-Z]{1,2})\\d{6}[A-Z0-9]$")

        val matcher = hkidPat.matcher(idNumber)
        if (!matcher.matches()) return RuleType.FORMAT_ERROR

        var cleanedIdNumber = idNumber.uppercase()

        // An ID with a single letter gets a leading space, so every ID is nine characters long and
        // the weights line up.
        if (Pattern.compile("^[A-Z]{1}\\d+").matcher(idNumber).find()) {
            cleanedIdNumber = " $cleanedIdNumber"
        }

        val castTable = mutableMapOf<String, Int>()

        "0123456789".forEach {
            castTable[it.toString()] = it.toString().toInt()
        }
        "ABCDEFGHIJKLMNOPQRSTUVWXYZ".forEach {
            // Letters map to 10 through 35 (A is 65 - 55 = 10), and the padding space maps to 36.
            castTable[it.toString()] = it.code - 55
        }

        castTable[" "] = 36

        val weightedDigits = mutableListOf<Int>()
        for (i in 0 until cleanedIdNumber.length) {
            weightedDigits.add(i, castTable[cleanedIdNumber[i].toString()]!!)
        }

        val front = arrayOf(9, 8, 7, 6, 5, 4, 3, 2)
        var weightedValue = 0

        // The weights 9 down to 2 apply to the first eight characters. For example, "A1234563" is
        // padded to " A1234563" and sums to 36·9 + 10·8 + 1·7 + 2·6 + 3·5 + 4·4 + 5·3 + 6·2 = 481.
        // Since 481 % 11 = 8, the expected check character is 11 - 8 = 3, so the ID is valid.
        for (i in 0..7) {
            weightedValue += front[i] * weightedDigits[i]
        }

        val mod = weightedValue % 11
        val lastDigit = idNumber[idNumber.length - 1].toString()

        // A remainder of 0 expects "0", a remainder of 1 expects "A", and any other remainder
        // expects 11 - mod.
        val result = when (mod) {
            0 -> 0.toString()
            1 -> "A"
            else -> (11 - mod).toString()
        }

        return if (result == lastDigit) {
            RuleType.VALID
        } else {
            RuleType.CHECKSUM_FAILED
        }
    }
}
