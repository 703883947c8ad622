/*
 * Supplies the fully qualified CreatePaymentViewModel class name as a string.
 * checkNotNullFromProvides throws if that lookup ever yields null.
 */
package com.briretia.paylater.moudle.payment.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatePaymentViewModelNameProvider implements Factory<String> {
  public static String providesCreatePaymentViewModelName() {
    return Preconditions.checkNotNullFromProvides(CreatePaymentViewModelNames.createPaymentViewModelName());
  }
}
