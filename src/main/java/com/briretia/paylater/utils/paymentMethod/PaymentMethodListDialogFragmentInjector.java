/*
 * Interface that the list dialog base casts its component to for injection.
 */
package com.briretia.paylater.utils.paymentMethod;

public interface PaymentMethodListDialogFragmentInjector {
  void injectPaymentMethodListDialogFragment(PaymentMethodListDialogFragment fragment);
}
