/*
 * Lists four UI scene values, whose ordinals run 0 to 3 in declaration order.
 */
package com.briretia.paylater.moudle.promotion.ui;

public enum UIScene {
    HISTORY,
    MY_VOUCHER,
    SELECTOR,
    MERCHANT_HOME
}
