/*
 * Dagger Factory for the view model key string. get() defers to provideViewModelKey, which fails
 * fast if the name lookup returns null.
 */
package com.briretia.paylater.moudle.auditing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuditingViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  // Key under which the view model is registered.
  public static String provideViewModelKey() {
    // A null name fails here; a non-null one is returned unchanged.
    return Preconditions.checkNotNullFromProvides(AuditingViewModelName.getViewModelName());
  }
}
