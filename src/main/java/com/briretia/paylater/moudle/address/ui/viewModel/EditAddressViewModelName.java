/*
 * Returns the fixed fully qualified class-name string used as this view model's key.
 */
package com.briretia.paylater.moudle.address.ui.viewModel;

public final class EditAddressViewModelName {
  public static String getViewModelName() {
    return "com.briretia.paylater.moudle.address.ui.viewModel.EditAddressViewModel";
  }
}
