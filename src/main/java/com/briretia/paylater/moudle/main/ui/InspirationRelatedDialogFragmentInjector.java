/*
 * Declares the inject call that InspirationRelatedDialogFragmentBase casts its component to.
 */
package com.briretia.paylater.moudle.main.ui;

public interface InspirationRelatedDialogFragmentInjector {
  void inject(InspirationRelatedDialogFragment view);
}
