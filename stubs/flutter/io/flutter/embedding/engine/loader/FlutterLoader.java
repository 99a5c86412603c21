// Stand-in for the Flutter embedding's FlutterLoader (not served by a Maven registry).
package io.flutter.embedding.engine.loader;

public final class FlutterLoader {
    /** Where the Flutter tool puts the Dart app's assets inside the APK. */
    public String findAppBundlePath() { return "flutter_assets"; }
}
