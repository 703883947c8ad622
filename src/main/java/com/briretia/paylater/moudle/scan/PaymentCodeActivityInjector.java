/*
 * Declares the call that injects a PaymentCodeActivity's dependency fields.
 */
package com.briretia.paylater.moudle.scan;

public interface PaymentCodeActivityInjector {

    void injectPaymentCodeActivity(PaymentCodeActivity activity);
}
