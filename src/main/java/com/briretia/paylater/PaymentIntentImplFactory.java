/*
 * Creates a PaymentIntentImpl from a UserRepo through the static newInstance, which calls the
 * constructor directly on each call.
 */
package com.briretia.paylater;

import com.briretia.commonbiz.user.UserRepo;

import dagger.internal.e_2;

public final class PaymentIntentImplFactory implements e_2<PaymentIntentImpl> {

  public static  PaymentIntentImpl newInstance(UserRepo userRepo) {
    return new PaymentIntentImpl(userRepo);
  }
}
