/*
 * Provides MyVoucherViewModelName.get() through a static method, and Dagger's provides check
 * throws on null.
 */
package com.briretia.paylater.moudle.promotion.ui.voucher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyVoucherViewModelNameFactory implements Factory<String> {
  public static String provideInstance() {
    return Preconditions.checkNotNullFromProvides(MyVoucherViewModelName.get());
  }
}
