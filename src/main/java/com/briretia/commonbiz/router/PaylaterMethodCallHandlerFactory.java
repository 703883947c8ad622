/*
 * newInstance builds a PaylaterMethodCallHandler with its no-argument constructor; its fields are
 * filled separately.
 */
package com.briretia.commonbiz.router;

public final class PaylaterMethodCallHandlerFactory implements dagger.internal.e_2<PaylaterMethodCallHandler> {
    public static PaylaterMethodCallHandler newInstance() {
        return new PaylaterMethodCallHandler();
    }
}
