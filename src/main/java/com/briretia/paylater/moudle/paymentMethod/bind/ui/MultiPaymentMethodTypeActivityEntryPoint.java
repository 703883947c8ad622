/*
 * Hook on the component that sets the injected members of the MultiPaymentMethodTypeActivity
 * passed to it.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui;

public interface MultiPaymentMethodTypeActivityEntryPoint {
  void injectMultiPaymentMethodTypeActivity(
      MultiPaymentMethodTypeActivity multiPaymentMethodTypeActivity);
}
