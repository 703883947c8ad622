/*
 * Static setters that each write one dependency straight into a PaymentRequestMiddlePageActivity
 * field. The fields must be reachable from this package, and a null argument is stored as is.
 */
package com.briretia.commonbiz.deeplink;

import com.briretia.paylater.deeplink.DeepLinkHandler;

import ti.b_2;

import payment.PaymentIntentHelper;

public final class PaymentRequestMembersInjector implements b_2<PaymentRequestMiddlePageActivity> {
    public static void injectDeepLinkHandler(PaymentRequestMiddlePageActivity instance,
                                             DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }

    /**
     * Stores the given PaymentIntentHelper in the paymentIntentHelper field.
     */
    public static void injectDeepLinkProvider(PaymentRequestMiddlePageActivity instance,
                                              PaymentIntentHelper helper) {
        instance.paymentIntentHelper = helper;
    }
}
