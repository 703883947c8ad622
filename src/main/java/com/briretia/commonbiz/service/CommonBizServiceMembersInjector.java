package com.briretia.commonbiz.service;

import ti.b_2;

/**
 * Sets an AttributionTracker's GoogleAds by direct field assignment, with no null check.
 */
public final class CommonBizServiceMembersInjector implements b_2<AttributionTracker> {

    public static void injectGoogleAds(AttributionTracker instance,
                                       GoogleAds googleAds) {
        instance.googleAds = googleAds;
    }
}
