/*
 * Static setters that write four dependencies directly into WebViewActivity's fields, which must
 * be visible within this package. Two names differ from their targets: injectBridge stores the
 * PaymentBridge in bizLogic, and injectGlobalConfig stores the GlobalConfigUtil in
 * globalConfigUtil. Each call overwrites any earlier value.
 */
package com.briretia.paylater.widget.webview.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.user.UserRepo;
import com.briretia.core.bridge.PaymentBridge;
import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class WebViewActivityMembersInjector implements ti.b_2<WebViewActivity> {
  public static void injectUserRepo(WebViewActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectBridge(WebViewActivity instance, PaymentBridge bridge) {
    instance.bizLogic = bridge;
  }

  public static void injectDeepLinkHandler(WebViewActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectGlobalConfig(WebViewActivity instance, GlobalConfigUtil globalConfig) {
    instance.globalConfigUtil = globalConfig;
  }
}
