// Stand-in for DSBridge (not served here): a WebView whose page calls native objects' methods and
// whose native side calls the page's handlers. The page calls `_dsbridge.call("ns.method", json)`
// with {"data": argument, "_dscbstub": callback name}; a method that takes a CompletionHandler
// answers through that callback, any other returns its value at once. Native calls reach the page
// through window._handleMessageFromNative and come back through `_dsbridge.returnValue`.
package wendu.dsbridge

import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONArray
import org.json.JSONObject

class DWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    private val objects = HashMap<String, Any>()
    private val pending = HashMap<Int, OnReturnValue<Any?>>()
    private var nextCallId = 0

    init {
        settings.javaScriptEnabled = true
        super.addJavascriptInterface(Bridge(), "_dsbridge")
    }

    fun addJavascriptObject(obj: Any, namespace: String?) {
        objects[namespace.orEmpty()] = obj
    }

    fun callHandler(method: String, args: Array<Any>) = callHandler<Any>(method, args, null)

    fun <T> callHandler(method: String, args: Array<Any>, handler: OnReturnValue<T>?) {
        val callId = nextCallId++
        @Suppress("UNCHECKED_CAST")
        handler?.let { pending[callId] = it as OnReturnValue<Any?> }
        val message = JSONObject().put("callbackId", callId).put("method", method).put("data", JSONArray(args.toList()).toString())
        // This stub sends every handler call to the page at once, even before the page's bridge
        // script has set window._handleMessageFromNative. DSBridge's own DWebView keeps such calls
        // in a list until the page reports through its dsinit call that it is ready, and only then
        // sends them.
        evaluateJavascript("window._handleMessageFromNative($message)")
    }

    fun evaluateJavascript(script: String) {
        post { super.evaluateJavascript(script, null) }
    }

    private inner class Bridge {
        @JavascriptInterface
        fun call(methodName: String, argStr: String): String {
            val target = objects[methodName.substringBeforeLast('.', "")]
            val name = methodName.substringAfterLast('.')
            val args = JSONObject(argStr)
            val data = args.opt("data")?.takeIf { it != JSONObject.NULL }
            val callback = args.optString("_dscbstub")
            val method = target?.javaClass?.methods?.firstOrNull {
                it.name == name && it.isAnnotationPresent(JavascriptInterface::class.java)
            } ?: return JSONObject().put("code", -1).toString()
            val argument = if (data is JSONObject && method.parameterTypes[0].isAssignableFrom(HashMap::class.java)) toMap(data) else data
            return if (method.parameterTypes.size == 2) {
                method.invoke(target, argument, object : CompletionHandler<Any?> {
                    override fun complete(retValue: Any?) = answer(callback, retValue)

                    override fun complete() = answer(callback, null)
                })
                JSONObject().put("code", 0).toString()
            } else {
                JSONObject().put("code", 0).put("data", method.invoke(target, argument)).toString()
            }
        }

        @JavascriptInterface
        fun returnValue(callId: Int, value: Any?) {
            post { pending.remove(callId)?.onValue(value) }
        }
    }

    private fun answer(callback: String, value: Any?) {
        if (callback.isNotEmpty()) {
            evaluateJavascript("try{$callback(${JSONObject().put("code", 0).put("data", value)}.data);delete window.$callback}catch(e){}")
        }
    }

    private fun toMap(json: JSONObject): HashMap<String, Any?> =
        HashMap<String, Any?>().also { map -> json.keys().forEach { map[it] = json.opt(it) } }
}
