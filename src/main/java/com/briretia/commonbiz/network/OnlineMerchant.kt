/*
 * Holds a non-null action URL and id, so Kotlin rejects a null for either at construction.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class OnlineMerchant(
    val actionUrl: String,
    val id: String
) : Serializable
