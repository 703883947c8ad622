package logprovider

import android.text.InputFilter
import com.briretia.core.bridge.InputRules

/**
 * The sign-in phone number rules of the Hong Kong build: eight digits, shown as two groups of four.
 */
class LoggerProvider : InputRules {
    override fun isValidInput(input: String?): Boolean = input.orEmpty().all { it.isDigit() || it == ' ' }

    override fun isComplete(input: String?): Boolean = input.orEmpty().filter { it.isDigit() }.length == 8

    override fun formatInput(input: String?): String = input.orEmpty().filter { it.isDigit() }.chunked(4).joinToString(" ")

    override fun getInputFilters(): Array<InputFilter> = arrayOf(InputFilter.LengthFilter(9))
}
