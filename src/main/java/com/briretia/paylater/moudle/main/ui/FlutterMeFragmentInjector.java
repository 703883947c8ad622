/*
 * Declares the inject call that FlutterMeFragmentBase casts its component to.
 */
package com.briretia.paylater.moudle.main.ui;

public interface FlutterMeFragmentInjector {
  void inject(FlutterMeFragment view);
}
