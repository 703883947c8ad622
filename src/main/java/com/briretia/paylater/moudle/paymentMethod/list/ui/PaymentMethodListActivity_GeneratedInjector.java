/*
 * Injection entry point that Hilt_PaymentMethodListActivity casts its component to.
 */
package com.briretia.paylater.moudle.paymentMethod.list.ui;

public interface PaymentMethodListActivity_GeneratedInjector {
    void injectPaymentMethodListActivity(PaymentMethodListActivity paymentMethodListActivity);
}
