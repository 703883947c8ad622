/*
 * newInstance builds a FlutterPageRouter, not a handler type, using its no-argument constructor.
 */
package com.briretia.commonbiz.router;

public final class FlutterRouteHandlerFactory implements dagger.internal.e_2<FlutterPageRouter> {
    public static FlutterPageRouter newInstance() {
        return new FlutterPageRouter();
    }
}
