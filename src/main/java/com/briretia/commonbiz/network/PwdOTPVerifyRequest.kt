/*
 * Request body sending one non-null OTP string under JSON key "otp".
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

data class PwdOTPVerifyRequest(
    @c_2("otp")
    val otp: String
) : Serializable
