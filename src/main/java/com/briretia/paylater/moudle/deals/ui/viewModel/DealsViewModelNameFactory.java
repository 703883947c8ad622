/*
 * Supplies the deals view-model class name from its provider via Dagger's Factory type;
 * checkNotNullFromProvides throws if that name is null.
 */
package com.briretia.paylater.moudle.deals.ui.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealsViewModelNameFactory implements Factory<String> {

    public static String provideName() {
        return Preconditions.checkNotNullFromProvides(DealsViewModelNameProvider.getClassName());
    }
}
