/*
 * Static setters that each write one dependency straight into a field of PaylaterApp. Every method
 * takes the instance and one value and assigns it without checks, so a null is stored as null.
 * Method names do not always match the field they set: for example, injectRouterHandler writes
 * routerService. Each method touches only its own field, so the calls can run in any order.
 */
package com.briretia.paylater;

import com.briretia.commonbiz.router.AtomeFlutterBoost;
import com.briretia.commonbiz.router.FlutterPageRouter;
import com.briretia.commonbiz.router.PaylaterMethodCallHandler;
import com.briretia.commonbiz.service.AttributionTracker;
import com.briretia.paylater.deeplink.DeepLinkHandler;

import injection.MembersInjector;

public final class PaylaterAppMembersInjector implements MembersInjector<PaylaterApp> {

  public static void injectServiceRegistry(PaylaterApp instance, AttributionTracker appsFlyerService) {
    instance.appsFlyerService = appsFlyerService;
  }
  public static void injectFlutterBoost(PaylaterApp instance, AtomeFlutterBoost atomeFlutterBoost) {
    instance.atomeFlutterBoost = atomeFlutterBoost;
  }
  public static void injectDeepLinkHandler(PaylaterApp instance, DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
  public static void injectRouterHandler(PaylaterApp instance, FlutterPageRouter routerService) {
    instance.routerService = routerService;
  }
  public static void injectMethodCallHandler(
      PaylaterApp instance, PaylaterMethodCallHandler paylaterMethodCallHandler) {
    instance.paylaterMethodCallHandler = paylaterMethodCallHandler;
  }
}
