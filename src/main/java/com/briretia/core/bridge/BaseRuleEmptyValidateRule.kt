/*
 * A validation function that ignores its input and always returns an empty string, never null.
 */
package com.briretia.core.bridge

object BaseRuleEmptyValidateRule : (String) -> String? {
    override fun invoke(value: String): String? {
        return ""
    }
}
