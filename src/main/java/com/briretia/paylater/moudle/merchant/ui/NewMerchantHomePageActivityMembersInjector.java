/*
 * Sets NewMerchantHomePageActivity's injected fields by direct assignment, so those fields must be
 * visible in this package.
 */
package com.briretia.paylater.moudle.merchant.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.paylater.deeplink.DeepLinkHandler;

/**
 * 注入成员变量：DeepLinkHandler、GlobalConfigUtil
 */
public final class NewMerchantHomePageActivityMembersInjector implements ti.b_2<NewMerchantHomePageActivity> {

    /**
     * Stores the handler as given, with no null check.
     */
    public static void injectDeepLinkHandler(NewMerchantHomePageActivity activity, DeepLinkHandler deepLinkHandler) {
        activity.deepLinkHandler = deepLinkHandler;
    }

    /**
     * Overwrites any earlier value; the caller decides when this runs.
     */
    public static void injectGlobalConfigUtil(NewMerchantHomePageActivity activity, GlobalConfigUtil globalConfigUtil) {
        activity.globalConfigUtil = globalConfigUtil;
    }

}
