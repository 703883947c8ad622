/*
 * Holds the fully qualified MainViewModel class name as a constant string.
 */
package com.briretia.paylater.moudle.main.ui.viewModel;

public final class MainViewModelName {
  public static String getClassName() {
    return "com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel";
  }
}
