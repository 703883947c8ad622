/*
 * Holds the fully qualified BillsIdViewModel class name as a constant string.
 */
package com.briretia.paylater.moudle.main.ui.viewModel;

public final class BillsIdViewModelName {
  public static String getClassName() {
    return "com.briretia.paylater.moudle.main.ui.viewModel.BillsIdViewModel";
  }
}
