/*
 * Carries one identity record as read-only, nullable strings.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * There are no defaults, so all five values must be passed, though each may be null.
 */
data class UserInformation(
    val module: String?,
    val idNumber: String?,
    val fullName: String?,
    val idFrontPhoto: String?,
    val idHoldingPhoto: String?
) : Serializable
