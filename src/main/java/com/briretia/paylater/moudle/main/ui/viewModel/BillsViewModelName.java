/*
 * Holds the fully qualified BillsViewModel class name as a constant string.
 */
package com.briretia.paylater.moudle.main.ui.viewModel;

public final class BillsViewModelName {
  public static String getClassName() {
    return "com.briretia.paylater.moudle.main.ui.viewModel.BillsViewModel";
  }
}
