/*
 * Holds the login request: phone number, otp, data-consent flag, project name and install and
 * attribution fields, all nullable and Serializable.
 */
package com.briretia.commonbiz.network

import com.briretia.core.analytics.ReferrerInfo
import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The JSON keys come from the JsonFieldName values, which are Gson's SerializedName under an
 * alias. So phoneNum maps to mobileNumber, and properties can be renamed without changing the
 * keys.
 */
data class LoginRequest(
    @JsonFieldName(value = "mobileNumber") val phoneNum: String?,
    @JsonFieldName(value = "otp") val otp: String?,
    @JsonFieldName(value = "dataConsent") val dataConsent: Boolean?,
    @JsonFieldName(value = "projectName") val projectName: String?,
    @JsonFieldName(value = "media") val media: String?,
    @JsonFieldName(value = "advertisingId") val advertisingId: String?,
    @JsonFieldName(value = "appsflyerId") val appsflyerId: String?,
    @JsonFieldName(value = "mediaSource") val mediaSource: String?,
    @JsonFieldName(value = "installTime") val installTime: String?,
    @JsonFieldName(value = "referrerInfo") val referrerInfo: ReferrerInfo?,
    @JsonFieldName(value = "appsflyerCampaign") val appsflyerCampaign: String?
) : Serializable
