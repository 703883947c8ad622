/*
 * Contract for components that are switched on and off through two no-argument calls.
 */
package com.briretia.paylater.widget;

public interface Deactivatable {
    public void activate();

    public void deactivate();
}
