/*
 * Returns the merchant-inspiration view-model's fully qualified class name as a fixed string for
 * its factory.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel;

public final class MerchantInspirationViewModelNameProvider {
    public static String getClassName() {
        return "com.briretia.paylater.moudle.inspiration.ui.viewModel.MerchantInspirationViewModel";
    }
}
