/*
 * A single static setter that assigns the deep-link handler to an InspirationDetailsActivity
 * field, replacing any earlier value without a null check.
 */
package com.briretia.paylater.moudle.inspiration;

import com.briretia.paylater.deeplink.DeepLinkHandler;

import dagger.MembersInjector;

public final class InspirationDetailsActivityMembersInjector implements MembersInjector<InspirationDetailsActivity> {


    public static void injectDeepLinkHandler(InspirationDetailsActivity inspirationDetailsActivity, DeepLinkHandler deepLinkHandler) {
        inspirationDetailsActivity.deepLinkHandler = deepLinkHandler;
    }
}
