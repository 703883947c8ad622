/*
 * Static setters that assign GlobalConfigUtil and HomePopupHelper directly to UpdateCheckService's
 * globalConfig and homePopupHelper fields, so those fields must be visible within this package.
 */
package com.briretia.paylater.update;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.paylater.helper.popup.HomePopupHelper;

public final class UpdateCheckServiceMembersInjector implements ti.b_2<UpdateCheckService> {
  public static void injectGlobalConfig(UpdateCheckService instance,
      GlobalConfigUtil globalConfig) {
    instance.globalConfig = globalConfig;
  }

  public static void injectHomePopupHelper(UpdateCheckService instance,
      HomePopupHelper homePopupHelper) {
    instance.homePopupHelper = homePopupHelper;
  }
}
