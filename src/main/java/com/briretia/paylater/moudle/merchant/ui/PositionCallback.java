/*
 * Single-method callback that reports a new position as an int.
 */
package com.briretia.paylater.moudle.merchant.ui;

public interface PositionCallback {
    void onPositionChanged(int position);
}
