/*
 * The response type for a call that returned no data; data is always null.
 */
package com.briretia.core.network.data

class ApiEmptyResponse<T>(code: String, message: String?, extra: Any?)
    : ApiResponse<T>(code, message, null, extra)
