/*
 * Pairs a module field with personal info; both start null and can be set later.
 */
package com.briretia.commonbiz.network

import com.briretia.commonbiz.user.PersonalInfo
import java.io.Serializable

data class FormItemData (
    var moduleField: ModuleField? = null,
    var userInfo: PersonalInfo? = null
) : Serializable
