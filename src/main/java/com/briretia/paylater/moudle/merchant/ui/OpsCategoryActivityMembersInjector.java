/*
 * Writes OpsCategoryActivity's injected fields by direct assignment, which needs those fields to
 * be accessible from this package.
 */
package com.briretia.paylater.moudle.merchant.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.paylater.deeplink.DeepLinkHandler;

/**
 * 注入成员变量：DeepLinkHandler、GlobalConfigUtil
 */
public final class OpsCategoryActivityMembersInjector implements ti.b_2<OpsCategoryActivity> {

    /**
     * No null check; the value given is stored as is.
     */
    public static void injectDeepLinkHandler(com.briretia.paylater.moudle.merchant.ui.OpsCategoryActivity activity, DeepLinkHandler deepLinkHandler) {
        activity.deepLinkHandler = deepLinkHandler;
    }

    public static void injectGlobalConfigUtil(OpsCategoryActivity activity, GlobalConfigUtil globalConfigUtil) {
        activity.globalConfigUtil = globalConfigUtil;
    }

}
