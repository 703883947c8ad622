/*
 * The type createResponse returns whenever data is non-null.
 */
package com.briretia.core.network.data

class ApiSuccessResponse<T>(code: String, message: String?, data: T?, extra: Any?)
    : ApiResponse<T>(code, message, data, extra) {

}
