/*
 * Supplies the payment code view model's fully qualified class name.
 */
package com.briretia.paylater.moudle.scan.vm;

public final class PaymentCodeViewModelName {

    public static String getClassName() {
        return "com.briretia.paylater.moudle.scan.vm.PaymentCodeViewModel";
    }
}
