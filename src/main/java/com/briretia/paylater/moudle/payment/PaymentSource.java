/*
 * Lists where a payment starts: a QR code scan, the in-app browser, or somewhere else.
 */
package com.briretia.paylater.moudle.payment;

public enum PaymentSource {
    /**
     * 扫码
     */
    QRCODE,

    /**
     * 内置浏览器
     */
    IN_APP_BROWSER,

    OTHERS
}
