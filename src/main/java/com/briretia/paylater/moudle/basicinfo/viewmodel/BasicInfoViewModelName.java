/*
 * Returns the constant fully qualified class-name string that serves as the view model key.
 */
package com.briretia.paylater.moudle.basicinfo.viewmodel;

public final class BasicInfoViewModelName {
  public static String getViewModelName() {
    return "com.briretia.paylater.moudle.basicinfo.viewmodel.BasicInfoViewModel";
  }
}
