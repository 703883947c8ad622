/*
 * Writes dependencies into a QRCaptureActivity's fields, one field per static method, with no null
 * check.
 */
package com.briretia.paylater.moudle.scan;

import com.briretia.paylater.deeplink.DeepLinkHandler;

import payment.PaymentIntentHelper;

public final class QRCaptureActivityMembersInjector implements ti.b_2<QRCaptureActivity> {

    public QRCaptureActivityMembersInjector() {
    }

    public static void injectDeepLinkHandler(QRCaptureActivity instance,
            DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }

    /**
     * Despite the name, this sets the activity's paymentIntentHelper field.
     */
    public static void injectTrackingHelper(QRCaptureActivity instance,
            PaymentIntentHelper paymentIntentHelper) {
        instance.paymentIntentHelper = paymentIntentHelper;
    }
}
