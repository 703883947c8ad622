/*
 * Holds the parameters of the identity authorise request. HostConfig.isDebug() switches the
 * endpoint, client id and app host between debug and release builds.
 */
package com.briretia.paylater.moudle.main.ui

import com.briretia.core.utils.HostConfig

object MyInfoConfig {

    private val APP_URL = if (HostConfig.isDebug()) "https://app.staging.example" else "https://app.production.example"

    val authoriseUrl = if (HostConfig.isDebug()) "https://sandbox.api.myinfo.gov.sg/com/v3/authorise" else "https://api.myinfo.gov.sg/com/v3/authorise"

    val clientId = if (HostConfig.isDebug()) "STG-YOUR-CLIENT-ID" else "PROD-YOUR-CLIENT-ID"

    /**
     * Already percent-encoded, because it is concatenated into the query string as it stands.
     */
    val purpose = "verifying%20your%20identity"

    val redirectUri = "$APP_URL/entry/my-info"

    val state = "IDENTITY"

    /**
     * Comma-joined base attribute list; PersonalInfoEntryActivity may append extra attributes to
     * it.
     */
    val attributes: String = listOf(
        "uinfin", "name", "dob", "sex",
        "nationality", "passtype", "passstatus", "passexpirydate", "email", "mobileno"
    ).joinToString(",")
}
