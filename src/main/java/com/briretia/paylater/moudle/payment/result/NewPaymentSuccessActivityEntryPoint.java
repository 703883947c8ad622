/*
 * Hook on the component that sets the injected members of the NewPaymentSuccessActivity it is
 * given.
 */
package com.briretia.paylater.moudle.payment.result;

public interface NewPaymentSuccessActivityEntryPoint {
  void injectNewPaymentSuccessActivity(NewPaymentSuccessActivity newPaymentSuccessActivity);
}
