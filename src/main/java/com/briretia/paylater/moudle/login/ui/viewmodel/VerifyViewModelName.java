/*
 * Supplies the fully qualified VerifyViewModel class name as a constant string.
 */
package com.briretia.paylater.moudle.login.ui.viewmodel;

public final class VerifyViewModelName {
  public static String getClassName() {
    return "com.briretia.paylater.moudle.login.ui.viewmodel.VerifyViewModel";
  }
}
