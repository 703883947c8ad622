/*
 * The two scan modes, online and offline.
 */
package com.briretia.commonbiz.deeplink;

public enum ScanType {
    ONLINE,
    OFFLINE
}
