/*
 * Declares a single inject method taking a SubInspirationFragment.
 */
package com.briretia.paylater.moudle.main.ui;

public interface SubInspirationFragmentInjector {
  void inject(SubInspirationFragment view);
}
