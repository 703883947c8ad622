/*
 * One static setter writes a DeepLinkHandler straight into InspirationRelatedDialogFragment's
 * deepLinkHandler field, which must therefore be reachable from this package.
 */
package com.briretia.paylater.moudle.main.ui;

import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class InspirationRelatedDialogFragmentMembersInjector implements ti.b_2<InspirationRelatedDialogFragment> {
  public static void setDeepLinkHandler(InspirationRelatedDialogFragment instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
