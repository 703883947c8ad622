// Stand-in for the Flutter engine's Dart executor (the engine is a host program, not had here):
// the messenger the app's method channels run over. No Dart code runs on this host.
package io.flutter.embedding.engine.dart

import io.flutter.plugin.common.BinaryMessenger

class DartExecutor : BinaryMessenger
