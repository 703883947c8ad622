/*
 * Passes NewSkuViewModelName.className() through h_2.d and returns the result.
 */
package com.briretia.paylater.moudle.merchant.ui.viewModel;

public final class NewSkuViewModelNameProvider implements dagger.internal.e_2<String> {

    public static String createClassName() {
        return dagger.internal.h_2.d(NewSkuViewModelName.className());
    }
}
