/*
 * One-method contract for filling the dependencies of a PaymentRequestMiddlePageActivity;
 * InjectableDeepLinkActivity calls it.
 */
package com.briretia.commonbiz.deeplink;

public interface PaymentRequestInjector {
    void inject(PaymentRequestMiddlePageActivity activity);
}
