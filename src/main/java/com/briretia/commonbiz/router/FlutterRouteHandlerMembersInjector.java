/*
 * Sets a FlutterPageRouter's GlobalConfigUtil by direct field assignment, so the field must be
 * reachable from this package.
 */
package com.briretia.commonbiz.router;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

import ti.b_2;

public final class FlutterRouteHandlerMembersInjector
        implements b_2<FlutterPageRouter> {

    public static void injectGlobalConfig(FlutterPageRouter instance,
                                          GlobalConfigUtil globalConfigUtil) {
        instance.globalConfigUtil = globalConfigUtil;
    }
}
