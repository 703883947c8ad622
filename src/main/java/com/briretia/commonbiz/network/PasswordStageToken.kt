/*
 * Wraps one non-null, serializable password stage token string.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PasswordStageToken(
    val stageToken: String
) : Serializable
