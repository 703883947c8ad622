// Stand-in for the Flutter engine (a host program, not had here): holds the Dart executor that the
// app's method channels are made on.
package io.flutter.embedding.engine

import io.flutter.embedding.engine.dart.DartExecutor

class FlutterEngine {
    val dartExecutor = DartExecutor()
}
