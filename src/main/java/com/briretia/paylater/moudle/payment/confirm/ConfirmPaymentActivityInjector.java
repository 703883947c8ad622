package com.briretia.paylater.moudle.payment.confirm;

/**
 * Hilt entry point that injects {@link ConfirmPaymentActivity}.
 */
public interface ConfirmPaymentActivityInjector {
    /**
     * Implemented by the generated component; ConfirmPaymentHiltActivity casts h() to this type.
     */
    void inject(ConfirmPaymentActivity activity);
}
