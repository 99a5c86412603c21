// Stand-in for the Flutter embedding's FlutterInjector (not served by a Maven registry): gives the
// loader that names where the Dart app's bundle would be. The Dart app itself is not part of this build.
package io.flutter;

import io.flutter.embedding.engine.loader.FlutterLoader;

public final class FlutterInjector {
    private static final FlutterInjector INSTANCE = new FlutterInjector();
    private final FlutterLoader loader = new FlutterLoader();

    public static FlutterInjector instance() { return INSTANCE; }

    public FlutterLoader flutterLoader() { return loader; }
}
