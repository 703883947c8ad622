/*
 * Wraps one nullable license string as a Serializable data class.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class LicenseResult(val license: String?) : Serializable
