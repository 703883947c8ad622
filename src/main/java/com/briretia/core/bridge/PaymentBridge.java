package com.briretia.core.bridge;

import kotlinx.coroutines.o0_2;

public interface PaymentBridge {
    p2.a_2 getCheckout();
    /**
     * Starts a payment from backendExpayUrl inside the coroutineScope the caller supplies.
     */
    void startPayment(String backendExpayUrl, o0_2 coroutineScope);

    IIdCardCheckSum getIdCardChecker();
    void reset();
}
