/*
 * Static setters that assign a GlobalConfigUtil and a PaymentIntentHelper to fields of a
 * BaseAddPaymentMethodActivity. Each call writes the field directly with no null check, so
 * whatever instance is passed replaces the previous value.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui.base;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

import payment.PaymentIntentHelper;

public final class BaseAddPaymentMethodActivity_MembersInjector implements ti.b_2<BaseAddPaymentMethodActivity> {
    public static void injectGlobalConfigUtil(BaseAddPaymentMethodActivity baseAddPaymentMethodActivity, GlobalConfigUtil globalConfigUtil) {
        baseAddPaymentMethodActivity.globalConfigUtil = globalConfigUtil;
    }

    public static void injectPaymentIntentHelper(BaseAddPaymentMethodActivity baseAddPaymentMethodActivity, PaymentIntentHelper paymentIntentHelper) {
        baseAddPaymentMethodActivity.paymentIntentHelper = paymentIntentHelper;
    }
}
