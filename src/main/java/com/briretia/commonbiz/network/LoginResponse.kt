/*
 * Holds the login reply; Gson maps the JWT key to cookie, isFirstLogin stays a string.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class LoginResponse(
    @JsonFieldName(value = "JWT") val cookie: String?,
    @JsonFieldName(value = "isFirstLogin") val isFirstLogin: String?
) : Serializable
