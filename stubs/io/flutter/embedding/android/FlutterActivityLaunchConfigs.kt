// Stand-in for the Flutter engine's launch settings (a host program, not had here).
package io.flutter.embedding.android

class FlutterActivityLaunchConfigs {
    enum class BackgroundMode {
        opaque, transparent
    }
}
