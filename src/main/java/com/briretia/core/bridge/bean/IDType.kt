/*
 * A serializable description of one identity document kind, with optional paired drawable and
 * label strings.
 */
package com.briretia.core.bridge.bean

import java.io.Serializable

data class IDType(
    val type: String,
    val displayName: String,
    val placeholderDrawable: Pair<String, String>? = null,
    val photoLabel: Pair<String, String>? = null
): Serializable
