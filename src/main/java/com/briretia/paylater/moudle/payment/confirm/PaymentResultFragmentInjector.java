package com.briretia.paylater.moudle.payment.confirm;

/**
 * Hilt entry point that injects {@link PaymentPlanDialog}.
 */
public interface PaymentResultFragmentInjector {
    /**
     * Implemented by the generated component; PaymentResultHiltFragment casts h() to this type.
     */
    void inject(PaymentPlanDialog activity);
}
