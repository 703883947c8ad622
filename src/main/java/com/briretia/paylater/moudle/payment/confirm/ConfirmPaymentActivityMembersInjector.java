/*
 * Static helpers that assign dependencies to a ConfirmPaymentActivity's fields. The
 * AttributionTracker goes into attributionTracker and the PaymentIntentHelper into
 * paymentIntentHelper. Callers pick which field to fill by the method they call.
 */
package com.briretia.paylater.moudle.payment.confirm;

import com.briretia.commonbiz.service.AttributionTracker;

import ti.b_2;

import payment.PaymentIntentHelper;

public final class ConfirmPaymentActivityMembersInjector implements b_2<ConfirmPaymentActivity> {
    /**
     * Whatever the parameter is called, the value ends up in attributionTracker.
     */
    public static void injectService(ConfirmPaymentActivity instance, AttributionTracker service) {
        instance.attributionTracker = service;
    }

    public static void injectSecondaryService(ConfirmPaymentActivity instance,
                                              PaymentIntentHelper secondaryService) {
        instance.paymentIntentHelper = secondaryService;
    }
}
