/*
 * Declares the injection method that fills the fields of PaylaterApp.
 */
package com.briretia.paylater;

public interface PaylaterAppInjector {
    void injectApp(PaylaterApp app);
}
