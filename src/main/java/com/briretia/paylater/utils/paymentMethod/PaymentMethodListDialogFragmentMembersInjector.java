/*
 * A single static setter assigns the PaymentIntentHelper to the fragment's paymentIntentHelper
 * field, even though the method is named injectTracker.
 */
package com.briretia.paylater.utils.paymentMethod;

import payment.PaymentIntentHelper;

public final class PaymentMethodListDialogFragmentMembersInjector implements ti.b_2<PaymentMethodListDialogFragment> {
  public static void injectTracker(PaymentMethodListDialogFragment instance,
      PaymentIntentHelper paymentIntentHelper) {
    instance.paymentIntentHelper = paymentIntentHelper;
  }
}
