/*
 * Builds the request body that reports a device's advertising id, device id and Firebase push
 * token; Gson's SerializedName, imported as JsonFieldName, fixes each JSON key.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

data class DeviceTokenRequest(
    @JsonFieldName("advertisingId")
    val advertisingId: String?,
    @JsonFieldName("deviceId")
    val deviceId: String?,
    @JsonFieldName("firebaseToken")
    val firebaseToken: String?,
    @JsonFieldName("deviceType")
    val deviceType: String = "ANDROID"
) : Serializable
