/*
 * Three-state link status: enabled, disabled, or UNKNOWN.
 */
package com.briretia.commonbiz.deeplink;

public enum LinkStatus {
    ENABLED, DISABLED, UNKNOWN
}
