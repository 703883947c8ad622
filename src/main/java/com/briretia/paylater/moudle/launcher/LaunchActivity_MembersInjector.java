/*
 * Assigns each of the launch activity's four dependencies directly to its field, one static method
 * per dependency, so those fields need at least package visibility.
 */
package com.briretia.paylater.moudle.launcher;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.user.UserRepo;
import com.briretia.paylater.deeplink.DeepLinkHandler;
import com.briretia.paylater.moudle.me.message.MessagesRepo;

public final class LaunchActivity_MembersInjector
    implements ti.b_2<LaunchActivity> {

  public static void injectDeepLinkHandler(LaunchActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  /**
   * Stores the argument as given; a null repository is not rejected here.
   */
  public static void injectUserRepo(LaunchActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectMessagesRepo(LaunchActivity instance,
      MessagesRepo messagesRepo) {
    instance.messagesRepo = messagesRepo;
  }

  public static void injectGlobalConfigUtil(LaunchActivity instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }
}
