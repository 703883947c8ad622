/*
 * A single static setter writes the DeepLinkHandler directly into the selector fragment's
 * deepLinkHandler field, which must be visible within this package.
 */
package com.briretia.paylater.utils.paymentMethod;

import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class PaymentMethodSelectorDialogFragmentMembersInjector implements ti.b_2<PaymentMethodSelectorDialogFragment> {
  public static void injectDeepLinkHandler(PaymentMethodSelectorDialogFragment instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
