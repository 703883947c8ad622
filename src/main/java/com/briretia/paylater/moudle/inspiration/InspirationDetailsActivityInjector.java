/*
 * Declares the one method a component implements to inject an InspirationDetailsActivity.
 */
package com.briretia.paylater.moudle.inspiration;

public interface InspirationDetailsActivityInjector {
    void injectActivity(InspirationDetailsActivity inspirationDetailsActivity);
}
