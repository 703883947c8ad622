/*
 * Static setter that stores a PaymentIntentHelper in the paymentIntentHelper field of a
 * PaymentMethodListActivity, overwriting any prior value and performing no null check.
 */
package com.briretia.paylater.moudle.paymentMethod.list.ui;

import payment.PaymentIntentHelper;

public final class PaymentMethodListActivity_MembersInjector implements ti.b_2<PaymentMethodListActivity> {
    public static void injectPaymentIntentHelper(PaymentMethodListActivity paymentMethodListActivity, PaymentIntentHelper paymentIntentHelper) {
        paymentMethodListActivity.paymentIntentHelper = paymentIntentHelper;
    }
}
