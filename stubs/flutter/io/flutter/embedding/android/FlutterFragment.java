// Stand-in for the Flutter embedding's FlutterFragment (not served by a Maven registry). The engine
// cannot run here: the fragment takes the engine its subclass provides, or the cached one it was
// built for, shows an empty FrameLayout where the engine would draw, and sends the back key to the
// Dart app's navigation channel as the real fragment does.
package io.flutter.embedding.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodChannel;

public class FlutterFragment extends Fragment {
    private static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";
    private FlutterEngine flutterEngine;

    public static CachedEngineFragmentBuilder withCachedEngine(String engineId) {
        return new CachedEngineFragmentBuilder(engineId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        flutterEngine = provideFlutterEngine(context);
        if (flutterEngine == null && getArguments() != null) {
            flutterEngine = FlutterEngineCache.getInstance().get(getArguments().getString(ARG_CACHED_ENGINE_ID));
        }
        if (flutterEngine == null) flutterEngine = new FlutterEngine(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(requireContext());
    }

    public FlutterEngine provideFlutterEngine(Context context) { return null; }

    public FlutterEngine getFlutterEngine() { return flutterEngine; }

    public void onBackPressed() {
        new MethodChannel(flutterEngine.getDartExecutor(), "flutter/navigation").invokeMethod("popRoute", null);
    }

    public void onNewIntent(Intent intent) { }

    public void onPostResume() { }

    public static class CachedEngineFragmentBuilder {
        private final String engineId;

        CachedEngineFragmentBuilder(String engineId) { this.engineId = engineId; }

        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            FlutterFragment fragment = new FlutterFragment();
            Bundle args = new Bundle();
            args.putString(ARG_CACHED_ENGINE_ID, engineId);
            fragment.setArguments(args);
            return (T) fragment;
        }
    }
}
