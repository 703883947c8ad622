/*
 * Holds the fully qualified FlutterMeViewModel class name as a constant string.
 */
package com.briretia.paylater.moudle.main.ui.viewModel;

public final class FlutterMeViewModelName {
  public static String getClassName() {
    return "com.briretia.paylater.moudle.main.ui.viewModel.FlutterMeViewModel";
  }
}
