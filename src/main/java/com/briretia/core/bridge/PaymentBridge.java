/*
 * Payment hooks: a checkout object, a payment started within a coroutine scope, an ID-number
 * checker and a reset.
 */
package com.briretia.core.bridge;

import checkout.Checkout;
import kotlinx.coroutines.CoroutineScope;

public interface PaymentBridge {
    Checkout getCheckout();
    void startPayment(String backendExpayUrl, CoroutineScope coroutineScope);

    IIdCardCheckSum getIdCardChecker();
    void reset();
}
