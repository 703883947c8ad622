/*
 * Fills the four field dependencies of an already constructed DeepLinkHandler. Each static method
 * writes one field directly without a null check, so a null argument is stored as is.
 */
package com.briretia.paylater.deeplink;

import com.briretia.commonbiz.router.FlutterPageRouter;
import com.briretia.commonbiz.service.AttributionTracker;
import com.briretia.commonbiz.user.UserRepo;
import com.briretia.core.bridge.PaymentBridge;
import injection.MemberInjector;

public final class DeepLinkHandlerMembersInjector implements MemberInjector<DeepLinkHandler> {
  /**
   * The argument named service is stored in the attributionTracker field.
   */
  public static void injectService(DeepLinkHandler instance, AttributionTracker service) {
    instance.attributionTracker = service;
  }

  public static void injectBridge(DeepLinkHandler instance, PaymentBridge bridge) {
    instance.paymentBridge = bridge;
  }

  public static void injectRouter(DeepLinkHandler instance, FlutterPageRouter router) {
    instance.flutterPageRouter = router;
  }

  public static void injectUserRepo(DeepLinkHandler instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
