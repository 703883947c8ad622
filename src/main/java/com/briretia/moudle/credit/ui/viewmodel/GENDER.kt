/*
 * A two-value gender enum with a localized display label and a lenient parser.
 */
package com.briretia.moudle.credit.ui.viewmodel

import com.blankj.utilcode.util.v_2
import hk.atome.paylater.R

enum class GENDER {
    MALE, FEMALE;

    fun toShow(): String {
        // Comparing name against "MALE" means every other value shows the female label.
        return if (("MALE" == this.name)) {
            v_2.b(R.string.male)
        } else {
            v_2.b(R.string.female)
        }
    }


    companion object {
        /**
         * Matching ignores case and tries the English names, then fixed Chinese labels, then the
         * current localized strings. Any other text, and null input, returns null.
         */
        fun parse(inputText: String?): GENDER? {
            return if (inputText.equals("MALE", ignoreCase = true)) {
                MALE
            } else if (inputText.equals("FEMALE", ignoreCase = true)) {
                FEMALE
            } else if (inputText.equals("男性", ignoreCase = true)) {
                MALE
            } else if (inputText.equals("女性", ignoreCase = true)) {
                FEMALE
            } else if (inputText.equals(v_2.b(R.string.male), ignoreCase = true)) {
                MALE
            } else if (inputText.equals(v_2.b(R.string.female), ignoreCase = true)) {
                FEMALE
            } else null
        }
    }
}
