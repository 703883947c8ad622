/*
 * Serializable app event; only eventType and deviceType are required, the rest default to null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class AppEvent(
    val eventType: String,
    val deviceType: String,
    val language: String? = null,
    val extra: Any? = null,
) : Serializable
