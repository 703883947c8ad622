/*
 * Writes a GlobalConfigUtil directly into an OverduePaymentActivity field, so that field must be
 * visible within this package.
 */
package com.briretia.paylater.moudle.payment.overdue.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

import ti.b_2;

public final class OverduePaymentActivityMembersInjector implements b_2<OverduePaymentActivity> {
  public static void injectGlobalConfigUtil(OverduePaymentActivity instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }
}
