/*
 * Two order kinds, offline and online.
 */
package com.briretia.commonbiz.router;

public enum OrderType {
    OfflineOrder,
    OnlineOrder
}
