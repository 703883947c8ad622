/*
 * Static setters that write the three dependencies straight into PersonalInfoActivity fields, so
 * those fields must be at least package-visible and non-final.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui;

import com.briretia.commonbiz.service.AttributionTracker;
import com.briretia.paylater.moudle.kyc.ProcessKycResultHandle;
import payment.PaymentIntentHelper;

public final class PersonalInfoActivity_MembersInjector
    implements ti.b_2<PersonalInfoActivity> {

  /**
   * No null check: whatever is passed, null included, is stored unchanged.
   */
  public static void injectService(PersonalInfoActivity instance,
      AttributionTracker service) {
    instance.attributionTracker = service;
  }

  public static void injectHelper(PersonalInfoActivity instance,
      PaymentIntentHelper helper) {
    instance.paymentIntentHelper = helper;
  }

  public static void injectKycResultHandle(PersonalInfoActivity instance,
      ProcessKycResultHandle kycResultHandle) {
    instance.kycResultHandle = kycResultHandle;
  }
}
