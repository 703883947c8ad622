/*
 * The base response holding code, message, optional data and extra. Its factories choose the
 * subclass: non-null data gives ApiSuccessResponse, null data gives ApiEmptyResponse, and a
 * throwable gives ApiErrorResponse.
 */
package com.briretia.core.network.data

import java.io.Serializable

@Suppress("unused")
open class ApiResponse<T>(val code: String, val message: String?, open val data: T?, open val extra: Any? = null) : Serializable {

    companion object {
        @Suppress("MemberVisibilityCanBePrivate")
        fun <T> createError(code: String, throwable: Throwable, extra: Any? = null): ApiErrorResponse<T> {
            // A throwable with no message gives an empty message, never null.
            return ApiErrorResponse(code, throwable.message ?: "", throwable, extra)
        }

        fun <T> createResponse(code: String = "SUCCESS", message: String? = "", data: T?, extra: Any? = null): ApiResponse<T> {
            // For example, createResponse(data = null) gives an ApiEmptyResponse with code
            // SUCCESS.
            return when {
                data == null -> ApiEmptyResponse(code, message, extra)
                else -> ApiSuccessResponse(code, message, data, extra)
            }
        }

        @JvmStatic
        fun <T> success(code: String, message: String?, data: T?, extra: Any?) = createResponse(code, message, data, extra)
        @JvmStatic
        fun <T> error(code: String, e: Throwable, extra: Any? = null): ApiErrorResponse<T> = createError(code, e, extra)
    }


    /**
     * extra is left out, so two responses that differ only in extra print the same.
     */
    override fun toString(): String {
        return "ApiResponse(code='$code', msg='$message', data=$data)"
    }
}
