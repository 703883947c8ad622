/*
 * Gives back the fully qualified PaymentSuccessViewModel class name. checkNotNullFromProvides
 * throws if the lookup returns null.
 */
package com.briretia.paylater.moudle.payment.result.ui.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentSuccessViewModelNameProvider implements Factory<String> {
  public static String providesPaymentSuccessViewModelName() {
    return Preconditions.checkNotNullFromProvides(PaymentSuccessViewModelNames.paymentSuccessViewModelName());
  }
}
