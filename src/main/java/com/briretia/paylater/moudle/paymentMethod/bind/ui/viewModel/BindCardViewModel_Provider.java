/*
 * Provides the BindCardViewModel class name, routed through checkNotNullFromProvides; the literal
 * source means the null check always passes.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel;

import dagger.internal.Preconditions;
import dagger.internal.e_2;

public final class BindCardViewModel_Provider implements e_2<String> {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(BindCardViewModelClassName.getName());
    }
}
