/*
 * newInstance builds an AttributionTracker from the Application; its GoogleAds field is set
 * separately by CommonBizServiceMembersInjector.
 */
package com.briretia.commonbiz.service;

import android.app.Application;

public final class CommonBizServiceFactory implements dagger.internal.e_2<AttributionTracker> {
    public static AttributionTracker newInstance(Application application) {
        return new AttributionTracker(application);
    }
}
