/*
 * Carries an optional title and message text, and can be Java-serialized.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PromoMessage(
    val title: String?,
    val message: String?
) : Serializable
