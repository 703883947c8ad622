/*
 * Payment providers a payment can go through, with NONE for no channel.
 */
package com.briretia.core.bridge;

public enum  PaymentChannel {
    STRIPE,
    CCPP,
    GBPAY,
    EDDA,
    SINOPAC,
    NONE
}
