/*
 * Contract for filling a MainActivity's injected fields from a component.
 */
package com.briretia.paylater.moudle.main.ui;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
