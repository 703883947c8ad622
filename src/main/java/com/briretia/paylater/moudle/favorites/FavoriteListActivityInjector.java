/*
 * Declares the one method a component implements to inject a FavoriteListActivity.
 */
package com.briretia.paylater.moudle.favorites;

public interface FavoriteListActivityInjector {

    void injectActivity(FavoriteListActivity favoriteListActivity);

}
