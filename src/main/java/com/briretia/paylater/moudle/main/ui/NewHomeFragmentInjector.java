/*
 * Declares a single inject method taking a NewHomeFragment.
 */
package com.briretia.paylater.moudle.main.ui;

public interface NewHomeFragmentInjector {
  void inject(NewHomeFragment view);
}
