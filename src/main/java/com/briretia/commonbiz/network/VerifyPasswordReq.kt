/*
 * Request pairing a reference id with a payment password; flow defaults to PLACE_ORDER.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class VerifyPasswordReq (

    val referenceId: String,

    val paymentPassword: String,

    val flow : String = "PLACE_ORDER"
): Serializable
