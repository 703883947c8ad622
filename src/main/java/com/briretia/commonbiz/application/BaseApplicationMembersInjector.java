/*
 * Static helpers that each assign one dependency to a field of a BaseApplication: the ApiFactory
 * network, the GlobalConfigUtil cache, GoogleAds and UserRepo. Each helper only sets its own
 * field, so the instance must already exist and each field stays unset until its helper runs.
 */
package com.briretia.commonbiz.application;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.service.GoogleAds;
import com.briretia.commonbiz.user.UserRepo;
import com.briretia.core.network.ApiFactory;

public final class BaseApplicationMembersInjector implements ti.b_2<BaseApplication> {
  public static void injectNetwork(BaseApplication instance, ApiFactory network) {
    instance.network = network;
  }

  public static void injectGlobalConfig(BaseApplication instance, GlobalConfigUtil globalConfig) {
    instance.globalConfig = globalConfig;
  }

  public static void injectGoogleAds(BaseApplication instance, GoogleAds googleAds) {
    instance.googleAds = googleAds;
  }

  public static void injectUserRepo(BaseApplication instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
