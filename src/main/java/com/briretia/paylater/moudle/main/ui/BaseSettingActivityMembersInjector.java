/*
 * Static setters each write one dependency straight into a BaseSettingActivity field: userRepo,
 * globalConfigUtil and chuckInterceptorSingleton. Because they assign the fields directly, those
 * fields cannot be private to BaseSettingActivity.
 */
package com.briretia.paylater.moudle.main.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.user.UserRepo;
import com.briretia.core.network.ChuckInterceptorSingleton;

public final class BaseSettingActivityMembersInjector implements ti.b_2<BaseSettingActivity> {
  public static void setUserRepo(BaseSettingActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  public static void setGlobalConfigUtil(BaseSettingActivity instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }

  public static void setChuckInterceptorSingleton(BaseSettingActivity instance,
      ChuckInterceptorSingleton chuckInterceptorSingleton) {
    instance.chuckInterceptorSingleton = chuckInterceptorSingleton;
  }
}
