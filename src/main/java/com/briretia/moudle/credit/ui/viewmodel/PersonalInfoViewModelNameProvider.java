/*
 * Provides that view-model class name as a String. Both get() and the static
 * provideViewModelName() return the same value, which is passed through
 * Preconditions.checkNotNullFromProvides.
 */
package com.briretia.moudle.credit.ui.viewmodel;

import dagger.internal.Preconditions;
import dagger.internal.e_2;

public final class PersonalInfoViewModelNameProvider implements e_2<String> {

  @Override
  public String get() {
    return provideViewModelName();
  }

  public static String provideViewModelName() {
    return Preconditions.checkNotNullFromProvides(PersonalInfoViewModelId.viewModelClassName());
  }
}
