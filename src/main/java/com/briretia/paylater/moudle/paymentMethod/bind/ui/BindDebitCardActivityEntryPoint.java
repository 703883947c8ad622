/*
 * Hook on the component that fills in the injected members of a BindDebitCardActivity.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui;

public interface BindDebitCardActivityEntryPoint {
  void injectBindDebitCardActivity(BindDebitCardActivity bindDebitCardActivity);
}
