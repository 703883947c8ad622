/*
 * Declares the method HiltLoginFragment calls to inject a LoginFragment from its component.
 */
package com.briretia.paylater.moudle.login.ui;

public interface LoginFragmentComponent {
  void injectLoginFragment(LoginFragment loginFragment);
}
