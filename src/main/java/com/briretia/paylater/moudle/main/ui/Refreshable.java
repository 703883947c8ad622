/*
 * Single callback, onRefresh, for anything that can be told to refresh.
 */
package com.briretia.paylater.moudle.main.ui;

public interface Refreshable {
    void onRefresh();
}
