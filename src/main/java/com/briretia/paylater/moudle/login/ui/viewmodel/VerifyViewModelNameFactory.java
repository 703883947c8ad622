/*
 * Provides the VerifyViewModel class name as a Dagger Factory<String>, where get() simply
 * delegates to getName().
 */
package com.briretia.paylater.moudle.login.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyViewModelNameFactory implements Factory<String> {
  @Override
  public String get() {
    return getName();
  }

  public static String getName() {
    // checkNotNullFromProvides throws if the supplied name is null.
    return Preconditions.checkNotNullFromProvides(VerifyViewModelName.getClassName());
  }
}
