/*
 * Writes a PaymentIntentHelper straight into the paymentIntentHelper field of a
 * MultiPaymentMethodTypeActivity, overwriting any previous value.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui;

import ti.b_2;

import payment.PaymentIntentHelper;

public final class MultiPaymentMethodTypeActivityMembersInjector implements b_2<MultiPaymentMethodTypeActivity> {
  public static void injectFactory(MultiPaymentMethodTypeActivity instance,
      PaymentIntentHelper factory) {
    instance.paymentIntentHelper = factory;
  }
}
