/*
 * Pairs a nullable photo path and URL and flattens them into an ordered map.
 */
package com.briretia.commonbiz.user

import java.io.Serializable

data class IcPhoto(
    val path: String?,
    val url: String?
) : Serializable{
    fun convertToMap(): Map<String, String?> = linkedMapOf(
        "path" to path,
        "url" to url
    )
}
