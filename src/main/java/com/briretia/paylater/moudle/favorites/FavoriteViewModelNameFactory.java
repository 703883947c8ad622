/*
 * Supplies the favorite view-model class name through Dagger's Factory type, throwing if the
 * provider returns null.
 */
package com.briretia.paylater.moudle.favorites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteViewModelNameFactory implements Factory<String> {

    public static String provideName() {
        return Preconditions.checkNotNullFromProvides(FavoriteViewModelNameProvider.getClassName());
    }
}
