/*
 * Static setter that writes the given GlobalConfigUtil into a BillsFragment's globalConfigUtil
 * field, with no null check.
 */
package com.briretia.paylater.moudle.main.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

import ti.b_2;

public final class BillsFragmentMembersInjector implements b_2<BillsFragment> {
    public static void injectGlobalConfig(BillsFragment billsFragment, GlobalConfigUtil globalConfig) {
        billsFragment.globalConfigUtil = globalConfig;
    }
}
