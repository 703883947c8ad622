/*
 * Serializable extra and version string pair, marked with @Keep so code shrinking keeps the class.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ModelExtras(
    val extra: String?,
    val version: String?
) : Serializable
