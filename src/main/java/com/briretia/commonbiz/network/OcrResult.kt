/*
 * Holds an ID number and a full name, both nullable strings, as a Serializable value.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class OcrResult(
    val idNumber: String?,
    val fullName: String?
) : Serializable
