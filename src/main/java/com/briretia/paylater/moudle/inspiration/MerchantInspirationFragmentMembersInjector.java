/*
 * Static setters that write a deep-link handler and an inspiration repository into a
 * MerchantInspirationFragment's fields; each assigns directly with no null check, so the last call
 * wins.
 */
package com.briretia.paylater.moudle.inspiration;

import com.briretia.paylater.deeplink.DeepLinkHandler;
import com.briretia.paylater.moudle.inspiration.data.InspirationRepo;

import dagger.MembersInjector;

public final class MerchantInspirationFragmentMembersInjector implements MembersInjector<MerchantInspirationFragment> {
    public static void injectDeepLinkHandler(MerchantInspirationFragment merchantInspirationFragment, DeepLinkHandler deepLinkHandler) {
        merchantInspirationFragment.deepLinkHandler = deepLinkHandler;
    }

    public static void injectInspirationRepo(MerchantInspirationFragment merchantInspirationFragment, InspirationRepo inspirationRepo) {
        merchantInspirationFragment.inspirationRepo = inspirationRepo;
    }
}
