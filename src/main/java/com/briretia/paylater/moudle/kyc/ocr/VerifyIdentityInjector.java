/*
 * Declares the one method a component implements to inject a VerifyIdentityActivity.
 */
package com.briretia.paylater.moudle.kyc.ocr;

public interface VerifyIdentityInjector {
    void injectActivity(VerifyIdentityActivity verifyIdentityActivity);
}
