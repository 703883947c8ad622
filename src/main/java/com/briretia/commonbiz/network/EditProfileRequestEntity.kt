/*
 * Request body that carries only the email to set on the profile.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class EditProfileRequestEntity(
    val email: String
) : Serializable
