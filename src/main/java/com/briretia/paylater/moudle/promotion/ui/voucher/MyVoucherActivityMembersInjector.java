/*
 * Assigns a supplied DeepLinkHandler to a MyVoucherActivity's deepLinkHandler field in one static
 * call.
 */
package com.briretia.paylater.moudle.promotion.ui.voucher;

import com.briretia.paylater.deeplink.DeepLinkHandler;

import ti.b_2;

public final class MyVoucherActivityMembersInjector implements b_2<MyVoucherActivity> {
  public static void injectDeepLinkHandler(MyVoucherActivity instance,
      DeepLinkHandler deepLinkHandler) {
    // The handler is stored as given, with no null check.
    instance.deepLinkHandler = deepLinkHandler;
  }
}
