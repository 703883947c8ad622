/*
 * Returns the favorite view-model's fully qualified class name as a fixed string.
 */
package com.briretia.paylater.moudle.favorites;

public final class FavoriteViewModelNameProvider {
    public static String getClassName() {
        return "com.briretia.paylater.moudle.favorites.FavoriteViewModel";
    }
}
