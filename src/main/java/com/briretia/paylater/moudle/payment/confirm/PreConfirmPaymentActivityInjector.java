package com.briretia.paylater.moudle.payment.confirm;

/**
 * Hilt entry point that injects {@link PreConfirmPaymentActivity}.
 */
public interface PreConfirmPaymentActivityInjector {
    /**
     * Implemented by the generated component; PreConfirmPaymentHiltActivity casts h() to this
     * type.
     */
    void inject(PreConfirmPaymentActivity activity);
}
