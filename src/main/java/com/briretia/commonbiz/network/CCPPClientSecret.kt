/*
 * Wraps one nullable clientSecret string in a Serializable data class.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class CCPPClientSecret(val clientSecret: String?) : Serializable
