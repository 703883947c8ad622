/*
 * Single-method contract that returns the current number of items as an int.
 */
package com.briretia.paylater.moudle.main.ui;

public interface ItemCountProvider {
    int getItemCount();
}
