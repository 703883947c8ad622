/*
 * Holds the fully qualified SettingViewModel class name as a constant string.
 */
package com.briretia.paylater.moudle.main.ui.viewModel;

public final class SettingViewModelName {
  public static String getClassName() {
    return "com.briretia.paylater.moudle.main.ui.viewModel.SettingViewModel";
  }
}
