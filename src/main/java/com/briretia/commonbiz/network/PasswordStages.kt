/*
 * Lists password stage names as a non-null list of strings.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PasswordStages(
    val stages: List<String>
) : Serializable
