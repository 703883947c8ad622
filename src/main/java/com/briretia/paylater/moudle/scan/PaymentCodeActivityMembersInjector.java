/*
 * Writes dependencies straight into a PaymentCodeActivity's fields; each static method sets one
 * field and does no null check, so a null argument is stored as is.
 */
package com.briretia.paylater.moudle.scan;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.paylater.deeplink.DeepLinkHandler;

import payment.PaymentIntentHelper;

public final class PaymentCodeActivityMembersInjector implements ti.b_2<PaymentCodeActivity> {

    public PaymentCodeActivityMembersInjector() {
    }

    public static void injectDeepLinkHandler(PaymentCodeActivity instance, DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }

    /**
     * The name says tracking helper, but the value goes into paymentIntentHelper.
     */
    public static void injectTrackingHelper(PaymentCodeActivity instance, PaymentIntentHelper paymentIntentHelper) {
        instance.paymentIntentHelper = paymentIntentHelper;
    }

    public static void injectGlobalConfigUtil(PaymentCodeActivity instance,
            GlobalConfigUtil globalConfigUtil) {
        instance.globalConfigUtil = globalConfigUtil;
    }
}
