/*
 * Static setters that each write one injected dependency into one MainActivity field.
 */
package com.briretia.paylater.moudle.main.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.service.AttributionTracker;
import com.briretia.commonbiz.user.UserRepo;
import com.briretia.core.network.ApiFactory;
import com.briretia.paylater.deeplink.DeepLinkHandler;
import com.briretia.paylater.helper.popup.HomePopupHelper;
import com.briretia.paylater.update.UpdateCheckService;

import ti.b_2;

import payment.PaymentIntentHelper;

/**
 * Fields are set by plain assignment with no null check, so a null argument leaves that field
 * null.
 */
public final class MainActivityMembersInjector implements b_2<MainActivity> {
    public static void injectNetworkService(MainActivity mainActivity, ApiFactory network) {
        mainActivity.networkClient = network;
    }

    /**
     * The method is named injectCommonService, but it stores the AttributionTracker in the field
     * named appsFlyerService.
     */
    public static void injectCommonService(MainActivity mainActivity, AttributionTracker commonService) {
        mainActivity.appsFlyerService = commonService;
    }

    public static void injectDeepLinkHandler(MainActivity mainActivity, DeepLinkHandler deepLinkHandler) {
        mainActivity.deepLinkHandler = deepLinkHandler;
    }

    public static void injectGlobalConfig(MainActivity mainActivity, GlobalConfigUtil globalConfig) {
        mainActivity.globalConfigUtil = globalConfig;
    }

    public static void injectHomePopupHelper(MainActivity mainActivity, HomePopupHelper homePopupHelper) {
        mainActivity.homePopupHelper = homePopupHelper;
    }

    /**
     * Despite its name, this method stores the PaymentIntentHelper in paymentIntentHelper, not an
     * app config.
     */
    public static void injectAppConfig(MainActivity mainActivity, PaymentIntentHelper paymentIntentHelper) {
        mainActivity.paymentIntentHelper = paymentIntentHelper;
    }

    public static void injectUpdateCheckService(MainActivity mainActivity, UpdateCheckService updateCheckService) {
        mainActivity.updateCheckService = updateCheckService;
    }

    /**
     * Fills userRepo from a parameter named appState; the parameter type, not its name, shows what
     * is stored.
     */
    public static void injectUserRepo(MainActivity mainActivity, UserRepo appState) {
        mainActivity.userRepo = appState;
    }
}
