/*
 * Declares the method HiltVerifyFragment calls to inject a VerifyFragment from its component.
 */
package com.briretia.paylater.moudle.login.ui;

public interface VerifyFragmentComponent {
  void injectVerifyFragment(VerifyFragment verifyFragment);
}
