/*
 * Holds the fully qualified NewHomeViewModel class name as a constant string.
 */
package com.briretia.paylater.moudle.main.ui.viewModel;

public final class NewHomeViewModelName {
  public static String getClassName() {
    return "com.briretia.paylater.moudle.main.ui.viewModel.NewHomeViewModel";
  }
}
