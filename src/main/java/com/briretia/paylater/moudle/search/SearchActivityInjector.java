/*
 * Declares the call that injects a SearchActivity's dependency fields.
 */
package com.briretia.paylater.moudle.search;

public interface SearchActivityInjector {

    void injectSearchActivity(SearchActivity activity);
}
