/*
 * Holds a channel's optional id and name, Java-serializable.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class InspirationChannel(
    val id: String?,
    val name: String?
) : Serializable
