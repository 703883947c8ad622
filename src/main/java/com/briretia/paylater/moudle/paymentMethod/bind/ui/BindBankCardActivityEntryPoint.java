/*
 * Hook on the component that sets the injected members of a BindBankCardActivity.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui;

public interface BindBankCardActivityEntryPoint {
  void injectBindBankCardActivity(BindBankCardActivity bindBankCardActivity);
}
