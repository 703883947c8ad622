/*
 * Supplies the fully qualified name of PasswordViewModel as a fixed string key.
 */
package com.briretia.paylater.moudle.paypassword;

public final class PasswordViewModelClassName {
    public static String getName() {
        return "com.briretia.paylater.moudle.paypassword.PasswordViewModel";
    }
}
