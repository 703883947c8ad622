/*
 * Holds a Chucker interceptor that is built lazily, from the global app context, on the first read
 * of chuckInterceptor; each instance of this class builds its own.
 */
package com.briretia.core.network

import com.briretia.core.utils.HostConfig
import com.blankj.utilcode.util.Utils
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor

class ChuckInterceptorSingleton {
    private val chuckInterceptorLazy = lazy {
        ChuckerInterceptor.Builder(Utils.getApp())
            .collector(ChuckerCollector(Utils.getApp(), HostConfig.isDebug()))
            .alwaysReadResponseBody(true)
            .build()
    }

    val chuckInterceptor by chuckInterceptorLazy
}
