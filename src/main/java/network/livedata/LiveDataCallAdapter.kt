/*
 * Lets Retrofit interface methods return LiveData, so each request runs only once something
 * observes its result. Success posts the body, and HTTP errors and transport failures post an
 * error built by ApiResponse.createError. That error is cast to the LiveData's type, so the cast
 * holds only when the observed type is ApiResponse.
 */
package network.livedata

import androidx.lifecycle.LiveData
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.exception.AtomeHttpException
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<R>> {
    /**
     * Retrofit uses this type to choose the converter for the response body.
     */
    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<R>): LiveData<R> {
        return CallLiveData(call)
    }

    class CallLiveData<T>(private val call: Call<T>) : LiveData<T>() {
        /**
         * A Retrofit Call can run only once, so this flag keeps the call from being enqueued again
         * when the LiveData is deactivated and reactivated later.
         */
        private val started = AtomicBoolean(false)

        override fun onActive() {
            super.onActive()
            // Enqueue the call only once, on the first activation
            if (started.compareAndSet(false, true)) {
                call.enqueue(object : Callback<T> {
                    override fun onResponse(call: Call<T>, response: Response<T>) {
                        // postValue can be called from any thread. A successful response with an
                        // empty body posts null.
                        postValue(
                            if (response.isSuccessful) {
                                response.body()
                            } else {
                                // The HTTP status code, as a string, becomes the error code, and
                                // the status message is wrapped in an Exception.
                                ApiResponse.createError<Any?>(
                                    response.code().toString(),
                                    Exception(response.message()),
                                    null
                                ) as T
                            }
                        )
                    }

                    override fun onFailure(call: Call<T>, t: Throwable) {
                        try {
                            postValue(
                                ApiResponse.createError<Any?>(
                                    "ERROR",
                                    t,
                                    if (t is AtomeHttpException) t.meta?.extra else null
                                ) as T
                            )
                        } catch (e: Exception) {
                            // If building the error value throws, observers still get null instead
                            // of never getting a value.
                            e.printStackTrace()
                            postValue(null)
                        }
                    }
                })
            }
        }
    }
}
