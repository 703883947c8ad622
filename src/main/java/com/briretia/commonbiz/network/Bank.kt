/*
 * Bank code, name and logo; isSelected can change, starts false and is left out of Java
 * serialization.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import kotlin.jvm.Transient

data class Bank(
    val bankCode: String?,
    val bankName: String?,
    val bankLogoUrl: String?,
    @Transient var isSelected: Boolean = false
) : Serializable
