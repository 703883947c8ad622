/*
 * Hook on the component that fills in the injected members of the given BindBankAccountMiddlePage.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui;

public interface BindBankAccountMiddlePageEntryPoint {
  void injectBindBankAccountMiddlePage(BindBankAccountMiddlePage bindBankAccountMiddlePage);
}
