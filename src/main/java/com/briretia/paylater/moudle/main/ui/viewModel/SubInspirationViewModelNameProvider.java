/*
 * Dagger factory for the SubInspiration view-model class name; get delegates to static
 * provideClassName, which null-checks the string through Preconditions.checkNotNullFromProvides.
 */
package com.briretia.paylater.moudle.main.ui.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubInspirationViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideClassName();
  }

  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(SubInspirationViewModelName.getClassName());
  }
}
