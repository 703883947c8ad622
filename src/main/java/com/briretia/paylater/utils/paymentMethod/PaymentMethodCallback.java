/*
 * Listener with one hook for a confirmed choice and one for a cancellation.
 */
package com.briretia.paylater.utils.paymentMethod;

public interface PaymentMethodCallback {
    void onConfirm();
    void onCancel();
}
