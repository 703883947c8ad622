package com.briretia.commonbiz.router;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.user.UserRepo;
import com.briretia.core.network.ApiFactory;
import com.briretia.paylater.PaymentIntentImpl;
import com.briretia.paylater.moudle.main.data.MainRepo;

import ti.b_2;

/**
 * Static setters that each write one dependency into a PaylaterMethodCallHandler field:
 * ApiFactory, GlobalConfigUtil, MainRepo, PaymentIntentImpl and UserRepo. The methods assign
 * directly without checks, so a null argument is stored unchanged, and the fields must be
 * reachable from this package. Each setter is independent, so the handler is complete only after
 * all five have run.
 */
public final class PaylaterMethodCallHandlerMembersInjector
        implements b_2<PaylaterMethodCallHandler> {

    /**
     * The parameter is named networkHelper, but it is stored in the apiFactory field.
     */
    public static void injectNetworkHelper(PaylaterMethodCallHandler instance,
                                           ApiFactory networkHelper) {
        instance.apiFactory = networkHelper;
    }

    public static void injectGlobalConfig(PaylaterMethodCallHandler instance,
                                          GlobalConfigUtil globalConfigUtil) {
        instance.globalConfigUtil = globalConfigUtil;
    }

    public static void injectMainRepo(PaylaterMethodCallHandler instance,
                                      MainRepo mainRepo) {
        instance.mainRepo = mainRepo;
    }

    /**
     * Stores the concrete PaymentIntentImpl in the paymentIntent field.
     */
    public static void injectPaymentIntent(PaylaterMethodCallHandler instance,
                                           PaymentIntentImpl paymentIntent) {
        instance.paymentIntent = paymentIntent;
    }

    public static void injectUserRepo(PaylaterMethodCallHandler instance,
                                      UserRepo userRepo) {
        instance.userRepo = userRepo;
    }
}
