/*
 * Static helper that assigns a DeepLinkHandler directly to a MessageDetailActivity's
 * deepLinkHandler field, replacing any value already there.
 */
package com.briretia.paylater.moudle.me.message;

import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class MessageDetailActivityMembersInjector implements ti.b_2<MessageDetailActivity> {
  public static void injectDeepLinkHandler(MessageDetailActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
