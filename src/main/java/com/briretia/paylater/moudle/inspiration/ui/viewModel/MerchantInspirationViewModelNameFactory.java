/*
 * Supplies the merchant-inspiration view-model class name via Dagger's Factory type;
 * checkNotNullFromProvides throws if it is null.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantInspirationViewModelNameFactory implements Factory<String> {
    public static String provideName() {
        return Preconditions.checkNotNullFromProvides(MerchantInspirationViewModelNameProvider.getClassName());
    }
}
