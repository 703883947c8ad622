package com.briretia.commonbiz.service;

import android.app.Application;

import com.briretia.core.network.ChuckInterceptorSingleton;

/**
 * newInstance passes the Application and the ChuckInterceptorSingleton to the GoogleAds
 * constructor; the ApiFactory field is filled later by GoogleAdsMembersInjector.
 */
public final class GoogleAdsFactory implements dagger.internal.e_2<GoogleAds> {
    public static GoogleAds newInstance(Application application,
                                        ChuckInterceptorSingleton chuckInterceptorSingleton) {
        return new GoogleAds(application, chuckInterceptorSingleton);
    }
}
