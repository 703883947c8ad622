/*
 * Static setters for AtomeFlutterBoost, each assigning one dependency, a DeepLinkHandler or a
 * FlutterPageRouter, straight into the instance's field. Nothing is checked, so a null argument is
 * stored as is, and the fields must be reachable from this package.
 */
package com.briretia.commonbiz.router;

import com.briretia.paylater.deeplink.DeepLinkHandler;

import ti.b_2;

public final class AtomeFlutterBoostMembersInjector
        implements b_2<AtomeFlutterBoost> {

    public static void injectDeepLinkHandler(AtomeFlutterBoost instance,
                                             DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }

    public static void injectFlutterPageRouter(AtomeFlutterBoost instance,
                                               FlutterPageRouter flutterPageRouter) {
        instance.flutterPageRouter = flutterPageRouter;
    }
}
