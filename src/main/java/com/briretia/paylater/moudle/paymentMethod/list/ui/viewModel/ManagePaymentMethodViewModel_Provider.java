/*
 * Provides the ManagePaymentMethodViewModel class name through checkNotNullFromProvides, which
 * throws on null; the literal value means it never does.
 */
package com.briretia.paylater.moudle.paymentMethod.list.ui.viewModel;

import dagger.internal.Preconditions;
import dagger.internal.e_2;

public final class ManagePaymentMethodViewModel_Provider implements e_2<String> {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ManagePaymentMethodViewModelClassName.getName());
    }
}
