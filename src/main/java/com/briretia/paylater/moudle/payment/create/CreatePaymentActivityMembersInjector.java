/*
 * Static setters that write injected values straight into CreatePaymentActivity fields, one
 * dependency per method; each call overwrites the field it targets.
 */
package com.briretia.paylater.moudle.payment.create;

import ti.b_2;

import payment.PaymentIntentHelper;

public final class CreatePaymentActivityMembersInjector implements b_2<CreatePaymentActivity> {
  public static void injectFactory(CreatePaymentActivity instance,
      PaymentIntentHelper factory) {
    instance.paymentIntentHelper = factory;
  }

  public static void injectAmountInputFormatter(CreatePaymentActivity instance,
      AmountInputFormatter amountInputFormatter) {
    // The formatter is stored in the field named createPaymentHelper, not in a field named after
    // its type.
    instance.createPaymentHelper = amountInputFormatter;
  }
}
