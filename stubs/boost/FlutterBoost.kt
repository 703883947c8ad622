// Stand-in for FlutterBoost (a Flutter plugin with no artifact; the Flutter engine is a host
// program): setup starts a stand-in engine and hands it to the app's callback, so the app's method
// channel is made as on a device. No Dart code runs here, so no route ever reaches the handler.
package boost

import android.app.Application
import flutterbridge.NavigationHandler
import io.flutter.embedding.engine.FlutterEngine

class FlutterBoost private constructor() {
    fun setup(application: Application, handler: NavigationHandler, callback: (FlutterEngine?) -> Unit) {
        callback(FlutterEngine())
    }

    companion object {
        private val instance = FlutterBoost()

        @JvmStatic
        fun instance(): FlutterBoost = instance
    }
}
