// Stand-in for the Flutter engine's BinaryMessenger (the engine is a host program, not had here):
// the type a MethodChannel is opened on.
package io.flutter.plugin.common

interface BinaryMessenger
