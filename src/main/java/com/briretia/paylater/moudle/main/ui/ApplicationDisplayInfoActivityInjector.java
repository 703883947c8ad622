/*
 * Declares the inject call that ApplicationDisplayInfoActivityBase casts its component to.
 */
package com.briretia.paylater.moudle.main.ui;

public interface ApplicationDisplayInfoActivityInjector {
  void inject(ApplicationDisplayInfoActivity view);
}
