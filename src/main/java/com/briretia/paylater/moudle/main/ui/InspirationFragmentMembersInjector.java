/*
 * Static setter that assigns the given GlobalConfigUtil to an InspirationFragment's
 * globalConfigUtil field, with no null check.
 */
package com.briretia.paylater.moudle.main.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

import ti.b_2;

public final class InspirationFragmentMembersInjector implements b_2<InspirationFragment> {
    public static void injectGlobalConfig(InspirationFragment inspirationFragment, GlobalConfigUtil globalConfig) {
        inspirationFragment.globalConfigUtil = globalConfig;
    }
}
