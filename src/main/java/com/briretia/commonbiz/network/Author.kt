/*
 * Every field is a nullable string: ids, name, type, avatar and outlet link.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class Author(
    val avatarUrl: String?,
    val id: String?,
    val merchantBrandId: String?,
    val name: String?,
    val onlineOutletUrl: String?,
    val type: String?
) : Serializable
