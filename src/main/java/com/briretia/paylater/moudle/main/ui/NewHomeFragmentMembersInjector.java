/*
 * Static setters each write one dependency straight into a NewHomeFragment field: a
 * DeepLinkHandler, a GlobalConfigUtil and a HomePopupHelper into fields with matching names.
 */
package com.briretia.paylater.moudle.main.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.service.AttributionTracker;
import com.briretia.paylater.deeplink.DeepLinkHandler;
import com.briretia.paylater.helper.popup.HomePopupHelper;

public final class NewHomeFragmentMembersInjector implements ti.b_2<NewHomeFragment> {
  public static void setDeepLinkHandler(NewHomeFragment instance, DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void setGlobalConfigUtil(NewHomeFragment instance, GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }

  public static void setHomePopupHelper(NewHomeFragment instance, HomePopupHelper homePopupHelper) {
    instance.homePopupHelper = homePopupHelper;
  }

  /**
   * The AttributionTracker goes into the field named commonService, not into one named after its
   * type.
   */
  public static void setCommonService(NewHomeFragment instance, AttributionTracker commonService) {
    instance.commonService = commonService;
  }
}
