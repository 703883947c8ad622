/*
 * Supplies the identity-verification view-model class name via Dagger's Factory type, throwing if
 * it is null.
 */
package com.briretia.paylater.moudle.kyc.ocr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyIdentityViewModelNameFactory implements Factory<String> {
    public static String provideName() {
        return Preconditions.checkNotNullFromProvides(VerifyIdentityViewModelNameProvider.getClassName());
    }
}
