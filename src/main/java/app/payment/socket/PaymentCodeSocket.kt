/*
 * Opens an OkHttp websocket to a given URL and turns each text frame into a
 * Resource<PaymentCodeResult> that callers read from a conflated channel. connectForResult creates
 * a PaymentSocketListener and hands it to connect, which builds a fresh client and a request that
 * carries a token taken from the stored cookies. The listener's callbacks then drive the shared
 * state: onOpen sets isConnected, while onClosing, onClosed and onFailure clear it. The outer
 * webSocket and listener fields are written by connect and disconnect and also by the listener's
 * onClosed. disconnect does nothing until onOpen has marked the connection live.
 */
package app.payment.socket

import android.app.Application
import com.google.gson.reflect.TypeToken as a_2
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.network.CookieStore
import com.briretia.core.network.HeaderInterceptor
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.websocket.PaymentCodeResult
import com.google.gson.Gson
import kotlinx.coroutines.channels.Channel
import logging.Logger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import proto.ActionOuterClass
import java.util.concurrent.TimeUnit

/**
 * Opens a payment code websocket and delivers the received results through a channel.
 */
class PaymentCodeSocket(private val application: Application) {

    private var webSocket: WebSocket? = null
    private var listener: PaymentSocketListener? = null
    /**
     * This flag is set only by onOpen, after a 101 handshake, and is cleared by the closing,
     * closed and failure callbacks. Both connect and disconnect branch on it.
     */
    private var isConnected = false

    companion object {}

    private fun createClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .M(30, TimeUnit.SECONDS)
            .d(30, TimeUnit.SECONDS)
            .K(6, TimeUnit.SECONDS)
            .a(HeaderInterceptor(application))
            .build()
    }

    /**
     * Scans every stored cookie's text split on ";" and returns what follows "X-ADV-TOKEN=" in the
     * first segment naming it. For example, "X-ADV-TOKEN=abc; path=/" yields "abc". If no segment
     * matches, the result is "".
     */
    private fun getSocketToken(): String {
        val cookies = CookieStore.provider.getInstance().loadCookies()
        cookies.forEach { cookie ->
            val content = cookie.toString()
            val contents = content.split(";")
            contents.forEach {
                if (it.contains("X-ADV-TOKEN")) {
                    // Because forEach is inline, this return leaves getSocketToken itself rather
                    // than just the lambda.
                    return it.substringAfter("X-ADV-TOKEN=")
                }
            }
        }
        return ""
    }

    fun connectForResult(url: String): Channel<Resource<PaymentCodeResult>> {
        // If a connection is already live, connect skips setup, and this listener is never given
        // to a socket.
        val listener = PaymentSocketListener()
        connect(url, listener)
        return listener.resultChannel
    }

    private fun connect(url: String, listener: WebSocketListener) {
        if (!isConnected) {
            disconnect()
            val client = createClient()
            // A listener of any other WebSocketListener type leaves the field null, so disconnect
            // cannot close its channel.
            this.listener = listener as? PaymentSocketListener
            val request = Request.Builder().url(url).a("token", getSocketToken()).build()
            webSocket = client.newWebSocket(request, listener)
            // Shut down the client's dispatcher executor.
            client.dispatcher.executorService.shutdown()
        }
        Logger.info("startSocket isConnect $isConnected")
    }

    fun disconnect() {
        if (isConnected) {
            try {
                webSocket?.close(1000, "closed the connect !!!")
                listener?.resultChannel?.close()
                webSocket = null
                listener = null
            } catch (e: Exception) {
                Logger.error(e)
                e.printStackTrace()
            }
        }
        Logger.info("stopSocket isConnect $isConnected")
    }

    inner class PaymentSocketListener : WebSocketListener() {

        /**
         * With CONFLATED capacity, trySend never waits. A newer result replaces one the receiver
         * has not read yet, so readers see only the latest.
         */
        val resultChannel = Channel<Resource<PaymentCodeResult>>(Channel.CONFLATED)

        override fun onOpen(webSocket: WebSocket, response: Response) {
            // HTTP 101 (Switching Protocols) is the normal websocket handshake answer; any other
            // code leaves the socket marked disconnected.
            isConnected = response.code == 101
            Logger.info("onOpen response.code ${response.code} ${webSocket.request().url} \n $response")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            try {
                val type = PaymentCodeResourceType().e()
                // Parsing happens inside the try block, so malformed JSON is caught and turned
                // into a FAILED result instead of escaping the callback.
                val resource = Gson().fromJson<Resource<PaymentCodeResult>>(text, type)
                resultChannel.trySend(
                    if (resource.code == "SUCCESS") {
                        Resource(
                            Status.SUCCESS,
                            resource.data,
                            resource.message,
                            resource.extra,
                            resource.throwable,
                            resource.code
                        )
                    } else {
                        Resource(
                            Status.FAILED,
                            resource.data,
                            resource.message,
                            resource.extra,
                            resource.throwable,
                            resource.code
                        )
                    }
                )
            } catch (e: Throwable) {
                resultChannel.trySend(Resource(Status.FAILED, null, e.message, null))
                Logger.error("onMessage Exception $e")
            }
            Logger.info("onMessage text $text")
        }

        // Captures the generic Resource<PaymentCodeResult> type for Gson.
        class PaymentCodeResourceType : a_2<Resource<PaymentCodeResult>>()

        /**
         * Binary frames are only logged, and nothing is sent to resultChannel.
         */
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            super.onMessage(webSocket, bytes)
            Logger.info("onMessage $bytes")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            isConnected = false
            // This answers the peer's close with normal code 1000. Closing the channel then ends a
            // receiver's iteration.
            webSocket.close(1000, reason)
            resultChannel.close()
            Logger.info("onClosing code $code reason $reason")
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            isConnected = false
            this@PaymentCodeSocket.webSocket = null
            // This listener refers to the outer PaymentCodeSocket field, since the inner class
            // declares none of its own.
            listener?.resultChannel?.close()
            listener = null
            Logger.info("onClosed code $code reason $reason")
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            isConnected = false
            // A failure sends a FAILED result but leaves the channel open.
            resultChannel.trySend(Resource(Status.FAILED, null, t.message, null))
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.ConnectErrorMsg,
                attrs = mapOf(
                    "errorMessage" to t.message.toString(),
                    "url" to webSocket.request().url.toString()
                )
            )
            t.printStackTrace()
            Logger.error("onFailure $t  response $response")
        }
    }
}
