/*
 * Supplies the fully qualified OrderDetailsViewModel class name as a fixed string key.
 */
package com.briretia.paylater.moudle.order.ui.viewmodel;

public final class OrderDetailsViewModelKey {
    public static String className(){
        return "com.briretia.paylater.moudle.order.ui.viewmodel.OrderDetailsViewModel";
    }
}
