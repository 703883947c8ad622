/*
 * The response type for a failed call; it keeps the Throwable that caused it, and data is always
 * null.
 */
package com.briretia.core.network.data

class ApiErrorResponse<T>(code: String, message: String?, val throwable: Throwable, extra: Any?)
    : ApiResponse<T>(code, message, null, extra)
