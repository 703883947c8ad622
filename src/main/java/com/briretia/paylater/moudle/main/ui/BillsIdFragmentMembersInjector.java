/*
 * Static setter that stores the FlutterPageRouter in a BillsIdFragment's flutterPageRouter field;
 * a null argument leaves the field null.
 */
package com.briretia.paylater.moudle.main.ui;

import com.briretia.commonbiz.router.FlutterPageRouter;

import ti.b_2;

public final class BillsIdFragmentMembersInjector implements b_2<BillsIdFragment> {
    public static void injectRouterService(BillsIdFragment billsIdFragment, FlutterPageRouter routerService) {
        billsIdFragment.flutterPageRouter = routerService;
    }
}
