/*
 * Stores the given DeepLinkHandler straight into a DealsFragment's deepLinkHandler field; a null
 * argument is stored as is.
 */
package com.briretia.paylater.moudle.deals;

import com.briretia.paylater.deeplink.DeepLinkHandler;

import injection.MemberInjector;

public final class DealsFragmentMembersInjector implements MemberInjector<DealsFragment> {
  public static void injectDeepLinkHandler(DealsFragment instance, DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
