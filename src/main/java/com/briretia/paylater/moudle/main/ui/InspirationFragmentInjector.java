/*
 * Contract for filling an InspirationFragment's injected fields from a component.
 */
package com.briretia.paylater.moudle.main.ui;

public interface InspirationFragmentInjector {
    void injectInspirationFragment(InspirationFragment inspirationFragment);
}
