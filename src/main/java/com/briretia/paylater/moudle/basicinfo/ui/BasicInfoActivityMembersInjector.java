/*
 * Static setters that store a BasicInfoActivity's three dependencies directly in its fields, with
 * no null checks, so null is stored as given.
 */
package com.briretia.paylater.moudle.basicinfo.ui;

import com.briretia.commonbiz.service.AttributionTracker;
import com.briretia.commonbiz.utils.DeviceInfoService;

import injection.MemberInjector;
import payment.PaymentIntentHelper;

public final class BasicInfoActivityMembersInjector implements MemberInjector<BasicInfoActivity> {
  public static void injectService(BasicInfoActivity instance, AttributionTracker appsFlyer) {
    // The argument named appsFlyer goes into attributionTracker.
    instance.attributionTracker = appsFlyer;
  }

  public static void injectDeviceInfoService(BasicInfoActivity instance,
      DeviceInfoService deviceInfoService) {
    instance.deviceInfoService = deviceInfoService;
  }

  public static void injectAppSettings(BasicInfoActivity instance, PaymentIntentHelper appSettings) {
    // The PaymentIntentHelper argument is stored in the field named appSettings.
    instance.appSettings = appSettings;
  }
}
