/*
 * Returns a fixed, fully qualified class name string: the same literal on every call.
 */
package com.briretia.paylater.moudle.promotion.ui.history;

public final class VoucherHistoryViewModelName {
    public static String get() {
        return "com.briretia.paylater.moudle.promotion.ui.history.VoucherHistoryViewModel";
    }
}
