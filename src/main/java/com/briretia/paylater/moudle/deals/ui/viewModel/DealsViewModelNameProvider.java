/*
 * Returns the deals view-model's fully qualified class name as a fixed string, which the factory
 * beside it reads.
 */
package com.briretia.paylater.moudle.deals.ui.viewModel;

public final class DealsViewModelNameProvider {
    public static String getClassName() {
        return "com.briretia.paylater.moudle.deals.ui.viewModel.DealsViewModel";
    }
}
