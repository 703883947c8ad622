package com.briretia.paylater.moudle.merchant.ui.viewModel;

public final class NewSkuViewModelName {

    /**
     * Returns the fully qualified class name for {@code NewSkuViewModel}.
     */
    public static String className() {
        // Unchecked at compile time; update it when the view model is renamed or moved.
        return "com.briretia.paylater.moudle.merchant.ui.viewModel.NewSkuViewModel";
    }
}
