// Stand-in for the Flutter embedding's FlutterActivity (not served by a Maven registry). The Flutter
// engine and the Dart app cannot run here: this activity takes the engine its subclass provides (or
// makes one running "main"), lets the subclass configure it, and shows the container's view, an empty
// FrameLayout where the engine would draw.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterActivity extends ComponentActivity {
    private FlutterEngine flutterEngine;
    private boolean ownsEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = provideFlutterEngine(this);
        if (flutterEngine == null) {
            flutterEngine = new FlutterEngine(this);
            flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
            ownsEngine = true;
        }
        configureFlutterEngine(flutterEngine);
        setContentView(new FrameLayout(this));
    }

    public FlutterEngine provideFlutterEngine(Context context) { return null; }

    public void configureFlutterEngine(FlutterEngine flutterEngine) { }

    public FlutterEngine getFlutterEngine() { return flutterEngine; }

    @Override
    protected void onDestroy() {
        if (ownsEngine) flutterEngine.destroy();
        super.onDestroy();
    }
}
