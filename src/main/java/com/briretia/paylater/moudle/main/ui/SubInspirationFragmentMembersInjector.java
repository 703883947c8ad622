/*
 * Two static setters write a DeepLinkHandler and a GlobalConfigUtil directly into
 * SubInspirationFragment's fields of the same names, so those fields must be reachable from this
 * package.
 */
package com.briretia.paylater.moudle.main.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class SubInspirationFragmentMembersInjector implements ti.b_2<SubInspirationFragment> {
  public static void setDeepLinkHandler(SubInspirationFragment instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void setGlobalConfigUtil(SubInspirationFragment instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }
}
