/*
 * Declares the method HiltLoginActivity uses to inject a LoginActivity from its component.
 */
package com.briretia.paylater.moudle.login.ui;

public interface LoginActivityComponent {

  void injectLoginActivity(LoginActivity loginActivity);
}
