/*
 * A status-tagged wrapper carrying data, message, extra, an optional throwable and a code, created
 * through the success, failed and running factories.
 */
package com.briretia.core.network.vo

import java.io.Serializable

data class Resource<out T>(
        val status: Status,
        val data: T?,
        val message: String?,
        val extra: Any?,
        val throwable: Throwable? = null,
        val code: String? = "Unknow"
) : Serializable {


    companion object {

        @Suppress("unused")
        private const val serialVersionUID = 8699764196676828564L

        /**
         * code is passed through as given, so a success created without one has a null code, not
         * "Unknow".
         */
        fun <T> success(data: T?, extra: Any?, msg: String? = null, code: String? = null): Resource<T> = Resource(Status.SUCCESS, data, msg, extra, null, code)
        fun <T> failed(e: Throwable, msg: String?, data: T?, extra: Any?, code: String? = "Unknow"): Resource<T> = Resource(Status.FAILED, data, msg, extra, e, code = code)
        /**
         * message is left null and code keeps its default "Unknow".
         */
        fun <T> running(data: T?, extra: Any?): Resource<T> = Resource(Status.RUNNING, data, null, extra)
    }

}
