package com.briretia.commonbiz.service;

import com.briretia.core.network.ApiFactory;

import ti.b_2;

/**
 * Sets a GoogleAds instance's ApiFactory; the parameter named networkHelper is stored in the
 * apiFactory field.
 */
public final class GoogleAdsMembersInjector implements b_2<GoogleAds> {

    public static void injectNetworkHelper(GoogleAds instance,
                                           ApiFactory networkHelper) {
        instance.apiFactory = networkHelper;
    }
}
