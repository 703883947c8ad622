package com.briretia.paylater.moudle.merchant.ui.viewModel;

public final class VisitHistoryViewModelName {
    /**
     * Returns the fully qualified class name for {@code VisitHistoryViewModel}.
     */
    public static String className() {
        // Nothing checks this string at compile time; keep it matching the class.
        return "com.briretia.paylater.moudle.merchant.ui.viewModel.VisitHistoryViewModel";
    }
}
