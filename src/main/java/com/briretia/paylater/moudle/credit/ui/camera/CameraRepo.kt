/*
 * Wraps a file as a JPEG multipart part in form field "file", always named "ic.jpg", and returns a
 * cold Flow that makes the upload call and emits its single response.
 */
package com.briretia.paylater.moudle.credit.ui.camera

import app.network.api.ApiService
import com.briretia.commonbiz.network.PhotoResponse
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CameraRepo(private val apiFactory: ApiFactory) {

    fun upload(file: File): Flow<ApiResponse<PhotoResponse>> {
        val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", "ic.jpg", requestFile)
        // The request body is built right away, but the service is created and the call made only
        // when the flow is collected, and again on every collection.
        return flow {
            val api = apiFactory.createService(ApiService::class.java)
            emit(api.uploadPhotoWithDefaults(body))
        }
    }
}
