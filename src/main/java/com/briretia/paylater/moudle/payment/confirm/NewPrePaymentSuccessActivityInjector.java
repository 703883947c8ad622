package com.briretia.paylater.moudle.payment.confirm;

/**
 * Hilt entry point that injects {@link NewPrePaymentSuccessActivity}.
 */
public interface NewPrePaymentSuccessActivityInjector {
    /**
     * Implemented by the generated component; NewPrePaymentSuccessHiltActivity casts h() to this
     * type.
     */
    void inject(NewPrePaymentSuccessActivity activity);
}
