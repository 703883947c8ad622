package logprovider

import android.text.InputFilter
import com.blankj.utilcode.util.Utils
import com.briretia.core.bridge.InputRules
import com.briretia.paylater.R

/**
 * The sign-in phone number rules of the Hong Kong build: eight digits, shown as two groups of four.
 */
class LoggerProvider : InputRules {
    override fun isValidInput(input: String?): Boolean = input.orEmpty().all { it.isDigit() || it == ' ' }

    override fun isComplete(input: String?): Boolean = input.orEmpty().filter { it.isDigit() }.length == 8

    override fun formatInput(input: String?): String = input.orEmpty().filter { it.isDigit() }.chunked(4).joinToString(" ")

    override fun getInputFilters(): Array<InputFilter> = arrayOf(InputFilter.LengthFilter(9))

    override fun blockedMessage(input: String?): String = Utils.getApp().getString(R.string.phone_digits_only)
}
