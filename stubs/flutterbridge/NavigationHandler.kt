// Stand-in for FlutterBoost's delegate (a Flutter plugin with no artifact): where pages that the
// Flutter side opens are routed.
package flutterbridge

interface NavigationHandler {
    fun navigate(options: Options)

    fun handleNavigate(options: Options)
}
