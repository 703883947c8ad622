// Stand-in for FlutterBoost's route options (FlutterBoost is a Flutter plugin with no artifact):
// the page a route names and its parameters.
package flutterbridge

class Options(private val pageName: String, private val params: Map<String, Any>? = null) {
    fun pageName(): String = pageName

    fun params(): Map<String, Any> = params ?: emptyMap()
}
