/*
 * Declares the inject call that HiltMyVoucherActivityBase makes, guarded by its injected flag so
 * it runs once per activity.
 */
package com.briretia.paylater.moudle.promotion.ui.voucher;

public interface MyVoucherActivityInjector {
    void inject(MyVoucherActivity activity);
}
