/*
 * Turns a flow of API responses into Resource states and adds chainable operators that run
 * callbacks for each state. asFlowResource emits a running state first, maps each response through
 * toResourceData, and turns any upstream exception into a failed state. The on-operators call
 * their action on the main dispatcher when the status matches, then pass every item on unchanged.
 */
package com.briretia.core.network.vo

import com.briretia.paylater.R.string as Strings
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.exception.AtomeHttpException
import com.blankj.utilcode.util.Utils
import mappers.toResourceData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import logging.Logger

// Start and failure states go straight to the outer collector, not through the upstream chain.
fun <T> Flow<ApiResponse<T>>.asFlowResource(): Flow<Resource<T>> {
    return flow {
        onStart { this@flow.emit(Resource.running(null, null)) }
            .catch { e ->
                Logger.d(e)
                // HTTP exceptions supply their own message and code; any other exception gets the
                // app's default error string and no code.
                if (e is AtomeHttpException) this@flow.emit(
                    Resource.failed(
                        e, e.meta.msg, null, null, e.meta?.code
                    )
                )
                else this@flow.emit(
                    Resource.failed(
                        e, Utils.getApp().getString(Strings.defaultError), null, null
                    )
                )
            }.collect { apiResp -> emit(apiResp.toResourceData()) }
    }
}

fun <T> Flow<Resource<T>>.onError(action: suspend (Throwable?, String?, String?) -> Unit): Flow<Resource<T>> {
    return flow {
        collect { resource ->
            if (resource.status == Status.FAILED) {
                // The item is emitted only after the action returns, so a slow callback holds up
                // downstream collection.
                withContext(Dispatchers.Main) {
                    action(resource.throwable, resource.code, resource.message)
                }
            }
            // Every item is emitted whether or not it failed, so later operators still see
            // failures.
            emit(resource)
        }
    }
}

fun <T> Flow<Resource<T>>.onRunning(action: suspend () -> Unit): Flow<Resource<T>> = flow {
    collect {
        if (it.status == Status.RUNNING) {
            withContext(Dispatchers.Main) {
                action()
            }
        }
        emit(it)
    }
}

fun <T> Flow<Resource<T>>.onSuccess(action: suspend (data: T?) -> Unit): Flow<Resource<T>> = flow {
    collect {
        if (it.status == Status.SUCCESS) {
            withContext(Dispatchers.Main) {
                action(it.data)
            }
        }
        emit(it)
    }
}

/**
 * Like onSuccess, but the action also gets the resource's code and message.
 */
fun <T> Flow<Resource<T>>.onSuccessWithMsg(action: suspend (data: T?, code: String?, message: String?
) -> Unit): Flow<Resource<T>> = flow {
    collect {
        if (it.status == Status.SUCCESS) {
            withContext(Dispatchers.Main) {
                action(it.data, it.code, it.message)
            }
        }
        emit(it)
    }
}
