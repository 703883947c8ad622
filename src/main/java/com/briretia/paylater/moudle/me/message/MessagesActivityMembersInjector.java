/*
 * Static helpers that each assign one dependency directly to a MessagesActivity field: one for the
 * Chuck interceptor singleton and one for the deep-link handler. Each call overwrites whatever
 * value that field already held.
 */
package com.briretia.paylater.moudle.me.message;

import com.briretia.core.network.ChuckInterceptorSingleton;
import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class MessagesActivityMembersInjector implements ti.b_2<MessagesActivity> {
  public static void injectChuckInterceptor(MessagesActivity instance,
      ChuckInterceptorSingleton chuckInterceptor) {
    instance.chuckInterceptor = chuckInterceptor;
  }

  public static void injectDeepLinkHandler(MessagesActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
