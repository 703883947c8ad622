/*
 * Returns NewMerchantHomePageViewModel's fully qualified class name after passing it through
 * h_2.d.
 */
package com.briretia.paylater.moudle.merchant.ui.viewModel;

public final class NewMerchantHomePageViewModelNameProvider implements dagger.internal.e_2<String> {
    public static String createClassName() {
        return dagger.internal.h_2.d(NewMerchantHomePageViewModelName.className());
    }
}
