package com.briretia.paylater.moudle.merchant.ui.viewModel;

public final class NewMerchantHomePageViewModelName {
    /**
     * Returns the fully qualified class name for {@code NewMerchantHomePageViewModel}.
     */
    public static String className() {
        // Nothing checks this at compile time; keep it in step if the class is renamed or moved.
        return "com.briretia.paylater.moudle.merchant.ui.viewModel.NewMerchantHomePageViewModel";
    }
}
