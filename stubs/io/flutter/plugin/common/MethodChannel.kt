// Stand-in for the Flutter engine's MethodChannel (the engine and the Dart side are host code, not
// had here): it keeps the handler that calls from the Dart side go to; calls this side makes to
// the Dart side have no receiver and end here.
package io.flutter.plugin.common

class MethodChannel(messenger: BinaryMessenger?, name: String) {
    var handler: MethodCallHandler? = null
        private set

    interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    interface Result {
        fun success(result: Any?)

        fun notImplemented()
    }

    fun setMethodCallHandler(handler: MethodCallHandler?) {
        this.handler = handler
    }

    /** No Dart side runs here, so nothing receives the call. */
    fun invokeMethod(method: String, arguments: Any?) {
    }
}
