/*
 * Supplies the fully qualified LoginViewModel class name as a constant string.
 */
package com.briretia.paylater.moudle.login.ui.viewmodel;

public final class LoginViewModelName {
  public static String getClassName() {
    return "com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel";
  }
}
