/*
 * Dagger factory for the PreConfirmPaymentViewModel class-name key; get delegates to the static
 * provide, which returns the key after a non-null check.
 */
package com.briretia.paylater.moudle.payment.confirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreConfirmPaymentViewModelKeyProvider implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(PreConfirmPaymentViewModelKey.className());
    }
}
