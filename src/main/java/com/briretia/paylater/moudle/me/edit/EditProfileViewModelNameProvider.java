/*
 * Dagger factory for the EditProfile view-model class name; get delegates to static
 * provideClassName, which null-checks the string through Preconditions.checkNotNullFromProvides.
 */
package com.briretia.paylater.moudle.me.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProfileViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideClassName();
  }

  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(EditProfileViewModelName.getClassName());
  }
}
