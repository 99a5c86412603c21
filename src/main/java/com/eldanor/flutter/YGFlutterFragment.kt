/*
 * Provides a FlutterFragment subclass and companion helpers for running Flutter on a pre-warmed
 * engine. The instance side hands its host the engine held by a lazily built EngineBindings. The
 * companion side spawns one engine from the shared FlutterEngineGroup and stores it in
 * FlutterEngineCache under "my_engine_id". create then builds a fragment bound to that id. Calls
 * must follow the order YGFlutterEngine.initEngineGroup, then init, then create, and clear drops
 * the engine afterwards.
 */
package com.eldanor.flutter

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment

import io.flutter.FlutterInjector
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor

@Deprecated("只采用了YGFlutterActivity")
class YGFlutterFragment : FlutterFragment() {
    private val TAG = "YGFlutterFragment"

    /**
     * Because of lazy, requireActivity() is only evaluated on first use, which is in
     * provideFlutterEngine or onDetach.
     */
    private val engineBindings: EngineBindings by lazy {
        EngineBindings(requireActivity(), "main")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.i(TAG, "：" + " onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
        Log.i(TAG, " onResume")
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.i(TAG, " onHiddenChanged: $hidden")
    }

    override fun onPause() {
        super.onPause()
        Log.i(TAG, " onPause")
    }

    override fun onDetach() {
        // The engine is destroyed by detach, so the Flutter host must be done with it first.
        super.onDetach()
        engineBindings.detach()

    }

    /**
     * Returns the engine owned by engineBindings so the fragment does not create its own; the
     * first call here also builds the bindings.
     */
    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        return engineBindings.engine.apply {
            Log.i(TAG, " 获取引擎:$this")
        }
    }




    companion object {
        var flutterEngine: FlutterEngine? = null

        /**
         * The builder resolves the id through FlutterEngineCache, so init must have stored an
         * engine under "my_engine_id" before this fragment attaches.
         */
        fun create():Fragment {
            return withCachedEngine("my_engine_id").build<FlutterFragment>()
        }

        fun init(context: Context) {
            if (flutterEngine==null) {
                val entrypoint = DartExecutor.DartEntrypoint(
                    FlutterInjector.instance().flutterLoader().findAppBundlePath(),
                    "main"
                )
                // engines!! throws if initEngineGroup has not yet run on the singleton.
                flutterEngine = YGFlutterEngine.getInstance(context).engines!!.createAndRunEngine(context, entrypoint)
                flutterEngine?.dartExecutor?.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
            }
            // This runs on every call, so a repeated init re-puts the existing engine under the
            // same id.
            FlutterEngineCache.getInstance().put("my_engine_id", flutterEngine)

        }

        /**
         * Destroys the engine and nulls the reference so that a later init spawns a fresh one.
         */
        fun clear(){
            flutterEngine?.destroy()
            flutterEngine = null
        }
    }
}
