// Stand-in for io.flutter.plugins.GeneratedPluginRegistrant, which the Flutter tool generates from the
// Dart app's plugin list (the Dart app is not part of this build): it adds this app's plugin to every
// engine, as the generated one does.
package io.flutter.plugins;

import com.example.yeahgo_common_plugin.YeahgoCommonPlugin;
import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    private GeneratedPluginRegistrant() {}

    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new YeahgoCommonPlugin());
    }
}
