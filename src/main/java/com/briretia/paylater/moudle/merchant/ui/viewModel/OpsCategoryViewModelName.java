package com.briretia.paylater.moudle.merchant.ui.viewModel;

public final class OpsCategoryViewModelName {

    /**
     * Returns the fully qualified class name for {@code OpsCategoryViewModel}.
     */
    public static String className() {
        // Unchecked by the compiler; a rename or move of the view model needs this updated.
        return "com.briretia.paylater.moudle.merchant.ui.viewModel.OpsCategoryViewModel";
    }
}
