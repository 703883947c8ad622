/*
 * Provides the BaseAddPaymentMethodViewModel class name through checkNotNullFromProvides, which
 * throws NullPointerException on null; the string constant here is never null.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel;

import dagger.internal.Preconditions;
import dagger.internal.e_2;

public final class BaseAddPaymentMethodViewModel_Provider implements e_2<String> {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(BaseAddPaymentMethodViewModelClassName.getName());
    }
}
