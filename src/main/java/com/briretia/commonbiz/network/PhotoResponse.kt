/*
 * A serializable photo result with a url, a path and OCR data, all nullable; the c_2 annotations
 * bind each JSON key to the field of the same name.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

data class PhotoResponse(
    @c_2("url")
    val url: String?,
    @c_2("path")
    val path: String?,
    @c_2("ocrResult")
    val ocrResult: OcrResult?

):Serializable
