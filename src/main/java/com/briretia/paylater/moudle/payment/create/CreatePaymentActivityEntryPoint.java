package com.briretia.paylater.moudle.payment.create;

/**
 * Hook on the component that fills in the injected members of the CreatePaymentActivity passed to
 * it.
 */
public interface CreatePaymentActivityEntryPoint {
  void injectCreatePaymentActivity(CreatePaymentActivity createPaymentActivity);
}
