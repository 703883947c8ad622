/*
 * Assigns a DeepLinkHandler directly to a BasePaymentSuccessActivity field, replacing any value
 * already stored there.
 */
package com.briretia.paylater.moudle.payment.result;

import com.briretia.paylater.deeplink.DeepLinkHandler;

import ti.b_2;

public final class BasePaymentSuccessActivityMembersInjector implements b_2<BasePaymentSuccessActivity> {
  public static void injectDeepLinkHandler(BasePaymentSuccessActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
