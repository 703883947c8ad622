/*
 * Static setters write a GlobalConfigUtil into EnhancedKycActivity's globalConfigUtils field and a
 * PaymentIntentHelper into its paymentIntentHelper field.
 */
package com.briretia.paylater.moudle.main.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

import payment.PaymentIntentHelper;

public final class EnhancedKycActivityMembersInjector implements ti.b_2<EnhancedKycActivity> {
  public static void setGlobalConfigUtil(EnhancedKycActivity instance,
      GlobalConfigUtil globalConfigUtil) {
    // The target field name is plural, unlike the setter's name.
    instance.globalConfigUtils = globalConfigUtil;
  }

  public static void setServiceDependency(EnhancedKycActivity instance,
      PaymentIntentHelper serviceDependency) {
    instance.paymentIntentHelper = serviceDependency;
  }
}
