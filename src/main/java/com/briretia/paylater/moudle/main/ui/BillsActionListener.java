/*
 * Callback that reports a bill's state change by id, and a chosen category and filter key pair.
 */
package com.briretia.paylater.moudle.main.ui;

import com.briretia.commonbiz.network.OrdersResponseItem;

public interface BillsActionListener {
    void onBillStateChanged(String id, OrdersResponseItem.BillState state);

    void onBillsFilter(String categoryKey, String filterKey);
}
