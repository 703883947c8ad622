/*
 * Declares the inject call that HiltVoucherHistoryActivityBase makes when the activity's context
 * first becomes available.
 */
package com.briretia.paylater.moudle.promotion.ui.history;

public interface VoucherHistoryActivityInjector {
    void inject(VoucherHistoryActivity activity);
}
