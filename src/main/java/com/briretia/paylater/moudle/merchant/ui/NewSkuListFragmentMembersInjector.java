/*
 * Assigns NewSkuListFragment's injected fields directly, so those fields must stay visible within
 * this package.
 */
package com.briretia.paylater.moudle.merchant.ui;

import com.briretia.commonbiz.user.UserRepo;
import com.briretia.paylater.deeplink.DeepLinkHandler;

/**
 * 注入成员变量：UserRepo、DeepLinkHandler
 */
public final class NewSkuListFragmentMembersInjector implements ti.b_2<NewSkuListFragment> {

    /**
     * Plain assignment; calling it again replaces the earlier repository.
     */
    public static void injectUserRepo(NewSkuListFragment fragment, UserRepo userRepo) {
        fragment.userRepo = userRepo;
    }

    public static void injectDeepLinkHandler(NewSkuListFragment fragment, DeepLinkHandler deepLinkHandler) {
        fragment.deepLinkHandler = deepLinkHandler;
    }

}
