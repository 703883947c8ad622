/*
 * Hook on the component that fills in the injected members of the BankSelectorDialogFragment
 * passed in.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui;

public interface BankSelectorDialogFragmentEntryPoint {
  void injectBankSelectorDialogFragment(BankSelectorDialogFragment bankSelectorDialogFragment);
}
