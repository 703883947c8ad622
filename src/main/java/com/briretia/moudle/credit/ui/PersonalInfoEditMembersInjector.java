/*
 * Sets a PaymentIntentHelper into the activity's paymentIntentHelper field with a direct
 * assignment. The field must therefore be visible from this package. A null argument is stored as
 * is.
 */
package com.briretia.moudle.credit.ui;

import injection.MembersInjector;

import payment.PaymentIntentHelper;

public final class PersonalInfoEditMembersInjector implements MembersInjector<PersonalInformationEditActivity> {

  public static void injectViewModelFactory(
          PersonalInformationEditActivity instance, PaymentIntentHelper paymentHelper) {
    instance.paymentIntentHelper = paymentHelper;
  }
}
