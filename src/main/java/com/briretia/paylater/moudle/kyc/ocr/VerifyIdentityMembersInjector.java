/*
 * Static setters that each assign one dependency to a VerifyIdentityActivity field. Field names
 * don't all match method names: injectCommonService stores an AttributionTracker in commonService,
 * injectRemoteService stores a PaymentIntentHelper in paymentIntentHelper, and
 * injectKycResultHandle fills processHandler. No setter checks for null or guards against a second
 * call.
 */
package com.briretia.paylater.moudle.kyc.ocr;

import com.briretia.commonbiz.service.AttributionTracker;
import com.briretia.commonbiz.utils.DeviceInfoService;
import com.briretia.paylater.moudle.kyc.ProcessKycResultHandle;

import dagger.MembersInjector;

import payment.PaymentIntentHelper;

public final class VerifyIdentityMembersInjector implements MembersInjector<VerifyIdentityActivity> {
    public static void injectCommonService(VerifyIdentityActivity verifyIdentityActivity, AttributionTracker attributionTracker) {
        verifyIdentityActivity.commonService = attributionTracker;
    }

    public static void injectDeviceInfoService(VerifyIdentityActivity verifyIdentityActivity, DeviceInfoService deviceInfoService) {
        verifyIdentityActivity.deviceInfoService = deviceInfoService;
    }

    public static void injectRemoteService(VerifyIdentityActivity verifyIdentityActivity, PaymentIntentHelper remoteService) {
        verifyIdentityActivity.paymentIntentHelper = remoteService;
    }

    public static void injectKycResultHandle(VerifyIdentityActivity verifyIdentityActivity, ProcessKycResultHandle processKycResultHandle) {
        verifyIdentityActivity.processHandler = processKycResultHandle;
    }
}
