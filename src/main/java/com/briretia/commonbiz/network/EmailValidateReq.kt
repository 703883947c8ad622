/*
 * Request body that carries a single non-null email address to validate.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class EmailValidateReq(
    val email: String
) : Serializable
