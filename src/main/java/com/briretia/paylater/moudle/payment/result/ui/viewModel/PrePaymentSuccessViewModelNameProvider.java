/*
 * Yields the fully qualified PrePaymentSuccessViewModel class name as a string.
 * checkNotNullFromProvides rejects a null result by throwing.
 */
package com.briretia.paylater.moudle.payment.result.ui.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrePaymentSuccessViewModelNameProvider implements Factory<String> {
  public static String providesPrePaymentSuccessViewModelName() {
    return Preconditions.checkNotNullFromProvides(PrePaymentSuccessViewModelNames.prePaymentSuccessViewModelName());
  }
}
