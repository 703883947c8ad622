/*
 * Declares the call that injects a QRCaptureActivity's dependency fields.
 */
package com.briretia.paylater.moudle.scan;

public interface QRCaptureActivityInjector {

    void injectQRCaptureActivity(QRCaptureActivity activity);
}
