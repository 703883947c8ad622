/*
 * Static helper that stores a GlobalConfigUtil in an OrderDetailsActivity's globalConfigUtil
 * field; the class holds no state of its own.
 */
package com.briretia.paylater.moudle.order.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

import ti.b_2;

public final class OrderDetailsActivityMembersInjector implements b_2<OrderDetailsActivity> {

    public static void injectGlobalConfigUtil(OrderDetailsActivity instance, GlobalConfigUtil globalConfigUtil) {
        instance.globalConfigUtil = globalConfigUtil;
    }
}
