/*
 * A serializable event holding an optional type and message, both defaulting to null.
 */
package com.briretia.core.analytics.events

import java.io.Serializable

class UserExceptionStatusEvent(
    val type: String? = null,
    val message: String? = null,
): Serializable
