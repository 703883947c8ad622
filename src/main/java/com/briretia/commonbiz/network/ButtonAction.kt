/*
 * Describes a button action with nullable status, link type, title and URL strings.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class ButtonAction(
    val buttonActionStatus: String?,
    val linkType: String?,
    val title: String?,
    val url: String?
) : Serializable
