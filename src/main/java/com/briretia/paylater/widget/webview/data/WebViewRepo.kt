/*
 * Runs the network calls behind a web page bridge and a payment screen. fetchPayment looks up one
 * payment by token inside a cold Flow. proxyRequest and trackingEvent read a loosely typed map
 * from a dsbridge call, check it, make the HTTP call on the IO dispatcher and answer through the
 * CompletionHandler. Replies are JSONObjects with data, status, headers and config keys, where
 * config echoes the incoming map. Bad input and any thrown error come back as status 400 rather
 * than being thrown to the caller. The only shared state is the ApiFactory, which creates an
 * ApiService for each call.
 */
package com.briretia.paylater.widget.webview.data

import app.network.api.ApiService
import com.briretia.commonbiz.network.Payment
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.utils.HostConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import logging.Logger
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler

class WebViewRepo(private var apiFactory: ApiFactory) {
    /**
     * The request runs only when the Flow is collected, and then once for each collector, because
     * the call sits inside the flow builder.
     */
    fun fetchPayment(token: String): Flow<ApiResponse<Payment>> = flow {
        emit(
            apiFactory
                .createService(ApiService::class.java)
                .fetchPaymentDetailQueryWithLink(token)
        )
    }

    /**
     * Forwards a bridge request (method, url, headers, data) to the API and
     * passes the response, or a 400 error object, back to the handler.
     */
    suspend fun proxyRequest(
        map: HashMap<*, *>?,
        handler: CompletionHandler<Any>
    ) {
        // Everything up to the handler call is caught, so a failed cast, a network error or a
        // failed JSON build ends as a 400 reply.
        try {
            val method = map?.get("method") as? String
            val path = map?.get("url") as? String
            // The cast is not checked at runtime, so any keys or values that are not strings only
            // fail later, when the headers are used.
            @Suppress("UNCHECKED_CAST")
            val headers = (map?.get("headers") as? Map<String, String>) ?: mapOf()
            // An empty or missing method or url is answered right away with appErrorMessage, and
            // no request is sent.
            if (method.isNullOrBlank() || path.isNullOrBlank()) {
                handler.complete(
                    JSONObject(
                        mapOf(
                            "data" to null,
                            "status" to 400,
                            "headers" to null,
                            "config" to map,
                            "appErrorMessage" to "url path or method cant be empty!!!"
                        )
                    )
                )
                return
            }
            // The blocking service call moves off the caller's thread, and the handler is
            // completed from the IO thread.
            withContext(Dispatchers.IO) {
                // Only the exact upper-case names GET, POST and DELETE match, so a method of "get"
                // falls to the else branch.
                val resp = when (method) {
                    "GET" -> {
                        // One leading slash is removed before the path joins the base URL, so a
                        // path of "/orders" and a path of "orders" both give baseUrl + "orders".
                        val getURL = apiFactory.baseUrl + path.removePrefix("/")
                        apiFactory.createService(ApiService::class.java).fetchUrl(getURL, headers)
                    }
                    "POST" -> {
                        val postURL = apiFactory.baseUrl + path.removePrefix("/")
                        apiFactory.createService(ApiService::class.java).postUrl(postURL, map?.get("data"), headers)
                    }
                    "DELETE" -> {
                        val deleteURL = apiFactory.baseUrl + path.removePrefix("/")
                        apiFactory.createService(ApiService::class.java).deleteUrl(deleteURL, map?.get("data"), headers)
                    }
                    else -> {
                        null
                    }
                }
                // The handler gets a reply here only when one of the three methods matched.
                resp?.let {
                    handler.complete(
                        JSONObject(
                            mapOf(
                                "data" to it.body(),
                                "status" to it.code(),
                                "headers" to it.headers(),
                                "config" to map,
                            )
                        )
                    )
                }
            }
        } catch (e: Throwable) {
            // This error reply has no appErrorMessage, which sets it apart from the input check
            // above.
            val json = JSONObject(
                mapOf(
                    "data" to null,
                    "status" to 400,
                    "headers" to null,
                    "config" to map
                )
            )
            handler.complete(json)
            Logger.log("proxyRequest $e resp $json")
        }
    }

    /**
     * Posts raw tracking data to the event tracking host and passes the
     * response, or a 400 error object, back to the handler.
     */
    suspend fun trackingEvent(
        map: HashMap<*, *>?,
        handler: CompletionHandler<Any>
    ) {
        // This works like proxyRequest, but it always posts raw data to the event tracking host
        // instead of apiFactory.baseUrl.
        try {
            val path = map?.get("url") as? String
            // Data must already be a String, so a map or list sent as data is treated as missing.
            val data = map?.get("data") as? String

            @Suppress("UNCHECKED_CAST")
            val headers = (map?.get("headers") as? Map<String, String>) ?: mapOf()
            // The input check tests data, not method, because the method here is always POST.
            if (data.isNullOrBlank() || path.isNullOrBlank()) {
                handler.complete(
                    JSONObject(
                        mapOf(
                            "data" to null,
                            "status" to 400,
                            "headers" to null,
                            "config" to map,
                            "appErrorMessage" to "url path or data cant be empty!!!"
                        )
                    )
                )
                return
            }
            withContext(Dispatchers.IO) {
                // The host name is used as a prefix just as baseUrl is, so a path of "/e" becomes
                // host + "e".
                val postURL = HostConfig.getEventTrackingHostName() + path.removePrefix("/")
                val resp = apiFactory.createService(ApiService::class.java).postRawUrl(postURL, data, headers)
                // There is no null check here, because postRawUrl's result is used as is.
                resp.let {
                    handler.complete(
                        JSONObject(
                            mapOf(
                                "data" to it.body(),
                                "status" to it.code(),
                                "headers" to it.headers(),
                                "config" to map,
                            )
                        )
                    )
                }
            }
        } catch (e: Throwable) {
            val json = JSONObject(
                mapOf(
                    "data" to null,
                    "status" to 400,
                    "headers" to null,
                    "config" to map
                )
            )
            handler.complete(json)
            Logger.log("trackingEvent $e resp $json")
        }
    }
}
