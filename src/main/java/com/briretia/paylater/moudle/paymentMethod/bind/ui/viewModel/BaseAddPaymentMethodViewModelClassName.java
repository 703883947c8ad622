/*
 * Supplies the fully qualified name of BaseAddPaymentMethodViewModel as a constant string, usable
 * as a key.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel;

public final class BaseAddPaymentMethodViewModelClassName {
    public static String getName() {
        return "com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BaseAddPaymentMethodViewModel";
    }
}
