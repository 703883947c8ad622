package com.briretia.paylater.moudle.merchant.ui.viewModel;

public final class OfflineOutletsViewModelName {
    /**
     * Returns the fully qualified class name for {@code OfflineOutletsViewModel}.
     */
    public static String className() {
        // Nothing checks this string at compile time; keep it matching the class.
        return "com.briretia.paylater.moudle.merchant.ui.viewModel.OfflineOutletsViewModel";
    }
}
