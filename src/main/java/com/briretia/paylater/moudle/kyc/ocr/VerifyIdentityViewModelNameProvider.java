/*
 * Returns the identity-verification view-model's fully qualified class name as a fixed string.
 */
package com.briretia.paylater.moudle.kyc.ocr;

public final class VerifyIdentityViewModelNameProvider {
    public static String getClassName() {
        return "com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityViewModel";
    }
}
