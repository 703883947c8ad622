/*
 * Static setters that assign the global config and the payment intent helper to
 * PersonalInfoEntryActivity fields.
 */
package com.briretia.paylater.moudle.main.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

import ti.b_2;

import payment.PaymentIntentHelper;

public final class PersonalInfoEntryActivityMembersInjector implements b_2<PersonalInfoEntryActivity> {
    public static void injectGlobalConfig(PersonalInfoEntryActivity personalInfoEntryActivity, GlobalConfigUtil globalConfigUtil) {
        personalInfoEntryActivity.globalConfigUtils = globalConfigUtil;
    }

    /**
     * Named injectCommonService, but it stores the PaymentIntentHelper in the paymentIntentHelper
     * field.
     */
    public static void injectCommonService(PersonalInfoEntryActivity personalInfoEntryActivity, PaymentIntentHelper commonService) {
        personalInfoEntryActivity.paymentIntentHelper = commonService;
    }
}
