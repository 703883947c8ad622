package http2

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource

/**
 * Receives streams and frames pushed by the peer of an HTTP/2 connection.
 */
interface PushObserver {
    /**
     * Describes the request that the server intends to push a response for.
     */
    fun onPushRequest(streamId: Int, requestHeaders: List<Header>): Boolean

    /**
     * The response headers corresponding to a pushed request are now available.
     */
    fun onHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean

    /**
     * The data corresponding to a pushed stream is now available in [source].
     */
    fun onData(streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean): Boolean

    /**
     * Indicates the reason why a stream was canceled.
     */
    fun onReset(streamId: Int, errorCode: ErrorCode)

    companion object {
        // @JvmField exposes NO_OP to Java as a static field rather than through a getter.
        @JvmField
        val NO_OP: PushObserver = object : PushObserver {
            override fun onPushRequest(streamId: Int, requestHeaders: List<Header>): Boolean {
                return true
            }


            override fun onHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean {
                return true
            }


            override fun onData(streamId: Int, source: BufferedSource, byteCount: Int, inFinished: Boolean): Boolean {
                // The pushed bytes are skipped here rather than read, so this observer never keeps
                // them.
                source.skip(byteCount.toLong())
                return true
            }


            override fun onReset(streamId: Int, errorCode: ErrorCode) {
            }
        }
    }
}
