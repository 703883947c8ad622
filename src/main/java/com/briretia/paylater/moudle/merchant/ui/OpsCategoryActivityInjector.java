/*
 * Contract that OpsCategoryActivityBase casts its component to for injection.
 */
package com.briretia.paylater.moudle.merchant.ui;

public interface OpsCategoryActivityInjector {
    void inject(OpsCategoryActivity activity);
}
