/*
 * Gson reads the JSON key filename into fileName; every field is nullable, so absent keys leave
 * null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

data class UploadPhotoResult(
    @c_2("filename")
    val fileName: String?,
    val imageName: String?,
    val ocrResult: OcrResult?
) : Serializable
