/*
 * Response body whose personalInformation holds the updated PersonalInfo, or null.
 */
package com.briretia.commonbiz.network

import com.briretia.commonbiz.user.PersonalInfo
import java.io.Serializable

data class EditProfileResponseEntity(
    val personalInformation: PersonalInfo?
) : Serializable
