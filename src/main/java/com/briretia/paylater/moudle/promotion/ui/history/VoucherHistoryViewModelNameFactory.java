/*
 * Wraps VoucherHistoryViewModelName.get() in a static provider whose result must pass Dagger's
 * non-null provides check.
 */
package com.briretia.paylater.moudle.promotion.ui.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherHistoryViewModelNameFactory implements Factory<String> {
  public static String provideInstance() {
    return Preconditions.checkNotNullFromProvides(VoucherHistoryViewModelName.get());
  }
}
