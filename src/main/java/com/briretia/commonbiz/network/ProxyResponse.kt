/*
 * Wraps an untyped, possibly null data payload in a Serializable response.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class ProxyResponse(
    val data: Any?
) : Serializable
