/*
 * Hook on the component that sets the injected members of the BindBankAccountActivity it receives.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui;

public interface BindBankAccountActivityEntryPoint {
  void injectBindBankAccountActivity(BindBankAccountActivity bindBankAccountActivity);
}
