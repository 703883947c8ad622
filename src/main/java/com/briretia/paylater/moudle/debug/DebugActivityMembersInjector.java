/*
 * Static setters that each write one dependency, a device-info service or a user repository,
 * straight into a DebugActivity field, replacing any earlier value with no null check.
 */
package com.briretia.paylater.moudle.debug;

import com.briretia.commonbiz.user.UserRepo;
import com.briretia.commonbiz.utils.DeviceInfoService;

import dagger.MembersInjector;

public final class DebugActivityMembersInjector implements MembersInjector<DebugActivity> {
    public static void injectDeviceInfoService(DebugActivity debugActivity, DeviceInfoService deviceInfoService) {
        debugActivity.deviceInfoService = deviceInfoService;
    }

    public static void injectUserRepo(DebugActivity debugActivity, UserRepo userRepo) {
        debugActivity.userRepo = userRepo;
    }
}
