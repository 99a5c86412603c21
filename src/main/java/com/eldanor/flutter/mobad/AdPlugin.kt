package com.eldanor.flutter.mobad

import io.flutter.embedding.engine.plugins.FlutterPlugin

/**
 * Plain stand-in for the Flutter bridge to the ad SDK (absent from the sources; an ad service is
 * not rebuilt): it attaches to the engine and offers no ads.
 */
class AdPlugin : FlutterPlugin {
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {}

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {}
}
