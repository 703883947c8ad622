/*
 * Returns a fixed, fully qualified class name string: the same literal on every call.
 */
package com.briretia.paylater.moudle.paypassword.forget;

public final class FindPwdModelName {
    public static String get() {
        return "com.briretia.paylater.moudle.paypassword.forget.FindPwdModel";
    }
}
