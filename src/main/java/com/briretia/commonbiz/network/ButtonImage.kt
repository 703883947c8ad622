/*
 * Pairs a nullable path and URL for both the click and unclick states.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class ButtonImage(
    val clickPath: String?,
    val clickUrl: String?,
    val unclickPath: String?,
    val unclickUrl: String?
) : Serializable
