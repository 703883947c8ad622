/*
 * Holds the fully qualified InspirationViewModel class name as a constant string.
 */
package com.briretia.paylater.moudle.main.ui.viewModel;

public final class InspirationViewModelName {
  public static String getClassName() {
    return "com.briretia.paylater.moudle.main.ui.viewModel.InspirationViewModel";
  }
}
