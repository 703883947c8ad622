/*
 * Fixed fully qualified name of SplashViewModel; moving that class needs this string updated.
 */
package com.briretia.paylater.moudle.splash.ui.viewmodel;

public final class SplashViewModelClassName {
  public static String getClassName() {
    return "com.briretia.paylater.moudle.splash.ui.viewmodel.SplashViewModel";
  }
}
