/*
 * Immutable pair of a created payment's id and token. @Keep stops code shrinking from removing or
 * renaming the class and its members.
 */
package com.briretia.commonbiz.network;

import androidx.annotation.Keep;

@Keep
public final class CreatePaymentResp {

    private final String paymentId;
    private final String token;

    public CreatePaymentResp(String paymentId, String token) {
        this.paymentId = paymentId;
        this.token = token;
    }

    public final String getPaymentId() {
        return paymentId;
    }

    public final String getToken() {
        return token;
    }
}
