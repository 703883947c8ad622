/*
 * Hook on the component that sets the injected members of the OverduePaymentActivity it receives.
 */
package com.briretia.paylater.moudle.payment.overdue.ui;

public interface OverduePaymentActivityEntryPoint {
  void injectOverduePaymentActivity(OverduePaymentActivity overduePaymentActivity);
}
