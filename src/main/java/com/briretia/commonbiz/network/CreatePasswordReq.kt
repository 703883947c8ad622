/*
 * Request with a new payment password and a stage token that defaults to null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class CreatePasswordReq(
    val paymentPassword: String,
    val stageToken: String? = null,
) : Serializable
