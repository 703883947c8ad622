/*
 * Checks card numbers by length and picks a display mask, with different rules for numbers that
 * start with "62".
 */
package app.paylater.validation

import com.briretia.core.bridge.FormattedInput
import com.blankj.utilcode.util.Utils
import hk.atome.paylater.R

class BankCardValidator : FormattedInput {
    override fun isValid(input: String?): Boolean {
        // A number starting with "62" needs 16 to 19 characters; any other number needs 14 to 16.
        // A null input fails in both branches.
        return if (input?.startsWith("62") == true) {
            input.length in 16..19
        } else {
            input?.length in 14..16
        }
    }

    override fun getFormat(input: String?): String {
        // The "62" mask has 19 digit slots, which covers the longest accepted length.
        return if (input?.startsWith("62") == true) {
            "[0000] [0000] [0000] [0000] [000]"
        } else {
            "[0000] [0000] [0000] [0000]"
        }
    }

    override fun getLabel(): String {
        return "[00]{/}[00]"
    }

    override fun getRegex(): String {
        return Utils.getApp().getString(R.string.mm_yy)
    }
}
