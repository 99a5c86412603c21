// Stand-in for the Flutter embedding's FlutterEngine (not served by a Maven registry). The engine
// cannot run here: this one holds the channels (DartExecutor) and the plugins, and registers the
// app's generated plugin list when it is created, as the real engine does.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.plugins.GeneratedPluginRegistrant;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PluginRegistry plugins;

    public FlutterEngine(Context context) {
        plugins = new PluginRegistry(context.getApplicationContext(), this);
        GeneratedPluginRegistrant.registerWith(this);
    }

    public DartExecutor getDartExecutor() { return dartExecutor; }

    public PluginRegistry getPlugins() { return plugins; }

    public void destroy() { plugins.removeAll(); }
}
