package mappers

import com.briretia.core.network.data.ApiErrorResponse
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.Resource

/**
 * An error response becomes a failed resource with its cause; any other response succeeds with its data.
 */
fun <T> ApiResponse<T>.toResourceData(): Resource<T> = when (this) {
    is ApiErrorResponse -> Resource.failed(throwable, message, null, extra, code)
    else -> Resource.success(data, extra, message, code)
}
