/*
 * Holds the fully qualified NoMerchantHomeViewModel class name as a fixed constant string.
 */
package com.briretia.paylater.moudle.main.ui.viewModel;

public final class NoMerchantHomeViewModelName {
  public static String getClassName() {
    return "com.briretia.paylater.moudle.main.ui.viewModel.NoMerchantHomeViewModel";
  }
}
