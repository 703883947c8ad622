/*
 * Request body for sending a one-time code; phoneNum is sent under the JSON key mobileNumber.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class SendOTPRequest(
    @JsonFieldName("mobileNumber")
    val phoneNum: String?,
    @JsonFieldName("type")
    val type: String?
) : Serializable
