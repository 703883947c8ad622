/*
 * Floating button data with resource and action URLs, where every field may be null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class FloatingButton(
    val id: String?,
    val resourceType: String?,
    val resourceUrl: String?,
    val actionUrl: String?,
    val name:String?
) : Serializable
