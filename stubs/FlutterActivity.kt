// Stand-in for Flutter, not served here: a plain Activity, no engine.
package io.flutter.embedding.android

/**
 * Runs no Flutter engine, unlike Flutter's.
 */
open class FlutterActivity : android.app.Activity()
