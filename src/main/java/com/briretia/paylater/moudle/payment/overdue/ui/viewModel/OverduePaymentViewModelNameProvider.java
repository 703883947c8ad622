/*
 * Returns the fully qualified OverduePaymentViewModel class name. checkNotNullFromProvides fails
 * fast if the lookup gives back null.
 */
package com.briretia.paylater.moudle.payment.overdue.ui.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OverduePaymentViewModelNameProvider implements Factory<String> {
  public static String providesOverduePaymentViewModelName() {
    return Preconditions.checkNotNullFromProvides(OverduePaymentViewModelNames.overduePaymentViewModelName());
  }
}
