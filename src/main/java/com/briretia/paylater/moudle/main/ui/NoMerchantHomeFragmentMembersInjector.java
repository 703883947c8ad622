/*
 * Static setters that each assign one dependency, the global config or the home popup helper, to a
 * NoMerchantHomeFragment field.
 */
package com.briretia.paylater.moudle.main.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.paylater.helper.popup.HomePopupHelper;

import ti.b_2;

public final class NoMerchantHomeFragmentMembersInjector implements b_2<NoMerchantHomeFragment> {
    /**
     * Plain assignment; a null argument leaves the field null.
     */
    public static void injectGlobalConfig(NoMerchantHomeFragment noMerchantHomeFragment, GlobalConfigUtil globalConfig) {
        noMerchantHomeFragment.globalConfigUtil = globalConfig;
    }

    public static void injectHomePopupHelper(NoMerchantHomeFragment noMerchantHomeFragment, HomePopupHelper homePopupHelper) {
        noMerchantHomeFragment.homePopupHelper = homePopupHelper;
    }
}
