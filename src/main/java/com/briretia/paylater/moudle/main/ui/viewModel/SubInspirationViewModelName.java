/*
 * Holds the fully qualified SubInspirationViewModel class name as a fixed constant string.
 */
package com.briretia.paylater.moudle.main.ui.viewModel;

public final class SubInspirationViewModelName {
  public static String getClassName() {
    return "com.briretia.paylater.moudle.main.ui.viewModel.SubInspirationViewModel";
  }
}
