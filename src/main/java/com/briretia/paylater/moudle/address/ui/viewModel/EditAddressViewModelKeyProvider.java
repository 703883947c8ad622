/*
 * Supplies the view model key string as a Dagger Factory. get() calls the static
 * provideViewModelKey, which rejects a null name from the lookup.
 */
package com.briretia.paylater.moudle.address.ui.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditAddressViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  // Key under which the view model is registered.
  public static String provideViewModelKey() {
    // Throws if getViewModelName returns null; otherwise it passes the string through.
    return Preconditions.checkNotNullFromProvides(EditAddressViewModelName.getViewModelName());
  }
}
