/*
 * Supplies the fully qualified name of ManagePaymentMethodViewModel as a constant string, usable
 * as a key.
 */
package com.briretia.paylater.moudle.paymentMethod.list.ui.viewModel;

public final class ManagePaymentMethodViewModelClassName {
    public static String getName() {
        return "com.briretia.paylater.moudle.paymentMethod.list.ui.viewModel.ManagePaymentMethodViewModel";
    }
}
