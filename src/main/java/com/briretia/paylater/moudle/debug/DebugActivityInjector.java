/*
 * Declares the one method a component implements to fill a DebugActivity's injected fields.
 */
package com.briretia.paylater.moudle.debug;

public interface DebugActivityInjector {
    void injectActivity(DebugActivity debugActivity);
}
