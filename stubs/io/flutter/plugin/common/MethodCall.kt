// Stand-in for the Flutter engine's MethodCall (the engine is a host program, not had here): one
// call from the Dart side, its method name and its arguments.
package io.flutter.plugin.common

class MethodCall(@JvmField val method: String, private val arguments: Any?) {
    /** The argument under key when the arguments are a map, else null. */
    @Suppress("UNCHECKED_CAST")
    fun <T> argument(key: String): T? = (arguments as? Map<*, *>)?.get(key) as T?
}
