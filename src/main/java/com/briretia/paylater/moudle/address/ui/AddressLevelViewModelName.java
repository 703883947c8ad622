/*
 * Returns the fixed class-name string that serves as the view model key.
 */
package com.briretia.paylater.moudle.address.ui;

public final class AddressLevelViewModelName {
  public static String getViewModelName() {
    return "com.briretia.paylater.moudle.address.ui.AddressLevelViewModel";
  }
}
