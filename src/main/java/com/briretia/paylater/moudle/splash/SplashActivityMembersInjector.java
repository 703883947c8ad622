/*
 * Static setters that write dependencies straight into SplashActivity's fields, which must be
 * visible within this package. Method and field names differ: injectMessageService sets
 * firebaseToken and injectGlobalConfig sets globalConfigUtil.
 */
package com.briretia.paylater.moudle.splash;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.user.UserRepo;

import com.briretia.paylater.service.message.FcmTokenUploader;

import ti.b_2;

public final class SplashActivityMembersInjector implements b_2<SplashActivity> {
  public static void injectMessageService(SplashActivity instance, FcmTokenUploader FcmTokenUploader) {
    instance.firebaseToken = FcmTokenUploader;
  }

  public static void injectGlobalConfig(SplashActivity instance, GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }

  public static void injectUserRepo(SplashActivity instance,UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
