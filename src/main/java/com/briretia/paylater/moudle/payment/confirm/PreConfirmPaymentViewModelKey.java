/*
 * Supplies the fully qualified PreConfirmPaymentViewModel class name as a fixed string key.
 */
package com.briretia.paylater.moudle.payment.confirm;

public final class PreConfirmPaymentViewModelKey {
    public static String className(){
        return "com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentViewModel";
    }
}
