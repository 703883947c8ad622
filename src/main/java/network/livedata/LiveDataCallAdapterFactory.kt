/*
 * Decides which Retrofit methods LiveDataCallAdapter serves: a LiveData return type is handled
 * only when its type argument is ApiResponse, and other return types are left to other factories.
 */
package network.livedata

import androidx.lifecycle.LiveData
import com.briretia.core.network.data.ApiResponse
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) {
            // Returning null lets Retrofit go on to the next registered factory.
            return null
        }
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(observableType) != ApiResponse::class.java) {
            // The adapter casts its error values to the observed type, so that type must be
            // ApiResponse.
            throw IllegalArgumentException("type must be a ApiResponse")
        }
        return LiveDataCallAdapter<Any?>(observableType)
    }
}
